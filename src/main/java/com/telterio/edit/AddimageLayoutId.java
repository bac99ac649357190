/*
 * Wires up the add-image panel and the shared delete panel for a selected image. GetAdimageId
 * looks up every view from the activity and must run before AddimagelayoutButtonclick or
 * Set_Delete_Image, because both use the fields it fills. The delete-panel views are static so
 * that the static Set_Delete_Image can reach them. Cut and done both hide this panel and show the
 * editing options panel again, while the delete button removes the view held in
 * AddImage.selectedView.
 */
package com.telterio.edit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;

public class AddimageLayoutId {
    View adimage_View;
    RecyclerView addimageRecylview;
    ImageView cutbutton, donebutton;
    EditingLayoutId editingLayoutId;
    static TextView titlenametextview;
    /**
     * The last bitmap shown in the delete preview; each Set_Delete_Image call replaces it.
     */
    private static Bitmap image;

    public AddimageLayoutId() {
    }

    public void GetAdimageId(android.app.Activity mcon) {
        adimage_View = mcon.findViewById(R.id.includeimagelayout);
        addimageRecylview = adimage_View.findViewById(R.id.recycler_view_option);
        adimage_View.setVisibility(View.INVISIBLE);
        cutbutton = adimage_View.findViewById(R.id.cutbutton);
        donebutton = adimage_View.findViewById(R.id.okbutton);
        titlenametextview = adimage_View.findViewById(R.id.titlename);
        titlenametextview.setText("Add Emoji");
        // Leaves the panel GONE, so it stays hidden until Hide_Unhide_addimage_Layout(true) is
        // called.
        Hide_Unhide_addimage_Layout(false);

        deleteTextoptionlaypot = mcon.findViewById(R.id.deleteoptionlaout);
        deleteimage_View = mcon.findViewById(R.id.deletimageoptionlaout);
        dltimagebutton = deleteimage_View.findViewById(R.id.deletebtn);
        editbutton = deleteimage_View.findViewById(R.id.editbtn);
        slectedimage = deleteimage_View.findViewById(R.id.selectedimageview);
        selectedtext = deleteimage_View.findViewById(R.id.textview);
        // Both delete panels start hidden; Set_Delete_Image shows the image one when it is needed.
        deleteTextoptionlaypot.setVisibility(View.GONE);
        deleteimage_View.setVisibility(View.GONE);
        editbutton.setVisibility(View.GONE);
    }

    public void AddimagelayoutButtonclick(final EditingLayoutId editingLayoutId) {
        cutbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_addimage_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        donebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Hide_Unhide_addimage_Layout(false);
                editingLayoutId.Hide_Unhide_EditingOp_Layout(true);
            }
        });
        dltimagebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddImage.selectedView.setVisibility(View.GONE);
                deleteTextoptionlaypot.setVisibility(View.GONE);
                deleteimage_View.setVisibility(View.GONE);
                // The selected view is already hidden at this point, and any exception from
                // removing it from the query list is ignored, so the selection below is still
                // cleared.
                try {
                    AddMultipalGifQuery.removeIteam(AddImage.selectedView);
                } catch (Exception e) {
                }
                AddImage.selectedView = null;
            }
        });
    }


    /**
     * Shows the delete panel with a preview of the selected item. When la is given, the preview is
     * la's own bitmap; otherwise it is a bitmap made from fl by SaveImage.takescreen_Degine. If
     * both are null, nothing changes. GetAdimageId must have set the static views first, and la's
     * drawable must be a BitmapDrawable, or the cast throws.
     */
    public static void Set_Delete_Image(Activity mcon, ImageView la, View fl) {
        if (la == null && fl == null) {
            return;
        }
        if (la == null) {
            image = SaveImage.takescreen_Degine(mcon, fl);
        } else image = ((BitmapDrawable) la.getDrawable()).getBitmap();
        slectedimage.setImageBitmap(image);
        slectedimage.setVisibility(View.VISIBLE);
        // Only the image preview is shown; the text preview and the text delete panel are hidden,
        // so only one delete panel is visible at a time.
        selectedtext.setVisibility(View.GONE);
        deleteTextoptionlaypot.setVisibility(View.GONE);
        deleteimage_View.setVisibility(View.VISIBLE);


    }

    public void Hide_Unhide_addimage_Layout(boolean isShow) {
        if (isShow == true) {
            adimage_View.setVisibility(View.VISIBLE);
        } else {
            adimage_View.setVisibility(View.GONE);
        }
    }

    static View deleteimage_View, deleteTextoptionlaypot;
    static ImageView dltimagebutton, editbutton, slectedimage;
    static TextView selectedtext;

}
