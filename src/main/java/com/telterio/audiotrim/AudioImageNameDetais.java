/*
 * Fills an audio item's name label and round cover image from a file path. The code finds the
 * file's MediaStore row by its stored path, builds the album-art URI from the row's album id, and
 * shows the file name. It then loads the art through Glide as an asynchronous bitmap. A successful
 * load is masked to the shape of the cd drawable, set on the image view, and reported through the
 * listener. If no row matches, only a file named Record.m4a (any case) gets its name and an image
 * load straight from its path; other files leave the label and image untouched, and the listener
 * is not called.
 */
package com.telterio.audiotrim;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.km.audiostatusmaker.R;
import com.telterio.utility.AudioImageListner;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class AudioImageNameDetais {
    public static void getAudioAlbumImageContentUri(final Context activity, TextView txt, final CircleImageView imageview, final String mPath, final AudioImageListner mAudioImageListner) {

        String[] projection = new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM_ID};
        // The selection matches the DATA column exactly, so mPath must be the full path as
        // MediaStore recorded it.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Audio.Media.DATA + "=?", new String[]{mPath}, null);
        // moveToFirst is false when nothing matches, and only the first matching row is used.
        if (cursor != null && cursor.moveToFirst()) {
            long album_id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
            Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
            Uri uri = ContentUris.withAppendedId(sArtworkUri, album_id);
            //Seting image and name
            txt.setText(new File(mPath).getName());
            // Glide calls back later, after the cursor below is closed, which is fine because the
            // album id has already been copied out.
            Glide.with(activity).load(uri).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    makeMaskImageOutSide(activity, resource, imageview, mAudioImageListner);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    // The cd fallback image is set only when a listener was supplied; otherwise
                    // the view keeps its previous image.
                    if (mAudioImageListner != null) {
                        imageview.setImageResource(R.drawable.cd);
                        mAudioImageListner.onImageSet();
                    }
                }
            });


            // Closed on this branch too, so the cursor is closed on both paths.
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // An unindexed recording has no MediaStore row, so it is matched by file name instead.
            if (new File(mPath).getName().equalsIgnoreCase("Record.m4a")) {
                txt.setText(new File(mPath).getName());
                // The bitmap is loaded from the file path itself rather than from an album-art
                // URI.
                Glide.with(activity).load(mPath).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        makeMaskImageOutSide(activity, resource, imageview, mAudioImageListner);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        if (mAudioImageListner != null) {
                            imageview.setImageResource(R.drawable.cd);
                            mAudioImageListner.onImageSet();
                        }
                    }
                });

            }
        }


    }

    /**
     * The mask is decoded anew on each call. The source is stretched to the mask's size, drawn
     * first, and then the mask is drawn over it with DST_IN, so the result takes the mask's
     * outline.
     */
    public static void makeMaskImageOutSide(Context activity, Bitmap bitmap, CircleImageView imageView, AudioImageListner mAudioImageListner) {
        /**
         * Bitmap which is to be masked
         */
        Bitmap userimg = null;
        Bitmap maskimg = null;
        maskimg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.cd);
        userimg = bitmap;
        // Scaling to the mask's exact width and height lines both bitmaps up at the origin, but it
        // does not keep the aspect ratio, so a 300x200 cover squeezed into a 200x200 mask loses
        // width proportion.
        userimg = Bitmap.createScaledBitmap(userimg, maskimg.getWidth(), maskimg.getHeight(), true);
        /**
         * create blank bitmap of equal size which will be later used to draw
         * bitmap on it
         */
        Bitmap resultBitmap = Bitmap.createBitmap(maskimg.getWidth(),
                maskimg.getHeight(), Bitmap.Config.ARGB_8888);

         /* Create canvas to draw */
        Canvas mCanvas = new Canvas(resultBitmap);

        /* Create paint to provide smooth edges */
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /* Set Xmode */
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        // The source is drawn with no paint so it becomes the destination. DST_IN then keeps each
        // destination pixel scaled by the mask's alpha, so pixels under transparent mask areas
        // vanish.
        mCanvas.drawBitmap(userimg, 0f, 0f, null);
        /* Draw mask over image */
        mCanvas.drawBitmap(maskimg, 0f, 0f, mPaint);
        System.out.println();
        imageView.setImageBitmap(resultBitmap);

        // The listener fires only after the masked bitmap is already on the view.
        if (mAudioImageListner != null) {
            mAudioImageListner.onImageSet();
        }
    }
}
