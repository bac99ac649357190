/*
 * A subclass supplies the two callbacks, then calls CamerGalleryDialog with an activity. Picking
 * an item closes the list and runs the matching callback; closing the list without a choice runs
 * neither.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks where a picture comes from; the caller decides what camera and gallery do.
 */
public abstract class AllDialog {

    public abstract void OnCameraClick();

    public abstract void OnGalleryClick();

    public void CamerGalleryDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Select image from")
                .setItems(new String[]{"Camera", "Gallery"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index in the items array: 0 is Camera, and any other index
                        // is Gallery.
                        if (which == 0) {
                            OnCameraClick();
                        } else {
                            OnGalleryClick();
                        }
                    }
                })
                .show();
    }
}
