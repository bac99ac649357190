/*
 * Static helpers for screen sizes in pixels, read from the display metrics, and for hiding the
 * status bar.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

public class ScreenDimension {

    /** The screen width in pixels. */
    public static int getWeight(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenHeightPercentage(Context context, int percent) {
        // Multiplies before dividing in int arithmetic: a height of 1920 at 25 percent gives 480,
        // and any fraction is dropped.
        return getHeight(context) * percent / 100;
    }

    public static void hideStatusBar(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
