/*
 * Binds the shadow panel's views and wires them to the selected text. GetShadowId must run first,
 * because every other method uses the views it finds, and it leaves the panel hidden.
 * shadoelayoutButtonclick needs the EditingLayoutId whose option bar it shows again when the panel
 * closes. The bar acts on whatever WriteText.weitetextview holds at the moment it moves.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.km.audiostatusmaker.R;

/** The shadow panel (layout shadow_panel): its bar sets the shadow of the selected text. */
public class ShadowLayoutId {
    View shadow_View;
    ImageView cutbutton, donebutton;
    SeekBar shadowSeekbar;

    public void GetShadowId(Activity ac) {
        shadow_View = ac.findViewById(R.id.includeshadowlayout);
        cutbutton = shadow_View.findViewById(R.id.cutbutton);
        donebutton = shadow_View.findViewById(R.id.okbutton);
        shadowSeekbar = shadow_View.findViewById(R.id.shadowseekbar);
        Hide_Unhide_shadow_Layout(false);
    }

    public void shadoelayoutButtonclick(final EditingLayoutId editingLayoutId) {
        // The cut and done buttons share this listener, so both only close the panel. Shadow
        // changes are already applied live, and neither button undoes them.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_shadow_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        };
        cutbutton.setOnClickListener(close);
        donebutton.setOnClickListener(close);
        // The bar's value is the shadow's blur radius; 0 removes the shadow.
        shadowSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (WriteText.weitetextview != null) {
                    // The offset is fixed at 2 px right and 2 px down, in black; for example,
                    // progress 10 gives a blur radius of 10. A setProgress call from
                    // SetShadowVaulrInSeekbar also lands here, with fromUser false, and sets this
                    // offset and colour on the text.
                    WriteText.weitetextview.setShadowLayer(progress, 2, 2, Color.BLACK);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void Hide_Unhide_shadow_Layout(boolean isShow) {
        if (isShow) {
            shadow_View.setVisibility(View.VISIBLE);
        } else {
            shadow_View.setVisibility(View.GONE);
        }
    }

    /** Moves the bar to the text's own shadow when a text is selected. */
    public void SetShadowVaulrInSeekbar(TextView textView) {
        // The float radius is cut to an int, so 7.6 becomes 7. A value outside the bar's range is
        // clamped by SeekBar.
        shadowSeekbar.setProgress((int) textView.getShadowRadius());
    }
}
