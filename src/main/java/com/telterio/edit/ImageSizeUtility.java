package com.telterio.edit;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.telterio.utility.ScreenDimension;

public class ImageSizeUtility {

    /**
     * Square grid thumbnail, a 4.5th of the screen width (the same size as a gradient thumbnail).
     */
    public static void setAddimagesize(ImageView imageView, Activity activity) {
        int width = (int) (ScreenDimension.getWeight(activity) / 4.5);
        imageView.getLayoutParams().width = width;
        imageView.getLayoutParams().height = width;
    }

    public static float convertPixelsToDp(float px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
