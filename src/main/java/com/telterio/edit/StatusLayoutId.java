/*
 * Binds the status panel's views from the activity layout, hides the panel, and wires its cut and
 * done buttons so that each one closes the panel and shows the editing options panel again through
 * the EditingLayoutId it is given. Callers show the panel with Hide_Unhide_status_Layout(true).
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

/**
 * Holds the views of the status panel inside includestatuslayout. GetStatusId must run before the
 * other methods, since every field is null until it does.
 */
public class StatusLayoutId {
    RecyclerView stausRecylview;
    ImageView cutbutton,donebutton;
    View status_View;
    TextView titlename;
    EditingLayoutId editingLayoutId;


    public void GetStatusId(Activity mactivity){

        status_View = mactivity.findViewById(R.id.includestatuslayout);
        stausRecylview = status_View.findViewById(R.id.recycler_view_option);
        status_View.setVisibility(View.INVISIBLE);
        cutbutton = status_View.findViewById(R.id.cutbutton);
        donebutton = status_View.findViewById(R.id.okbutton);
        titlename = status_View.findViewById(R.id.titlename);
        titlename.setText("Status");
        // Ends in GONE rather than the INVISIBLE set above, so the hidden panel takes no layout
        // space.
        Hide_Unhide_status_Layout(false);

    }


    /**
     * Both buttons act the same way. The listeners use the editingLayoutId passed in here, not the
     * field of the same name.
     */
    public void StatuslayoutButtonclick(final EditingLayoutId editingLayoutId){

        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hide_Unhide_status_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Hide_Unhide_status_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

    }


    /**
     * False maps to GONE, not INVISIBLE, so surrounding views can reclaim the space.
     */
    public void Hide_Unhide_status_Layout(boolean Ishow){
        if(Ishow){
            status_View.setVisibility(View.VISIBLE);


        }else {
            status_View.setVisibility(View.GONE);

        }
    }

}
