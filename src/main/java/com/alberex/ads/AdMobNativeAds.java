/*
 * Binds a loaded Google Mobile Ads native ad into a layout that was inflated beforehand. It finds
 * the NativeAdView and its child views by id and registers them as asset views. It fills them from
 * the ad's text and images, then attaches the ad last. Whether the ad has video content decides
 * which media view is used: the video-capable MediaView or a plain ImageView.
 */
package com.alberex.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.km.audiostatusmaker.R;

import java.util.List;

public class AdMobNativeAds {
  
        /**
         * Fills a native ad into views that must already be inflated inside adLayout, so every
         * id looked up here has to exist in that layout.
         */
        public static void ShowNativeAdsAdmob(NativeAd nativeAd, LinearLayout adLayout) {
            // The controller is read first because hasVideoContent() below picks the media view.
            // The lifecycle callback only passes onVideoEnd on to the base class.
            VideoController vc = nativeAd.getMediaContent().getVideoController();
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });

            NativeAdView adView = adLayout.findViewById(R.id.UnifiedNativeAdView);
            MediaView mediaView = adLayout.findViewById(R.id.ad_media);
            ImageView imageView = adLayout.findViewById(R.id.ad_image);
            TextView body = adLayout.findViewById(R.id.native_ad_social_context);


            adView.setCallToActionView(adLayout.findViewById(R.id.native_ad_call_to_action));
            adView.setIconView(adLayout.findViewById(R.id.adicon));

            adView.setHeadlineView(adLayout.findViewById(R.id.title));

            // Only one of the two media views stays visible. Without video, getImages() must hold
            // at least one image, since get(0) is drawn into the image view.
            if (vc.hasVideoContent()) {
                adView.setMediaView(mediaView);
                imageView.setVisibility(View.GONE);
                mediaView.setVisibility(View.VISIBLE);
            } else {
                adView.setImageView(imageView);
                mediaView.setVisibility(View.GONE);

                List<NativeAd.Image> images = nativeAd.getImages();
                imageView.setImageDrawable(images.get(0).getDrawable());
            }
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            body.setText(nativeAd.getBody());

            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());



            // With no icon, the icon view stays in the layout but is invisible, at a fixed 50 by
            // 50 size in pixels. This keeps the neighbouring views in place.
            if (nativeAd.getIcon() != null) {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            }else {
                adView.getIconView().setVisibility(View.INVISIBLE);
                adView.getIconView().getLayoutParams().height = 50;
                adView.getIconView().getLayoutParams().width = 50;

            }

            // setNativeAd comes after every asset view has been registered and filled, so the ad
            // is bound to the finished view.
            adView.setNativeAd(nativeAd);





        }
    }
