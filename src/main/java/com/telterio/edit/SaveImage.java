package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Pictures of views: the whole screen for the status video, single views for previews. */
public class SaveImage {

    /**
     * The screen as it shows, the picture of the video; the GIF places (EditingLayoutId.getXy) are
     * screen places. Width and height are cut down to even numbers, which libx264 with yuv420p needs.
     */
    public Bitmap takescreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth() / 2 * 2, view.getHeight() / 2 * 2, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap takescreen_Degine(Activity activity, View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The song's picture and name, drawn even while their layout is invisible. */
    public static Bitmap audioImageBitmap(Activity activity, View view) {
        return takescreen_Degine(activity, view);
    }
}
