/*
 * Controls the alignment panel, which sets the horizontal gravity of the text view held in
 * WriteText.weitetextview. GetAlimentId must run first to find the panel's views and hide it.
 * alimentButtonclick then attaches listeners that either change the gravity or close the panel and
 * reopen the editing options panel.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.km.audiostatusmaker.R;

public class AlignmentLayoutId {
    View Aliment_View;
    ImageView cutbutton, donebutton;
    RelativeLayout left, right, center;
    public AlignmentLayoutId() {
    }

    public void GetAlimentId(android.app.Activity mcon) {
        Aliment_View = mcon.findViewById(R.id.includeAlimentlayout);
        left = Aliment_View.findViewById(R.id.laligment);
        right = Aliment_View.findViewById(R.id.raligment);
        center = Aliment_View.findViewById(R.id.caligment);
        cutbutton = Aliment_View.findViewById(R.id.cutbutton);
        donebutton = Aliment_View.findViewById(R.id.okbutton);
        Hide_Unhide_Aliment_Layout(false);
    }

    /**
     * Cut and done behave the same way, and neither undoes a gravity change, because each
     * alignment tap is applied to the text view at once.
     */
    public void alimentButtonclick(final EditingLayoutId editingLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_Aliment_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_Aliment_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static field at click time, so the change goes to whichever text view
                // WriteText.weitetextview holds when the button is tapped.
                WriteText.weitetextview.setGravity(Gravity.LEFT);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteText.weitetextview.setGravity(Gravity.RIGHT);
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteText.weitetextview.setGravity(Gravity.CENTER);
            }
        });

    }

    /**
     * Passing false uses GONE rather than INVISIBLE, so the hidden panel takes no layout space.
     */
    public void Hide_Unhide_Aliment_Layout(boolean isShow) {
        if (isShow == true) {
            Aliment_View.setVisibility(View.VISIBLE);
        } else {
            Aliment_View.setVisibility(View.GONE);
        }
    }


}
