/*
 * Checks and requests one fixed set of permissions: reading and writing external storage, and
 * recording audio. isAllPermationAllowed is true only when every one is granted.
 * requestAllPermationPermission asks for the whole set at once. The answer arrives in the
 * activity's onRequestPermissionsResult with the given requestCode.
 */
package com.telterio.loginscreen;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The storage and microphone permissions that the app asks for together.
 */
public class PermationChake {

    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    public boolean isAllPermationAllowed(Context context) {
        for (String permission : PERMISSIONS) {
            // The check returns false at the first permission not granted, so one denial is
            // enough.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestAllPermationPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
    }
}
