// Stand-in for the iknow android utils library (not served): keeps the application context for the other utils.
package iknow.android.utils;

import android.content.Context;

public class BaseUtils {
    static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
