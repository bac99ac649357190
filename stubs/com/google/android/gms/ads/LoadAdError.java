// Stand-in for the Google Mobile Ads SDK (not served): a load error (loads never fail here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public String getResponseInfo() {
        return null;
    }
}
