/*
 * Covers the editor's text overlays: adding one through the input dialog, selecting it, dragging,
 * pinching and turning it, editing, deleting, gating options on a selection, and colour effects.
 * touch builds one MotionEvent with any number of fingers, so multi-touch gestures can be sent
 * straight to a view. WriteText.textViewArrayList and WriteText.weitetextview hold the texts and
 * the current selection, and the assertions read both.
 */
package com.telterio.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.km.audiostatusmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {

    static EditStickerActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStickerActivity.class)
                .putExtra("ISNOTIFACTION", false);
        return Robolectric.buildActivity(EditStickerActivity.class, intent).setup().get();
    }

    /** A touch with one finger per x,y pair; action is the masked action for the last finger. */
    static void touch(View view, int action, float... xy) {
        // One finger per x,y pair; an odd last value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[i * 2];
            coords[i].y = xy[i * 2 + 1];
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // The index of the last finger goes into the action bits. For example, two pairs with
            // ACTION_POINTER_DOWN (5) give 5 | (1 << 8) = 0x105.
            action |= (n - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        // Both timestamps are 0 and x/y precision is 1; meta state, buttons, device, edge flags,
        // source and flags are all zero.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    static void tap(View view) {
        // Down and up at the same point with no move, so the view sees a tap rather than a drag.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
    }

    static void typeInDialog(String text) {
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_bubble_input).setText(text);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_action_done).performClick();
        // Runs the work posted by the done button before the caller reads the texts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView addText(EditStickerActivity activity, String text) {
        activity.findViewById(R.id.saysomething).performClick();
        typeInDialog(text);
        return WriteText.textViewArrayList.get(WriteText.textViewArrayList.size() - 1);
    }

    @Test
    public void textIsAddedSelectedMovedEditedAndDeleted() {
        EditStickerActivity activity = launch();
        TextView text = addText(activity, "Hello");
        assertSame(activity.findViewById(R.id.imagetextadview), text.getParent());
        assertEquals("Hello", text.getText().toString());
        // Adding a text does not select it.
        assertNull(WriteText.weitetextview);

        tap(text);
        assertSame(text, WriteText.weitetextview);
        View bar = activity.findViewById(R.id.deleteoptionlaout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Hello", bar.<TextView>findViewById(R.id.textview).getText().toString());

        // One finger drags; two fingers pinch (10 -> 20 apart) and turn (0 -> 90 degrees).
        touch(text, MotionEvent.ACTION_DOWN, 5, 5);
        touch(text, MotionEvent.ACTION_MOVE, 25, 35);
        touch(text, MotionEvent.ACTION_UP, 25, 35);
        // The drag moves the finger from (5,5) to (25,35), so the view is translated by 20 across
        // and 30 down.
        assertEquals(20f, text.getTranslationX(), 0.01f);
        assertEquals(30f, text.getTranslationY(), 0.01f);
        touch(text, MotionEvent.ACTION_DOWN, 0, 0);
        touch(text, MotionEvent.ACTION_POINTER_DOWN, 0, 0, 10, 0);
        // The second finger moves from (10,0) to (0,20). The distance grows from 10 to 20, so the
        // scale is 2, and the line between the fingers turns from the x axis to the y axis, so the
        // rotation is 90 degrees.
        touch(text, MotionEvent.ACTION_MOVE, 0, 0, 0, 20);
        assertEquals(2f, text.getScaleX(), 0.01f);
        assertEquals(90f, text.getRotation(), 0.01f);

        bar.findViewById(R.id.editbtn).performClick();
        // The edit dialog opens filled with the current text.
        assertEquals("Hello", ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_bubble_input).getText().toString());
        typeInDialog("Bye");
        assertEquals("Bye", text.getText().toString());
        assertEquals(View.VISIBLE, text.getVisibility());

        // Deleting hides the text as GONE and clears the selection.
        bar.findViewById(R.id.deletebtn).performClick();
        assertEquals(View.GONE, text.getVisibility());
        assertNull(WriteText.weitetextview);
    }

    @Test
    public void textOptionsNeedASelectedText() {
        EditStickerActivity activity = launch();
        TextView text = addText(activity, "Hi");
        for (int pos = 3; pos <= 8; pos++) {
            // Resetting before each click makes sure the toast read belongs to that option.
            ShadowToast.reset();
            activity.OnEditOptionIteamClick(pos, null);
            assertEquals("Write Text to edit", ShadowToast.getTextOfLatestToast());
        }
        // None of the refused options hid the option bar.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.includeOptionlayout).getVisibility());

        tap(text);
        activity.OnEditOptionIteamClick(6, null);
        View shadowPanel = activity.findViewById(R.id.includeshadowlayout);
        assertEquals(View.VISIBLE, shadowPanel.getVisibility());
        shadowPanel.<SeekBar>findViewById(R.id.shadowseekbar).setProgress(10);
        // A shadow bar progress of 10 gives a shadow radius of 10.
        assertEquals(10f, text.getShadowRadius(), 0.01f);
    }

    @Test
    public void plainColourReplacesMulticolourEffect() {
        EditStickerActivity activity = launch();
        TextView text = addText(activity, "Hi");
        tap(text);
        activity.OnEditOptionIteamClick(7, null);
        activity.onItemClicked_MulticolorEffect(2);
        assertNotNull(text.getPaint().getShader());
        // entry is the index of this text's record in
        // Multieffectpossition.textViewArrayListMultiColor.
        int entry = Multieffectpossition.getMultieffectcolorpo(text);
        assertEquals(2, Multieffectpossition.textViewArrayListMultiColor.get(entry).getPossition());
        activity.onItemClicked_MulticolorEffect(3);
        // A second effect on the same text updates its record in place instead of adding another.
        assertEquals(1, Multieffectpossition.textViewArrayListMultiColor.size());
        assertEquals(3, Multieffectpossition.textViewArrayListMultiColor.get(entry).getPossition());

        activity.OnEditOptionIteamClick(3, null);
        activity.onColorItemClicked(2);
        // A plain colour removes the shader, and the record goes too, so the lookup returns -1.
        assertNull(text.getPaint().getShader());
        assertEquals(-1, Multieffectpossition.getMultieffectcolorpo(text));
        assertEquals(Color.parseColor(ColorListAdpter.colorname[2]), text.getCurrentTextColor());
    }
}
