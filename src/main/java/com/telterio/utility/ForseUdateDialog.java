/*
 * Dialog whose layout offers an update button, which opens the store page through
 * RateShare.reteapp, and a Later button. The force flag, fixed in the constructor, decides in
 * onCreate whether back and outside taps can close the dialog and whether Later is shown.
 */
package com.telterio.utility;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.km.audiostatusmaker.R;

/**
 * Tells the user that a newer version is out. A forced one cannot be closed; the optional one has
 * a "Later" button.
 */
public class ForseUdateDialog extends Dialog {

    private boolean force;

    public ForseUdateDialog(Context context, boolean force) {
        super(context);
        this.force = force;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forseudatedialog);
        // When forced, back presses and taps outside the dialog do not close it.
        setCancelable(!force);
        findViewById(R.id.updatebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open behind the store page that this opens.
                RateShare.reteapp(getContext());
            }
        });
        View later = findViewById(R.id.laterbtn);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
