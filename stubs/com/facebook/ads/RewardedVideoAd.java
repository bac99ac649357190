// Stand-in for the Facebook Audience Network SDK (not served): a rewarded video ad.
package com.facebook.ads;

public class RewardedVideoAd {
    public void destroy() {
    }
}
