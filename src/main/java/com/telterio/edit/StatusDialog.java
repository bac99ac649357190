/*
 * Reads one category's status records from assets and shows the first field of each in an
 * AlertDialog titled with the category. On a choice, it calls
 * EditingLayoutId.HideUnhideSaySomethingTExt(true) and adds the chosen text through
 * WriteText.addtext with the caller's listener.
 */
package com.telterio.edit;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.menuscreen.ReadJsonFromAssect;
import com.telterio.multtouch.MultiTouchListener;

import java.util.ArrayList;

/**
 * Lists the statuses of one category (assets/<category>.txt); the chosen one is added as a text.
 */
public class StatusDialog {

    /**
     * The position argument is not read here.
     */
    public static void inputdialogcall(final Activity activity, String category, int position,
                                       final MultiTouchListener.OnClicklisner onClicklisner) {
        final ArrayList<String[]> statuslist = ReadJsonFromAssect.getStatusList(activity, category + ".txt");
        String[] items = new String[statuslist.size()];
        for (int i = 0; i < items.length; i++) {
            // Only element 0 of each record is shown and added. An empty list still opens a
            // dialog, with no rows.
            items[i] = statuslist.get(i)[0];
        }
        new AlertDialog.Builder(activity)
                .setTitle(category)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EditingLayoutId.HideUnhideSaySomethingTExt(true);
                        // which is the tapped row. It matches statuslist's index because items was
                        // built in the same order.
                        WriteText.addtext(activity, onClicklisner, statuslist.get(which)[0]);
                    }
                })
                .show();
    }
}
