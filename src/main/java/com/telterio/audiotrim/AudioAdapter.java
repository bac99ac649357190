/*
 * A RecyclerView adapter for the trimmer's thumbnail strip that always reports exactly two rows.
 * Each row is inflated from the thumbnail item layout and holds two image views. Their heights
 * come from AudioTrimmerActivity.RecyleViewHeight when the holder is created, and their widths
 * come from AudioTrimmerActivity.FrameImageSize when the row is bound. Those static sizes must
 * therefore be computed before the list first lays out. Row 0 shows the transparent drawable at
 * one frame's width, while row 1 is widened to span every thumb.
 */
package com.telterio.audiotrim;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

import java.util.ArrayList;
import java.util.List;

public class AudioAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<Bitmap> mBitmaps = new ArrayList<>();
    String Videopath;
    Bitmap bitmap;

    public AudioAdapter(Context context,String videopath) {
        this.Videopath=videopath;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        return new TrimmerViewHolder(mInflater.inflate(R.layout.video_thumb_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Row 0 acts as a one-frame transparent spacer, so the strip's real content starts one
        // frame in.
        if(position==0) {
            TrimmerViewHolder holder1 = (TrimmerViewHolder) holder;
            holder1.thumbImageView.setImageResource(R.drawable.transpraint);
            holder1.thumbImageView2.setImageResource(R.drawable.transpraint);


            // The float size is truncated to whole pixels, so 108.7 becomes 108.
            holder1.thumbImageView.getLayoutParams().width = (int) AudioTrimmerActivity.FrameImageSize;
            holder1.thumbImageView2.getLayoutParams().width = (int) AudioTrimmerActivity.FrameImageSize;
        }

        else if(position==2) {
            TrimmerViewHolder holder1 = (TrimmerViewHolder) holder;
            holder1.thumbImageView.setImageResource(R.drawable.transpraint);
            holder1.thumbImageView2.setImageResource(R.drawable.transpraint);


            holder1.thumbImageView.getLayoutParams().width = (int) AudioTrimmerActivity.FrameImageSize;
            holder1.thumbImageView2.getLayoutParams().width = (int) AudioTrimmerActivity.FrameImageSize;
        }
        else {
            TrimmerViewHolder holder1 = (TrimmerViewHolder) holder;

            // The cast applies only to FrameImageSize, so the width is the truncated size times
            // AudioTrimmerView.mThumbsTotalCount, plus 2. For example, 108.0 and 10 thumbs give
            // 108 * 10 + 2 = 1082 px.
            holder1.thumbImageView.getLayoutParams().width = (int) AudioTrimmerActivity.FrameImageSize * AudioTrimmerView.mThumbsTotalCount+2;
            holder1.thumbImageView2.getLayoutParams().width=(int) AudioTrimmerActivity.FrameImageSize * AudioTrimmerView.mThumbsTotalCount+2;
        }


    }

    @Override
    public int getItemCount() {
        // With a fixed count of two, positions 0 and 1 are the only ones ever bound.
        return 2;
    }


    private final class TrimmerViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbImageView;
        ImageView thumbImageView2;

        TrimmerViewHolder(View itemView) {
            super(itemView);

            thumbImageView = itemView.findViewById(R.id.thumb);
            thumbImageView2 = itemView.findViewById(R.id.thumb2);
            // Heights are set once per holder, so a later change to RecyleViewHeight only affects
            // rows created afterwards.
            thumbImageView.getLayoutParams().height = (int) AudioTrimmerActivity.RecyleViewHeight;
            thumbImageView2.getLayoutParams().height = (int) AudioTrimmerActivity.RecyleViewHeight;
        }
    }

}
