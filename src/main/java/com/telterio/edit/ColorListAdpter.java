/*
 * Adapter over the fixed colorname table. Each cell's background is the parsed colour, and its
 * check mark follows the selection state kept by SelectableAdapter. A tap only passes the position
 * to the ClickListener, which receives an index into colorname. The holder never changes the
 * selection itself, so the receiver must update the selection and refresh the cells for the check
 * mark to move.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.lanvedor.menuscreen.SelectableAdapter;

/**
 * Text colours as swatches; the selected one carries a check mark.
 */
public class ColorListAdpter extends SelectableAdapter<ColorListAdpter.ViewHolder> {
    /**
     * Public and static so receivers can map a reported position back to its string; for example,
     * position 2 gives "#f44336". The array length is the item count.
     */
    public static String[] colorname = {"#ffffff", "#000000", "#f44336", "#e91e63", "#9c27b0", "#3f51b5",
            "#2196f3", "#00bcd4", "#4caf50", "#8bc34a", "#ffeb3b", "#ff9800", "#795548", "#9e9e9e"};
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public ColorListAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.color_item, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
        // entry must be a form it accepts, such as #RRGGBB.
        holder.colorview.setBackgroundColor(Color.parseColor(colorname[position]));
        // Both states are set on every bind because holders are recycled; setting only VISIBLE
        // would leave check marks on reused cells.
        holder.selectedview.setVisibility(isSelected(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return colorname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View colorview;
        ImageView selectedview;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            colorview = itemView.findViewById(R.id.colorview);
            selectedview = itemView.findViewById(R.id.selectedview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onColorItemClicked(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onColorItemClicked(int position);
        }
    }
}
