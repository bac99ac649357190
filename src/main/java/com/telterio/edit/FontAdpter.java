/*
 * Adapter over fontname, whose entries are file names under assets/font/. Each bind builds a
 * Typeface from that asset and applies it to the row's sample text. A tap reports the position, an
 * index into fontname. Adding a font means placing the file in assets/font/ and adding its exact
 * name to the array.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

/**
 * Fonts bundled under assets/font/, each shown as a sample in its own face.
 */
public class FontAdpter extends RecyclerView.Adapter<FontAdpter.ViewHolder> {
    /**
     * The names are case-sensitive asset paths; for example, position 1 loads font/Arvo-Bold.ttf.
     */
    public static String[] fontname = {"Arvo-Regular.ttf", "Arvo-Bold.ttf", "bahnschrift.ttf"};
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public FontAdpter(Activity context, ViewHolder.ClickListener clickListener) {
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
        // A new Typeface is read from assets on each bind, including when a recycled holder comes
        // back. Typeface.createFromAsset throws a RuntimeException if the file is missing.
        holder.fonttext.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "font/" + fontname[position]));
    }

    @Override
    public int getItemCount() {
        return fontname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView fonttext;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            fonttext = itemView.findViewById(R.id.fonttext);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked_Font(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_Font(int position);
        }
    }
}
