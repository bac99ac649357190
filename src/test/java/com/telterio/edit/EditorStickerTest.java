/*
 * Adds an emoji and a bundled GIF through their option panels, then selects and deletes each one.
 * The test also checks that a GIF is queued in AddMultipalGifQuery.gifModelArrayList for the
 * video, keeps its size under a two-finger pinch, and leaves that queue when deleted. Touch
 * helpers and the launch come from EditorTextTest, so LauncherActivity is not started first.
 */
package com.telterio.edit;

import static com.telterio.edit.EditorTextTest.launch;
import static com.telterio.edit.EditorTextTest.tap;
import static com.telterio.edit.EditorTextTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.km.audiostatusmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorStickerTest {

    /** Opens a sticker option, waits for its list to load and taps item number item. */
    static View addSticker(EditStickerActivity activity, int option, int panel, int item) throws InterruptedException {
        activity.OnEditOptionIteamClick(option, null);
        EditorBackgroundTest.clickItem(activity.findViewById(panel).findViewById(R.id.recycler_view_option), item);
        // Runs the work the click posted, so the new sticker is in the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest sticker is taken as the last entry of the static AddImage.imageViewsArrylist.
        return AddImage.imageViewsArrylist.get(AddImage.imageViewsArrylist.size() - 1);
    }

    static void selectAndDelete(EditStickerActivity activity, View sticker) {
        tap(sticker);
        assertSame(sticker, AddImage.selectedView);
        // Selecting a sticker shows the image option bar; deletebtn inside it hides the sticker as
        // GONE and clears the selection.
        View bar = activity.findViewById(R.id.deletimageoptionlaout);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.findViewById(R.id.deletebtn).performClick();
        assertEquals(View.GONE, sticker.getVisibility());
        assertNull(AddImage.selectedView);
    }

    @Test
    public void emojiAndGifAreAddedSelectedAndDeleted() throws InterruptedException {
        EditStickerActivity activity = launch();
        View emoji = addSticker(activity, 9, R.id.includeimagelayout, 0);
        assertSame(activity.findViewById(R.id.imagetextadview), emoji.getParent());
        selectAndDelete(activity, emoji);

        // Item 0 of the GIF list is the gallery; item 1 is the first bundled GIF.
        View gif = addSticker(activity, 10, R.id.includeGiflayout, 1);
        // Exactly one entry: the emoji added before did not go into the GIF queue.
        assertEquals(1, AddMultipalGifQuery.gifModelArrayList.size());
        assertSame(gif, AddMultipalGifQuery.gifModelArrayList.get(0).getImageView());
        assertTrue(new java.io.File(AddMultipalGifQuery.gifModelArrayList.get(0).getPath()).length() > 0);
        // A GIF goes into the video at a fixed size, so two fingers do not scale it.
        touch(gif, MotionEvent.ACTION_DOWN, 0, 0);
        // The fingers start 10 apart and end 20 apart, which scales a text to 2x in
        // EditorTextTest; for a GIF the scale must stay at 1.
        touch(gif, MotionEvent.ACTION_POINTER_DOWN, 0, 0, 10, 0);
        touch(gif, MotionEvent.ACTION_MOVE, 0, 0, 0, 20);
        assertEquals(1f, gif.getScaleX(), 0.01f);
        selectAndDelete(activity, gif);
        // Deleting the GIF also removes its queue entry.
        assertEquals(0, AddMultipalGifQuery.gifModelArrayList.size());
    }
}
