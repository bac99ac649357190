/*
 * Manages the background panel, a view with a list, the title BackGround, and cut and done
 * buttons. After GetBGId finds the views, BGlayoutButtonclick makes both buttons hide this panel
 * and show the editing options panel again through the given EditingLayoutId.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

public class BackGroundLayoutId {
    View BG_View;
    RecyclerView bgRecylview;
    ImageView cutbutton, donebutton;
    EditingLayoutId editingLayoutId;
    TextView titlenametextview;
    public BackGroundLayoutId() {
    }

    /**
     * Finds the background panel's views. It must run before BGlayoutButtonclick and leaves the
     * panel hidden.
     */
    public void GetBGId(android.app.Activity mcon) {
        BG_View = mcon.findViewById(R.id.includeBGlayout);
        bgRecylview = BG_View.findViewById(R.id.recycler_view_option);
        cutbutton = BG_View.findViewById(R.id.cutbutton);
        donebutton = BG_View.findViewById(R.id.okbutton);
        titlenametextview = BG_View.findViewById(R.id.titlename);
        titlenametextview.setText("BackGround");
        Hide_Unhide_BG_Layout(false);
    }

    /**
     * Needs GetBGId to run first, because the button fields are null until then. The listeners
     * keep the passed EditingLayoutId, not the field of the same name.
     */
    public void BGlayoutButtonclick(final EditingLayoutId editingLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_BG_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_BG_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

    }

    /**
     * true sets VISIBLE; false hides the panel with GONE, so it frees its layout space.
     */
    public void Hide_Unhide_BG_Layout(boolean isShow) {
        if (isShow == true) {
            BG_View.setVisibility(View.VISIBLE);
        } else {
            BG_View.setVisibility(View.GONE);
        }
    }


}
