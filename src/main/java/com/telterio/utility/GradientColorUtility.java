package com.telterio.utility;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Gradient backgrounds: entry i runs from c1[i] at the top to c2[i] at the bottom.
 */
public class GradientColorUtility {
    public static String[] c1 = {"#ff5f6d", "#2193b0", "#11998e", "#8e2de2", "#f7971e", "#000000"};
    public static String[] c2 = {"#ffc371", "#6dd5ed", "#38ef7d", "#4a00e0", "#ffd200", "#434343"};

    /**
     * width 0 lets the gradient fill the whole ImageView; a thumbnail passes its square size.
     */
    public static void changeGradientColor(Activity activity, int index, ImageView imageView, int width) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor(c1[index]), Color.parseColor(c2[index])});
        if (width > 0) {
            gradientDrawable.setSize(width, width);
        }
        // A pending image load into the same view would otherwise replace the gradient.
        Glide.clear(imageView);
        imageView.setImageDrawable(gradientDrawable);
    }
}
