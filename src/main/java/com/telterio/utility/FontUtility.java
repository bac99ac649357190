package com.telterio.utility;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads the app's text font once at launch; screens opened later read it from here.
 */
public class FontUtility {

    private static Typeface bahnschrift;

    public static void LoadFont_ArialRegular(Context context) {
        bahnschrift = Typeface.createFromAsset(context.getAssets(), "font/bahnschrift.ttf");
    }

    /** Null until LoadFont_ArialRegular has run, which keeps the default font. */
    public static Typeface getBahnschrift() {
        return bahnschrift;
    }
}
