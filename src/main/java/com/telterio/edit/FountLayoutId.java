/*
 * Holds the font panel and the buttons it contains, all found inside the included font layout, and
 * switches the panel between shown and gone. GetFontId must run before the other methods, because
 * it fills the fields they read. FontlayoutButtonclick then wires the close and done buttons so
 * that both buttons hide this panel and show the editing options panel again.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

public class FountLayoutId {
    RecyclerView fontRecylview;
    View font_View;
    ImageView cutbutton, donebutton;
    EditingLayoutId editingLayoutId;

    public void GetFontId(Activity ac) {

        font_View = ac.findViewById(R.id.includefontlayout);
        // The lookups are scoped to font_View because the recycler and button ids are looked up
        // inside each included panel, so searching the whole activity could return another panel's
        // view.
        fontRecylview = font_View.findViewById(R.id.recycler_view_option);
        font_View.setVisibility(View.INVISIBLE);
        cutbutton = font_View.findViewById(R.id.cutbutton);
        donebutton = font_View.findViewById(R.id.okbutton);
        // This overrides the INVISIBLE set above with GONE, so the panel starts hidden and takes
        // no layout space.
        Hide_Unhide_font_Layout(false);
    }

    /**
     * Both listeners capture editLayoutId, so it must be non-null; the two buttons currently
     * behave identically.
     */
    public void FontlayoutButtonclick(EditingLayoutId editLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_font_Layout(false);
                editLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_font_Layout(false);
                editLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
    }

    public void Hide_Unhide_font_Layout(boolean isShow) {
        if (isShow) {
            font_View.setVisibility(View.VISIBLE);
        } else {
            font_View.setVisibility(View.GONE);
        }
    }
}
