// Stand-in for the Facebook Audience Network SDK (not served): test-device settings.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
