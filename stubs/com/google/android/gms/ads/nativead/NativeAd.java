// Stand-in for the Google Mobile Ads SDK (not served): a blank native ad (empty text, one blank image, no icon, no video).
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image());
    }

    public Image getIcon() {
        return null;
    }

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
