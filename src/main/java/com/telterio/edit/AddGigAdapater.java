/*
 * Feeds a RecyclerView a fixed gallery icon at position 0, followed by one Glide-loaded,
 * center-cropped thumbnail per uri string in the list. Clicks pass the adapter position to the
 * ClickListener, so 0 stands for the gallery tile and any other position p stands for list item p
 * - 1. Each cell's border is hidden and its thumbnail is sized through ImageSizeUtility.
 */
package com.telterio.edit;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.menuscreen.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.km.audiostatusmaker.R;

import java.util.ArrayList;

public class AddGigAdapater extends SelectableAdapter<AddGigAdapater.ViewHolder> {
    ArrayList<String> AllImageList;
    private LayoutInflater mLayoutInflater;
    private ViewHolder.ClickListener clickListener;
    /**
     * Static so the static ViewHolder can use it for sizing; it holds the activity of the most
     * recently created adapter.
     */
    private static Activity mContext;
    static RecyclerView mrecyclerView;

    public AddGigAdapater(Activity context, ArrayList<String> list, ViewHolder.ClickListener clickListener) {
        this.mContext = context;
        AllImageList = list;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view = mLayoutInflater.inflate(R.layout.allimage_adpter_layout, viewGroup, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        try {
            if (i == 0) {
                Glide.with(mContext).load(R.drawable.galleryicon).asBitmap().centerCrop().into(holder.imgThumb);
            } else {
                // Adapter positions are one ahead of list indexes, so position 3 shows
                // AllImageList.get(2).
                int j = i - 1;
                String picture = AllImageList.get(j);
                // An OutOfMemoryError during loading is swallowed, and the cell keeps whatever
                // image it already had.
                Glide.with(mContext).load(Uri.parse(picture)).asBitmap().centerCrop().into(holder.imgThumb); } } catch (OutOfMemoryError e ) {
        }


    }


    @Override
    public int getItemCount() {
        // One extra for the gallery tile, so an empty list still shows one item.
        return AllImageList.size()+1;
    }




    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        ImageView imgThumb,gapimageview,borderimageview;
        private ViewHolder.ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            borderimageview=itemView.findViewById(R.id.border);
            borderimageview.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            ImageSizeUtility.setAddimagesize(imgThumb,mContext);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout change is
                // pending, and that value is passed on as it is.
                listener.onItemClicked_AddGifClicked(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns false so the long press is not consumed.
            return false;
        }

        public interface ClickListener {
            void onItemClicked_AddGifClicked(int position);
        }
    }
}
