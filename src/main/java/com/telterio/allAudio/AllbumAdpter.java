/*
 * Shows one row per album with its name, item count and thumbnail, and forwards taps and long
 * presses by position to the ClickListener supplied at construction.
 */
package com.telterio.allAudio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.menuscreen.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.km.audiostatusmaker.R;

import java.util.ArrayList;

public class AllbumAdpter extends SelectableAdapter<AllbumAdpter.ViewHolder> {
      private Context mContext;
      private ArrayList<GalleryPhotoAlbum> data;
      private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;

    public AllbumAdpter(Context context, ArrayList<GalleryPhotoAlbum> list, ViewHolder.ClickListener clickListener) {
        this.mContext = context;
        // Kept as given; getItemCount reads its size without a null check, so the list must not be
        // null.
        this.data = list;
        this.clickListener = clickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.album_list_iteam, viewGroup, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        final GalleryPhotoAlbum album = data.get(position);
         // Concatenating with an empty string converts each value to text, so a null name would
         // show as null.
         viewHolder.albumName.setText(""+album.getBucketName());
         viewHolder.totalnumberof_image.setText(""+album.getTotalCount());
        // The thumbnail loads into the image view center-cropped, with the placeholder shown while
        // it loads.
        GlideDrawableImageViewTarget target=new GlideDrawableImageViewTarget(viewHolder.setimage);
                Glide.with(mContext).load(album.getThumbnail()).placeholder(R.drawable.limage)
                .centerCrop().into(target);

    }






    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Static, so it holds no adapter reference; clicks report only the position.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
         ImageView imagebg;
        private TextView albumName;
        private TextView totalnumberof_image;
        ImageView setimage;
        private ClickListener listener;


        public ViewHolder(View v,  ClickListener listener) {
            super(v);

            this.listener = listener;
            albumName = v.findViewById(R.id.list_gallery_album_tv_albumname);
           this. setimage = v.findViewById(R.id.albumimage);
            totalnumberof_image = v.findViewById(R.id.totalnumberofimage);
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) when the holder has no
                // current adapter position.
                listener.onItemClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // The listener's answer becomes the consumed flag; without a listener the long press
            // is not consumed.
            if (listener != null) {
                return listener.onItemLongClicked(getAdapterPosition());
            }
            return false;
        }



        /**
         * Positions index the list passed to the adapter constructor.
         */
        public interface ClickListener {
            void onItemClicked(int position);
            boolean onItemLongClicked(int position);
        }
    }
}
