/*
 * App-wide startup that runs once per process before any activity: it initialises BaseUtils with
 * the application, then the Audience Network ads SDK.
 */
package com.telterio.audiotrim;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

import iknow.android.utils.BaseUtils;

public class CApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseUtils.init(this);
        initFFmpegBinary(this);
        AudienceNetworkAds.initialize(this);

    }


    private void initFFmpegBinary(Context context) {

    }
}
