// Stand-in for the Google Mobile Ads SDK (not served): a load error (only a rewarded ad's load fails here, when a test asks).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public String getResponseInfo() {
        return null;
    }
}
