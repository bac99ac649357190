/*
 * Shows the terms text from string resources in a dialog over the given activity; OK has a null
 * listener, so it only closes the dialog.
 */
package com.telterio.loginscreen;

import android.app.Activity;
import android.app.AlertDialog;

import com.km.audiostatusmaker.R;

/**
 * Shows the terms of service text in a dialog.
 */
public class SimpleEula {

    private Activity activity;

    public SimpleEula(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("Terms of Service")
                .setMessage(R.string.eula_text)
                .setPositiveButton("OK", null)
                .show();
    }
}
