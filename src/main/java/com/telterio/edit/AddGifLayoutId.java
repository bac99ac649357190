/*
 * Looks up the Add GIF panel and the delete-option bars in an activity's layout, titles the panel
 * and hides all of them at start. GetAdGifId must run first, since AddGiflayoutButtonclick and
 * Hide_Unhide_addGif_Layout use the views it finds. The panel's cut and OK buttons close it and
 * show the editing options again through EditingLayoutId. Several fields are static, so they hold
 * the views of whichever instance was bound last.
 */
package com.telterio.edit;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

public class AddGifLayoutId {
    View adimage_View;
    RecyclerView addimageRecylview;
    static TextView titlenametextview;
    ImageView cutbutton,donebutton,editbutton;
    static ImageView dltimagebutton,editimagebutton,slectedimage;
    static TextView selectedtext;
    EditingLayoutId editingLayoutId;static View deleteimage_View,deleteTextoptionlaypot;
    public void GetAdGifId(Activity mActivity) {
        adimage_View = mActivity.findViewById(R.id.includeGiflayout);
        addimageRecylview=adimage_View.findViewById(R.id.recycler_view_option);
        adimage_View.setVisibility(View.INVISIBLE);
        cutbutton=adimage_View.findViewById(R.id.cutbutton);
        donebutton=adimage_View.findViewById(R.id.okbutton);
        titlenametextview=adimage_View.findViewById(R.id.titlename);
        titlenametextview.setText("Add GIF");
        // GONE overrides the INVISIBLE set above, so the panel takes no space until it is shown.
        Hide_Unhide_addGif_Layout(false);
        //.................................................Bottom button option show..........................//
        deleteTextoptionlaypot=mActivity.findViewById(R.id.deleteoptionlaout);
        deleteimage_View=mActivity.findViewById(R.id.deletimageoptionlaout);
        dltimagebutton=deleteimage_View.findViewById(R.id.deletebtn);
        editbutton=deleteimage_View.findViewById(R.id.editbtn);
        slectedimage=deleteimage_View.findViewById(R.id.selectedimageview);

        selectedtext=deleteimage_View.findViewById(R.id.textview);
        deleteTextoptionlaypot.setVisibility(View.GONE);
        deleteimage_View.setVisibility(View.GONE);
        editbutton.setVisibility(View.GONE);
    }
    public void AddGiflayoutButtonclick(final EditingLayoutId editingLayoutId){
        // Cut and OK behave identically: each closes the GIF panel and brings back the editing
        // options, and neither does anything else.
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_addGif_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_addGif_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });

    }

    /**
     * Hiding uses GONE, not INVISIBLE, so the hidden panel frees its space in the layout.
     */
    public void Hide_Unhide_addGif_Layout(boolean isShow) {
        if (isShow ==true){
            adimage_View.setVisibility(View.VISIBLE);
        }else{
            adimage_View.setVisibility(View.GONE);
        }
    }
}
