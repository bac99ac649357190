/*
 * Lists the catname entries as text rows, reusing the option bar's edit_option_item layout. A tap
 * passes the row position to the ClickListener. When the receiver hands the name to
 * StatusDialog.inputdialogcall, that method reads <name>.txt from assets. Each name here therefore
 * needs a matching asset file with exactly that spelling and case.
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
 * Status categories; a tap opens StatusDialog for that category.
 */
public class EditStatusCategoryAdpter extends RecyclerView.Adapter<EditStatusCategoryAdpter.ViewHolder> {
    /**
     * The array order fixes the positions: position 0 is "Love" and position 4 is "Motivation".
     * The array length is the item count.
     */
    public static String[] catname = {"Love", "Sad", "Attitude", "Friendship", "Motivation"};
    private Activity mContext;
    private ViewHolder.ClickListener clickListener;

    public EditStatusCategoryAdpter(Activity context, ViewHolder.ClickListener clickListener) {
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
        holder.catname.setText(catname[position]);
    }

    @Override
    public int getItemCount() {
        return catname.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView catname;
        private ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            catname = itemView.findViewById(R.id.optionname);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The listener receives NO_POSITION (-1) as is if the row is being removed at tap
                // time.
                listener.onItemClicked_StatusCategory(getAdapterPosition());
            }
        }

        public interface ClickListener {
            void onItemClicked_StatusCategory(int position);
        }
    }
}
