// Stand-in for the Google Mobile Ads SDK (not served): a native ad's media.
package com.google.android.gms.ads;

public class MediaContent {
    public VideoController getVideoController() {
        return new VideoController();
    }
}
