/*
 * Lists audio files in a RecyclerView, showing each file's name and a Glide-loaded thumbnail, and
 * filters them by file-name prefix. The constructor keeps the caller's list as both the full set
 * and the displayed set. getFilter swaps displayedList for a filtered list, or back to the full
 * one, and refreshes the rows. Taps on a row or its play area go to a ClickListener together with
 * the list currently displayed, so positions match what the user sees.
 */
package com.telterio.allAudio;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.menuscreen.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.km.audiostatusmaker.R;
import com.telterio.utility.ScreenDimension;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter over MediaObject rows. data is the full set used for filtering and displayedList is
 * what is displayed. Both start as the same list object.
 */
public class AllImageAdpter  extends SelectableAdapter<AllImageAdpter.ViewHolder>implements Filterable{
      private Activity mContext;
      private ArrayList<MediaObject> data;
      private ArrayList<MediaObject> displayedList;
      private LayoutInflater mLayoutInflater;
    private ClickListener clickListener;
    private int optiontype=0;
    private String currentFilterQuery;
    boolean IsMywork=false;



    public AllImageAdpter(Activity context, ArrayList<MediaObject> mediaList, ClickListener clickListener, int optionType,boolean isMywork) {
        this.mContext = context;
        this.data = mediaList;
        this.clickListener = clickListener;
        this.optiontype=optionType;
        this.IsMywork=isMywork;
        // Same object as data until a filter publishes a different list; an empty query sets it
        // back to data.
        this.displayedList = mediaList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {

        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.audio_list_adapter, viewGroup, false);
        return new AllImageAdpter.ViewHolder(view, clickListener);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Positions index displayedList, so after filtering they refer to the filtered rows.
        final MediaObject item = displayedList.get(position);


         // Shows only the last path segment, e.g. /storage/Music/a.mp3 becomes a.mp3.
         viewHolder.albumName.setText(""+new File(item.getPath()).getName());



        GlideDrawableImageViewTarget target=new GlideDrawableImageViewTarget(viewHolder.setimage);
        Glide.with(mContext).load(item.getThumbnailpath()).placeholder(R.drawable.limage)
                .centerCrop().into(target);




    }
    /**
     * Makes the view square at one third of ScreenDimension.getWeight, e.g. 1080 gives 360.
     */
    public static void setimageview_show(ImageView setimage) {
        int scWidth = ScreenDimension.getWeight(setimage.getContext())/3;
        setimage.getLayoutParams().height = scWidth;
        setimage.getLayoutParams().width = scWidth;
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return (displayedList != null) ? displayedList.size() : 0;
    }




    /**
     * Non-static so onClick can read the adapter's current displayedList at tap time.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        private TextView albumName;
        ImageView setimage;
        private ClickListener listener;
         RelativeLayout playautiolayout;



        public ViewHolder(View v,  ClickListener listener) {
            super(v);

            this.listener = listener;
            albumName = v.findViewById(R.id.list_gallery_album_tv_albumname);
            this.setimage = v.findViewById(R.id.albumimage);
            this.playautiolayout = v.findViewById(R.id.playlayout);
            // The root view and the play area share this listener; onClick tells them apart by
            // view id.
            v.setOnClickListener(this);
            playautiolayout.setOnClickListener(this);



        }

        @Override
        public void onClick(View view) {

            if (view.getId()==R.id.playlayout){
                if (listener != null) {
                    // The boolean from playAudioClicked is ignored; getAdapterPosition can be
                    // RecyclerView.NO_POSITION (-1) when the holder has no current adapter
                    // position.
                    listener.playAudioClicked(getAdapterPosition(), displayedList);
                }
            }else{
                if (listener != null) {
                    listener.onItemClicked(getAdapterPosition(), displayedList);
                }
            }


        }



    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                ArrayList<MediaObject> filteredResults = null;
                // Runs on a worker thread under Android's Filter; an empty query restores the full
                // list and clears currentFilterQuery.
                if (query.length() == 0) {
                    filteredResults = data;
                    currentFilterQuery = null;
                } else {
                    // The query is lowercased here and names are lowercased in getFilteredResults,
                    // so matching ignores case, e.g. "Ab" matches Abc.mp3.
                    filteredResults = getFilteredResults(query.toString().toLowerCase());
                }

                FilterResults results = new FilterResults();
                results.values = filteredResults;
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                // Runs on the UI thread; the whole list is swapped in and every row is rebound.
                displayedList = ((ArrayList<MediaObject>) results.values);
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Builds a new list of the data entries whose lowercased file name starts with constraint;
     * constraint must already be lowercase, and an empty one matches every entry.
     */
    public ArrayList<MediaObject> getFilteredResults(String constraint) {
        ArrayList<MediaObject> results = new ArrayList<>();
        for (MediaObject item : data) {
                if (new File(item.getPath()).getName().toLowerCase().startsWith(constraint)) {
                    results.add(item);
                }
        }
        return results;
    }

    /**
     * Both callbacks receive the displayed list, so position is an index into it, e.g. position 0
     * after filtering is the first match.
     */
    public interface ClickListener {
        void onItemClicked(int position, ArrayList<MediaObject> data);
        boolean playAudioClicked(int position, ArrayList<MediaObject> data);
    }


}
