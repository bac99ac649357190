// Stand-in for the iknow android utils library (not served): dp to pixels.
package iknow.android.utils;

public class UnitConverter {
    public static int dpToPx(int dp) {
        return Math.round(dp * BaseUtils.context.getResources().getDisplayMetrics().density);
    }
}
