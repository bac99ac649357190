// Stand-in for the Google Mobile Ads SDK (not served): one adapter's state.
package com.google.android.gms.ads.initialization;

public class AdapterStatus {
    public String getDescription() {
        return "";
    }

    public int getLatency() {
        return 0;
    }
}
