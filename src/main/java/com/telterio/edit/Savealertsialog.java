/*
 * Builds the small dialogs and popup menu used by the sticker editor. The dialogs are a
 * confirmation before leaving the editor and a notice about the sticker limit. The popup menu
 * sends rate, share and privacy choices to RateShare. Each method builds and shows its UI on the
 * spot, and none of them keeps state between calls.
 */
package com.telterio.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import com.km.audiostatusmaker.R;
import com.telterio.utility.RateShare;
import com.telterio.utility.VideoMakeListner;

public class Savealertsialog {
    SaveImage saveImage;
    static int addcount;

    /**
     * Choosing Yes finishes editStickerActivity, and choosing No cancels the dialog, which leaves
     * the editor open.
     */
    public void ShowSaveAlertOnBackPress(final Activity ac, final EditStickerActivity editStickerActivity
            , final EditingLayoutId editingLayoutId, final VideoMakeListner videoMakeListner) {
        saveImage = new SaveImage();
        AlertDialog.Builder builder1 = new AlertDialog.Builder(editStickerActivity);
        builder1.setMessage("Are you sure you want to exit?");

        builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                editStickerActivity.finish();
            }
        });

        builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder1.create().show();

    }

    /**
     * This is a notice only. Its single button does nothing itself, and the dialog closes because
     * AlertDialog buttons dismiss by default.
     */
    public void Alert_ThirtyImageInpakage(Activity act) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(act);
        builder1.setMessage("You can't add more than 30 stickers. You have to delete some sticker and add again.");

        builder1.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });

        builder1.create().show();
    }

    /**
     * The menu is anchored to the given view. Each of the three item ids opens the matching
     * RateShare action.
     */
    public void MoreOptionPoup(View view, Activity activity) {
        PopupMenu popup = new PopupMenu(activity, view);
        popup.getMenuInflater().inflate(R.menu.moreoption, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.rate) {
                    RateShare.reteapp(activity);

                } else if (item.getItemId() == R.id.shareApp) {
                    RateShare.shareapp(activity);

                } else if (item.getItemId() == R.id.pp) {
                    RateShare.openprivacyPolice(activity);

                }

                // Returning true marks every item click as handled, including ids that match no
                // branch.
                return true;
            }
        });

        popup.show();


    }
}
