/*
 * Subclasses call showProgress before long work and hideProgress after it. One dialog is made on
 * first use and reused.
 */
package com.telterio.edit;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: a blocking "please wait" dialog for long work.
 */
public class BaseActivity extends AppCompatActivity {
    ProgressDialog progressDialog;

    public void showProgress() {
        // The dialog cannot be cancelled by the user, so only hideProgress closes it; hiding when
        // nothing shows does nothing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
