// Stand-in for the Unity Ads SDK (not served): show options.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
