/*
 * Adapter for the fixed optionname labels, one text row each. A tap reports both the position and
 * the tapped row view. Because the receiver decides what to do by position, inserting or
 * reordering a label shifts the meaning of every later position. For example, moving "Text" away
 * from index 2 would make position 2 mean whatever label moved there.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

/**
 * The editor's option bar; the order is the one EditStickerActivity.OnEditOptionIteamClick reads.
 */
public class EditingOptionAdpter extends RecyclerView.Adapter<EditingOptionAdpter.ViewHolder> {
    /**
     * This field is package-private and static. It holds eleven labels, so positions run from 0 to
     * 10.
     */
    static String[] optionname = {"Audio", "Background", "Text", "Color", "Size", "Font", "Shadow",
            "Multi Color", "Alignment", "Emoji", "GIF"};
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public EditingOptionAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.edit_option_item, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.optionname.setText(optionname[position]);
    }

    @Override
    public int getItemCount() {
        return optionname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView optionname;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            optionname = itemView.findViewById(R.id.optionname);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The row view is passed along with the position. NO_POSITION (-1) is forwarded as
                // is while the row is being removed.
                listener.OnEditOptionIteamClick(getAdapterPosition(), v);
            }
        }

        public interface ClickListener {
            void OnEditOptionIteamClick(int pos, View v);
        }
    }
}
