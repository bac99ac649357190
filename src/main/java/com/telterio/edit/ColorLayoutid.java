/*
 * Holds the color panel's views and its close behavior. GetColorlayoutId finds the panel, its list
 * and its cut and done buttons, then hides the panel. colorscreenButtonclick needs those views and
 * makes both buttons hide the panel and show the editing options panel again.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

public class ColorLayoutid {
    View color_View;
    RecyclerView colorRecylview;
    ImageView cutbutton,donebutton;
    EditingLayoutId editingLayoutId;

    public ColorLayoutid(){
    }

    public void GetColorlayoutId(android.app.Activity mcon){
          color_View=mcon.findViewById(R.id.includecolorlayout);
          colorRecylview=color_View.findViewById(R.id.recycler_view_option);
          // The panel ends GONE, not INVISIBLE, because the Hide_Unhide_color_Layout(false) call
          // below overrides this.
          color_View.setVisibility(View.INVISIBLE);
          cutbutton=color_View.findViewById(R.id.cutbutton);
          donebutton=color_View.findViewById(R.id.okbutton);
          Hide_Unhide_color_Layout(false);
    }
    /**
     * The listeners use the passed EditingLayoutId, not the field of the same name.
     */
    public void  colorscreenButtonclick(final EditingLayoutId editingLayoutId){
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_color_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_color_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

    }
    public void Hide_Unhide_color_Layout(boolean isShow){
        if(isShow==true){
            color_View.setVisibility(View.VISIBLE);
        }else{
            color_View.setVisibility(View.GONE);
        }
    }



}
