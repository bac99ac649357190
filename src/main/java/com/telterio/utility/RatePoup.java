package com.telterio.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.telterio.loginscreen.Saveboolean;

public class RatePoup {

    /**
     * Counts the starts of the home screen and asks for a rating on the third. "Later" starts the
     * count again; after "Rate now" the count only grows past 3, so it never asks again.
     */
    public static void ratepoup(final Activity activity) {
        int count = Saveboolean.get_rate_count(activity) + 1;
        Saveboolean.saveRateCount(activity, count);
        if (count != 3) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setCancelable(false)
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RateShare.reteapp(activity);
                    }
                })
                .setNegativeButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Saveboolean.saveRateCount(activity, 0);
                    }
                })
                .show();
    }
}
