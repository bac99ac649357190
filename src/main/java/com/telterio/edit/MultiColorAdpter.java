/*
 * Adapter whose item count is the number of entries in GradientColorUtility.c1. Each row reuses
 * the font_item layout, and its sample text receives gradient number position through a shared
 * MultiColorEffectDetails. A tap reports that position to the ClickListener, so the receiver gets
 * a gradient number usable with c1 and c2.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.telterio.utility.GradientColorUtility;

/**
 * The multicolour effects (one per gradient), each shown on a sample text.
 */
public class MultiColorAdpter extends RecyclerView.Adapter<MultiColorAdpter.ViewHolder> {
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;
    /**
     * MultiColorEffectDetails has no fields, so one instance serves every bind.
     */
    private MultiColorEffectDetails multiColorEffectDetails = new MultiColorEffectDetails();

    public MultiColorAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.font_item, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The gradient spans the text's width as measured now, so the sample text must already be
        // in the layout. The shader replaces any left on a recycled holder's paint.
        multiColorEffectDetails.Setmulticolor_Effect(holder.sampletext, position, false);
    }

    @Override
    public int getItemCount() {
        // c1 and c2 are read at the same index, so c2 must hold at least as many entries as c1.
        return GradientColorUtility.c1.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView sampletext;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            sampletext = itemView.findViewById(R.id.fonttext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked_MulticolorEffect(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_MulticolorEffect(int position);
        }
    }
}
