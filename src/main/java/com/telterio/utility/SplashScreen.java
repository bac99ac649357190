/*
 * Activity that builds its single view in code instead of from a layout: the launcher icon over
 * the splash background colour. It then hides the status bar and posts a delayed task on the main
 * looper.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.fenneno.new_update.HomeScreen;
import com.km.audiostatusmaker.R;

/**
 * Shows the app's logo for two seconds, then opens the home screen.
 */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.ic_launcher);
        logo.setBackgroundColor(getResources().getColor(R.color.splash_bg));
        setContentView(logo);
        ScreenDimension.hideStatusBar(this);

        // The posted task runs once after 2000 ms on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashScreen.this, HomeScreen.class));
                // finish takes the splash off the back stack, so pressing back on the home screen
                // does not return to it.
                finish();
            }
        }, 2000);
    }
}
