/*
 * Fills a RecyclerView grid from two lists read by the same index: one with the video file paths
 * and one with their length texts. Each cell gets a Glide thumbnail loaded from the file, the
 * length text, and a tick shown only when the base adapter reports that position as selected. Taps
 * and long presses on a cell reach one ClickListener through the cell's holder, which passes on
 * only the adapter position. What a tap does to the selection is up to that listener.
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.km.audiostatusmaker.R;
import com.lanvedor.menuscreen.SelectableAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of videos: a thumbnail, the video's length and a tick on selected items.
 */
public class ImageAdapter extends SelectableAdapter<ImageAdapter.ViewHolder> {
    private Activity mContext;
    private ArrayList<String> videoPath;
    /**
     * Read at the same positions as videoPath, so it needs at least as many entries; the item
     * count comes from videoPath alone.
     */
    private ArrayList<String> videoTime;
    private ViewHolder.ClickListener clickListener;

    public ImageAdapter(Activity context, ArrayList<String> videoPath, ArrayList<String> videoTime, RecyclerView recyclerView, ViewHolder.ClickListener clickListener) {
        this.mContext = context;
        this.videoPath = videoPath;
        this.videoTime = videoTime;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.trim_video_item, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.time.setText(videoTime.get(position));
        // GONE rather than INVISIBLE, because a recycled cell that was ticked for another item
        // must lose the mark.
        holder.selected.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
        // The placeholder shows until Glide has a frame from the file, and centerCrop fills the
        // cell by cutting off the frame's overflow.
        Glide.with(mContext).load(Uri.fromFile(new File(videoPath.get(position)))).centerCrop().placeholder(R.drawable.limage).into(holder.thumb);
    }

    @Override
    public int getItemCount() {
        return videoPath.size();
    }

    /**
     * Finds the cell's three views once when the holder is created and registers itself as the
     * cell's tap and long-press handler.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView thumb, selected;
        TextView time;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            thumb = itemView.findViewById(R.id.videothumb);
            selected = itemView.findViewById(R.id.selectedmark);
            time = itemView.findViewById(R.id.videotime);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is the holder's current position, which is
            // RecyclerView.NO_POSITION (-1) while its item is being removed, and the listener
            // receives that value unchanged.
            listener.onItemClicked(getAdapterPosition());
        }

        /**
         * Consumed here whatever the listener answers, so releasing a long press does not also
         * play the video.
         */
        @Override
        public boolean onLongClick(View v) {
            listener.onItemLongClicked(getAdapterPosition());
            return true;
        }

        /**
         * Both callbacks take adapter positions; the holder ignores the boolean from
         * onItemLongClicked.
         */
        public interface ClickListener {
            void onItemClicked(int position);

            boolean onItemLongClicked(int position);
        }
    }
}
