// Stand-in for the Unity Ads SDK (not served): whether UnityAds.initialize has completed.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }
}
