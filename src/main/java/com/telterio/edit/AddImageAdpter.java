/*
 * Shows a list of image URI strings as square thumbnails and reports each tap, by adapter
 * position, to the ClickListener given at construction. The activity is kept in a static field so
 * that the static ViewHolder can size its image through ImageSizeUtility. Creating a second
 * adapter therefore replaces that activity for every holder made afterwards.
 */
package com.telterio.edit;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.km.audiostatusmaker.R;

import java.util.ArrayList;

/**
 * Grid of the bundled emoji; a tap adds that emoji to the canvas.
 */
public class AddImageAdpter extends RecyclerView.Adapter<AddImageAdpter.ViewHolder> {
    /**
     * The caller's list itself is kept, not a copy, so changes to it show only after a notify call
     * on this adapter.
     */
    private ArrayList<String> AllImageList;
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public AddImageAdpter(Activity context, ArrayList<String> list, ViewHolder.ClickListener clickListener) {
        mContext = context;
        AllImageList = list;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.allimage_adpter_layout, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each entry is parsed as a URI and loaded by Glide as a bitmap into the recycled holder's
        // view, so a reused holder shows the image for its new position.
        Glide.with(mContext).load(Uri.parse(AllImageList.get(position))).asBitmap().into(holder.imgThumb);
    }

    @Override
    public int getItemCount() {
        return AllImageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imgThumb;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            itemView.setOnClickListener(this);
            // The size is set once per holder, before any bind, as a square a 4.5th of the screen
            // width.
            ImageSizeUtility.setAddimagesize(imgThumb, mContext);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position is read at tap time. It is RecyclerView.NO_POSITION (-1) while the
                // item is being removed, and the listener receives it as is.
                listener.onItemClicked_Addimage(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_Addimage(int position);
        }
    }
}
