/*
 * Holds the multi-color panel and its controls, all found inside the included multi-color layout.
 * It labels the panel "Multi Color" and switches it between shown and gone. GetMultiColorId must
 * run first, because it fills the fields the other methods use. MultiColorlayoutButtonclick makes
 * both close and done hide this panel and bring back the editing options panel.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

public class MultiColorLayoutId {
  RecyclerView multicolorRecylview;
  View multicolor_View;
  ImageView cutbutton, donebutton;
  EditingLayoutId editingLayoutId;
  TextView titlename;

  public void GetMultiColorId(Activity ac) {

    multicolor_View = ac.findViewById(R.id.includemulticolorlayout);
    // These lookups are scoped to multicolor_View because the recycler, button and title ids are
    // looked up inside each included panel, so only the copy in this panel is wanted.
    multicolorRecylview = multicolor_View.findViewById(R.id.recycler_view_option);
    multicolor_View.setVisibility(View.INVISIBLE);
    cutbutton = multicolor_View.findViewById(R.id.cutbutton);
    donebutton = multicolor_View.findViewById(R.id.okbutton);
    titlename = multicolor_View.findViewById(R.id.titlename);
    titlename.setText("Multi Color");

    // This replaces the INVISIBLE set above with GONE, so the panel starts hidden and takes no
    // space.
    Hide_Unhide_multicolor_Layout(false);
  }

  /**
   * Both listeners capture editLayoutId, so it must be non-null. As written, close and done give
   * the same result.
   */
  public void MultiColorlayoutButtonclick(EditingLayoutId editLayoutId) {
    cutbutton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Hide_Unhide_multicolor_Layout(false);
        editLayoutId.Hide_Unhide_EditingOp_Layout(true);

      }
    });

    donebutton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Hide_Unhide_multicolor_Layout(false);
        editLayoutId.Hide_Unhide_EditingOp_Layout(true);
      }
    });
  }

  public void Hide_Unhide_multicolor_Layout(boolean isShow) {
    if (isShow) {
      multicolor_View.setVisibility(View.VISIBLE);
    } else {
      multicolor_View.setVisibility(View.GONE);
    }
  }
}
