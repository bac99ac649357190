// Stand-in for the iknow android utils library (not served): screen width in pixels.
package iknow.android.utils;

public class DeviceUtil {
    public static int getDeviceWidth() {
        return BaseUtils.context.getResources().getDisplayMetrics().widthPixels;
    }
}
