/*
 * Static helpers that set an activity's status bar colour and icon style and hide its action bar.
 */
package com.telterio.utility;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.km.audiostatusmaker.R;

public class ActionbarUtility {

    /**
     * Colours the status bar and, from Android 6, asks for dark icons on it.
     */
    public static void setLightStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The light flag is OR-ed into the current flags, so any system UI flags already set
            // stay set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        activity.getWindow().setStatusBarColor(color);
    }

    public static void Statusbarcolor(Activity activity) {
        // Sets only the colour; the icon style is left as it is.
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.edit_screen_bg_color));
    }

    public static void HideActionBar(ActionBar actionBar) {
        // A null action bar, as when the theme has none, is skipped.
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
