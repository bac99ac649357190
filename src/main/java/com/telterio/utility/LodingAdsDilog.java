package com.telterio.utility;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.km.audiostatusmaker.R;

/**
 * Screen that covers the app while a full-screen ad is on its way; HomeScreen.ShowAdsDialog opens
 * it and finishes it through lodingAdsDilog. The LODING extra shows the loading box over the dimmed
 * background, as ClaimYourRewardDialog does with the same layout.
 */
public class LodingAdsDilog extends Activity {
    public static LodingAdsDilog lodingAdsDilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lodingadsdialog);
        lodingAdsDilog = this;
        findViewById(R.id.mainlayout).setBackgroundColor(getResources().getColor(R.color.dialogbg));
        findViewById(R.id.lodingdialog).setVisibility(getIntent().getBooleanExtra("LODING", true) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lodingAdsDilog == this) {
            lodingAdsDilog = null;
        }
    }
}
