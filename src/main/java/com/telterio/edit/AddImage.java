/*
 * Creates one ImageView per call for a GIF, an emoji or a given bitmap, places it in the editor
 * and records it in public static fields. Without a bitmap the view is 250 by 250 pixels and
 * centered in the imagetextadview frame. Glide fills it from addGifarrylist, addEmojiarrylist or
 * iteamList, it is tagged with its slot index and it gets its own MultiTouchListener; GIFs are
 * also queued in AddMultipalGifQuery. With a bitmap the view is sized from _120sdp inside
 * editingLayoutId.imageGifLayout, and that layout instead gets the tag, the touch listener and the
 * list entry. selectedView always ends as the view or layout just added.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.km.audiostatusmaker.R;
import com.telterio.multtouch.MultiTouchListener;
import com.telterio.utility.ArrayListUtility;

import java.io.File;
import java.util.ArrayList;

public class AddImage {
    public static Activity mactivity;
    public static View selectedView;
    public static ArrayList<View> imageViewsArrylist=new ArrayList<>();
    /**
     * Slots are filled at index imageViewsArrylist.size(), so at most 100 views can be added
     * before the index runs past the array.
     */
    public static ImageView[] dynamicImageview = new ImageView[100];
    /**
     * Stays -1 until a bitmap is added, then holds that bitmap's slot index.
     */
    public static int audioImagePossiton =-1;
  public static  void addImage(Activity activity, final MultiTouchListener.OnClicklisnerImage onClicklisnerImage, int position, Bitmap bitmap, final EditingLayoutId editingLayoutId, boolean checkgif, AddMultipalGifQuery addMultipalGifQuery, String iteamList) {
        mactivity = activity;
        // Each call adds exactly one list entry, so with two views already added the new one gets
        // slot 2 and tag "2".
        int itemno = imageViewsArrylist.size();
        FrameLayout imagetextaddview = activity.findViewById(R.id.imagetextadview);
        dynamicImageview[itemno]= new ImageView(mactivity);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams layoutParamsg =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (bitmap==null){
            layoutParams.gravity = Gravity.CENTER;
            dynamicImageview[itemno].setLayoutParams(layoutParams);
            // These sizes are raw pixels, unlike the dimension resource used for bitmaps.
            dynamicImageview[itemno].getLayoutParams().height = 250;
            dynamicImageview[itemno].getLayoutParams().width = 250;
            imagetextaddview.addView(dynamicImageview[itemno]);
        }
        else {
            dynamicImageview[itemno].setLayoutParams(layoutParamsg);
            audioImagePossiton =itemno;
            dynamicImageview[itemno].getLayoutParams().height = (int) mactivity.getResources().getDimension(R.dimen._120sdp);
            dynamicImageview[itemno].getLayoutParams().width = (int) mactivity.getResources().getDimension(R.dimen._120sdp);
            // The bitmap view goes inside imageGifLayout, which is the view that gets tagged,
            // touched and listed below.
            editingLayoutId.imageGifLayout.addView(dynamicImageview[itemno]);

        }

        if (bitmap==null) {
          if (checkgif){
              // With no iteamList, the GIF's file name from addGifarrylist selects an asset copied
              // out of the GIF folder. The copy's path feeds the ffmpeg query, while Glide shows
              // the original uri.
              if (iteamList==null) {
                  String giffilename = new File(ArrayListUtility.addGifarrylist.get(position)).getName();
              final String exportedPathOfUri = FolderUtility.copyAssets(mactivity, FolderUtility.GIFFolderName + "/" + giffilename);
                  // The slot index becomes the model id, matching the view tag set below, which is
                  // what removeIteam compares against.
                  addMultipalGifQuery.addIteamInList((int) mactivity.getResources().getDimension(R.dimen._120sdp), exportedPathOfUri, dynamicImageview[itemno], itemno);
              Glide.with(mactivity).
                      load(Uri.parse(ArrayListUtility.addGifarrylist.get(position))).
                      asGif().crossFade().placeholder(R.drawable.limage).into(dynamicImageview[itemno]);
              }
              else {
                  // Here iteamList is a single path used both for the query and for display.
                  addMultipalGifQuery.addIteamInList((int) mactivity.getResources().getDimension(R.dimen._120sdp), iteamList, dynamicImageview[itemno], itemno);
                  Glide.with(mactivity).
                          load(iteamList).
                          asGif().crossFade().placeholder(R.drawable.limage).into(dynamicImageview[itemno]);
              }
               }
          else {
              // Emojis are not queued in the GIF query, and a load failure is swallowed, leaving
              // the view empty.
              try {
                  Glide.with(mactivity).
                          load(Uri.parse(ArrayListUtility.addEmojiarrylist.get(position))).
                          asBitmap().centerCrop().into(dynamicImageview[itemno]);
              } catch (Exception e) {

              }
        }
        }
        else{
            dynamicImageview[itemno].setImageBitmap(bitmap);
        }
        if (bitmap==null) {
            dynamicImageview[itemno].setTag("" + itemno);
            if (checkgif){
                // GIFs get false and emojis true as the third MultiTouchListener argument.
                dynamicImageview[itemno].setOnTouchListener(new MultiTouchListener(null, onClicklisnerImage, false));
            }
            else {
                dynamicImageview[itemno].setOnTouchListener(new MultiTouchListener(null, onClicklisnerImage, true));
            }
            selectedView=dynamicImageview[itemno];
            imageViewsArrylist.add(dynamicImageview[itemno]);
        }
        else {
            // Tag "-100" never equals a slot index, so removeIteam on this layout matches no GIF
            // model.
            editingLayoutId.imageGifLayout.setTag("-100");
            editingLayoutId.imageGifLayout.setOnTouchListener(new MultiTouchListener(null, onClicklisnerImage, false));
            editingLayoutId.imageGifLayout.setVisibility(View.VISIBLE);
            selectedView=editingLayoutId.imageGifLayout;
            // Either branch adds one entry, which keeps the list size equal to the next free slot.
            imageViewsArrylist.add(editingLayoutId.imageGifLayout);
        }

    }
}
