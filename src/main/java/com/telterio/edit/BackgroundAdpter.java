/*
 * Supplies the background picker list: a gallery entry, a solid-color entry, one thumbnail per
 * gradient in GradientColorUtility.c1, then one per path in ArrayListUtility.backgroundarrylist.
 * onBindViewHolder maps each position to one of these ranges, and getItemCount adds up the same
 * parts so the ranges cover every row. Taps are passed as raw adapter positions to the
 * ClickListener, which must apply the same mapping.
 */
package com.telterio.edit;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.menuscreen.SelectableAdapter;
import com.bumptech.glide.Glide;
import com.km.audiostatusmaker.R;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.utility.ArrayListUtility;
import com.telterio.utility.GradientColorUtility;
import com.telterio.utility.ScreenDimension;

public class BackgroundAdpter extends SelectableAdapter<BackgroundAdpter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Static so the static ViewHolder class can use it to size its views; each new adapter
     * replaces it for all holders.
     */
    private static Activity mContext;
    private ViewHolder.ClickListener clickListener;
    static RecyclerView mrecyclerView;

    public BackgroundAdpter(Activity context, ViewHolder.ClickListener clickListener) {
        mContext = context;

        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mLayoutInflater = LayoutInflater.from(mContext);
        View view =mLayoutInflater.inflate(R.layout.allimage_adpter_layout, parent, false);
        return new BackgroundAdpter.ViewHolder(view,clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
           // An OutOfMemoryError while loading leaves the row as far as it got instead of ending
           // the app.
           try {
               if (position == 0) {
                   holder.advideoLayout.setVisibility(View.GONE);
                   Glide.with(mContext).load(R.drawable.galleryicon).centerCrop().into(holder.imgThumb);
               } else if (position == 1) {
                   holder.advideoLayout.setVisibility(View.GONE);
                   Glide.with(mContext).load(R.drawable.colorbgicon).centerCrop().into(holder.imgThumb);

               } else {
                   // Positions after the two fixed items: gradients first, then background images
                   int imagepo = position - (2 + GradientColorUtility.c1.length);
                   System.out.println("imagepo==" + imagepo);
                   if (position < (2 + GradientColorUtility.c1.length)) {
                       int width = (int) (ScreenDimension.getWeight(mContext) / 4.5);
                       // Gradient rows use position minus 2 as the gradient index, so position 2
                       // draws gradient 0, at a width of screen width divided by 4.5.
                       GradientColorUtility.changeGradientColor(mContext, position - 2, holder.imgThumb,width);
                       holder.advideoLayout.setVisibility(View.GONE);
                   } else {
                       // The lock overlay is shown when imagepo, boxed to an Integer, is in
                       // LauncherActivity.lockImage. It is hidden explicitly otherwise, because
                       // recycled holders keep their last visibility.
                       if(LauncherActivity.lockImage.contains(imagepo)){
                           holder.advideoLayout.setVisibility(View.VISIBLE);
                       }else{
                           holder.advideoLayout.setVisibility(View.GONE);
                       }
                       Glide.with(mContext).load(Uri.parse(ArrayListUtility.backgroundarrylist.get(imagepo))).asBitmap().centerCrop().placeholder(R.drawable.limage).into(holder.imgThumb);

                   }
               }
           } catch (OutOfMemoryError e) {

           }

    }

    @Override
    public int getItemCount() {
        // Must match the ranges in onBindViewHolder; an empty path list still leaves the two fixed
        // rows and the gradient rows.
        return GradientColorUtility.c1.length + 2 + ArrayListUtility.backgroundarrylist.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        ImageView imgThumb,borderimageview;
        RelativeLayout advideoLayout;
        private BackgroundAdpter.ViewHolder.ClickListener listener;

        public ViewHolder(View itemView, ClickListener listener) {
            super(itemView);
            this.listener = listener;
            imgThumb = itemView.findViewById(R.id.imgThumbnail);
            borderimageview = itemView.findViewById(R.id.border);
            advideoLayout = itemView.findViewById(R.id.locklayout);

            borderimageview.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            ImageSizeUtility.setAddimagesize(imgThumb, mContext);

            // The lock overlay is a square whose side is screen width divided by 4.4, slightly
            // larger than the 4.5 gradient width.
            int width = (int) (ScreenDimension.getWeight(mContext) / 4.4);
            advideoLayout.getLayoutParams().height = width;
            advideoLayout.getLayoutParams().width = width;

        }

        /**
         * Returning false leaves the long press unconsumed, so a long press does nothing here.
         */
        public boolean onLongClick(View v) {

            return false;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed or a layout is pending, and the listener receives that value as
                // is.
                listener.onItemClicked_AddBG(getAdapterPosition());
            }

        }

        public interface ClickListener {
            void onItemClicked_AddBG(int position);


        }
    }
}
