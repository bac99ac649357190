/*
 * Checks two editor behaviours: how back presses step out of a panel and then through the exit
 * dialog, and that each editing option shows its own panel and hides all the others. PANELS pairs
 * each option position with the layout it opens; position 2 has no entry. The option-panel test
 * first adds a text and selects it, because the text options refuse to open without a selected
 * text.
 */
package com.telterio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.km.audiostatusmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditorNavigationTest {
    /** Option position -> the panel it opens. */
    static final int[][] PANELS = {{1, R.id.includeBGlayout}, {3, R.id.includecolorlayout},
            {4, R.id.includestextizelayout}, {5, R.id.includefontlayout}, {6, R.id.includeshadowlayout},
            {7, R.id.includemulticolorlayout}, {8, R.id.includeAlimentlayout}, {9, R.id.includeimagelayout},
            {10, R.id.includeGiflayout}};

    @Test
    public void backClosesAPanelThenAsksToExit() throws InterruptedException {
        EditStickerActivity activity = EditorBackgroundTest.launch();
        View optionBar = activity.findViewById(R.id.includeOptionlayout);
        EditorBackgroundTest.openBackgrounds(activity);
        // An open panel hides the option bar, so isShown is false here.
        assertFalse(optionBar.isShown());

        activity.onBackPressed();
        assertTrue(optionBar.isShown());
        // The first back only closes the panel; no exit dialog may appear yet.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", ask.<TextView>findViewById(android.R.id.message).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog is dismissed through posted work, so the looper is run before its state is
        // checked.
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        // Choosing the negative button keeps the editor open; the next back press shows the same
        // question again.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachOptionShowsOnlyItsPanelAndCloseReturnsToTheBar() {
        EditStickerActivity activity = EditorBackgroundTest.launch();
        activity.findViewById(R.id.saysomething).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_bubble_input).setText("Hi");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_done).performClick();
        // Passes the first added text with an ACTION_DOWN event to select it, as a tap would.
        activity.TextOnClicklisner(WriteText.textViewArrayList.get(0), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        View optionBar = activity.findViewById(R.id.includeOptionlayout);

        for (int[] option : PANELS) {
            activity.OnEditOptionIteamClick(option[0], null);
            assertEquals(View.GONE, optionBar.getVisibility());
            for (int[] other : PANELS) {
                // Rows are compared by identity, which works because option and other are taken
                // from the same PANELS array.
                assertEquals("option " + option[0] + " panel " + other[0], other == option ? View.VISIBLE : View.GONE,
                        activity.findViewById(other[1]).getVisibility());
            }
            View panel = activity.findViewById(option[1]);
            // Even option positions (4, 6, 8, 10) close with cutbutton and odd ones (1, 3, 5, 7,
            // 9) with okbutton; whichever is used, the panel must hide and the option bar must
            // come back.
            panel.findViewById(option[0] % 2 == 0 ? R.id.cutbutton : R.id.okbutton).performClick();
            assertEquals(View.GONE, panel.getVisibility());
            assertEquals(View.VISIBLE, optionBar.getVisibility());
        }
    }
}
