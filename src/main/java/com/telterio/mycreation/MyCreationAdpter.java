/*
 * Fills a RecyclerView with video rows. Each row loads a thumbnail from its file path with Glide,
 * shows the matching entry of videoTime, and shows a tick when the SelectableAdapter base reports
 * the position as selected. videoPath and videoTime are parallel lists held by reference and read
 * at the same position. Row taps, long presses and taps on the more-option view are turned into
 * adapter positions and passed to the ClickListener, which decides what each one does.
 */
package com.telterio.mycreation;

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
 * Grid of the user's videos: a thumbnail, the length, a tick on selected items and a more-option
 * button that opens the item's menu.
 */
public class MyCreationAdpter extends SelectableAdapter<MyCreationAdpter.ViewHolder> {
    private Activity mContext;
    private ArrayList<String> videoPath;
    private ArrayList<String> videoTime;
    private ClickListener clickListener;

    public MyCreationAdpter(Activity context, ArrayList<String> videoPath, ArrayList<String> videoTime, RecyclerView recyclerView, ClickListener clickListener) {
        this.mContext = context;
        this.videoPath = videoPath;
        this.videoTime = videoTime;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mycreation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.time.setText(videoTime.get(position));
        // The tick is worked out again on each bind, so the adapter has to be notified after a
        // selection change before the tick updates.
        holder.selected.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
        // The placeholder shows until Glide has decoded a frame from the file Uri built from the
        // path.
        Glide.with(mContext).load(Uri.fromFile(new File(videoPath.get(position)))).centerCrop().placeholder(R.drawable.limage).into(holder.thumb);
    }

    @Override
    public int getItemCount() {
        // The count comes from videoPath alone, so videoTime needs at least as many entries for
        // each bind to find its length text.
        return videoPath.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ImageView thumb, selected;
        TextView time, moreoption;

        ViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.videothumb);
            selected = itemView.findViewById(R.id.selectedmark);
            time = itemView.findViewById(R.id.videotime);
            moreoption = itemView.findViewById(R.id.moreoption);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            moreoption.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The row and the more-option view share this handler, so the clicked view's id
            // decides which callback fires.
            if (v.getId() == R.id.moreoption) {
                clickListener.onMoreOptionClicked(getAdapterPosition());
            } else {
                clickListener.onItemClicked(getAdapterPosition());
            }
        }

        /**
         * Consumed whatever the listener answers, so releasing a long press does not also play
         * the video.
         */
        @Override
        public boolean onLongClick(View v) {
            clickListener.onItemLongClicked(getAdapterPosition());
            return true;
        }
    }

    public interface ClickListener {
        void onItemClicked(int position);

        void onMoreOptionClicked(int position);

        boolean onItemLongClicked(int position);
    }
}
