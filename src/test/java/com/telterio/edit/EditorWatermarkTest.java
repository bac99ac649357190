/*
 * Checks, under Robolectric on a fixed 360x640dp screen, that the editor's watermark stays until a
 * reward is claimed. The test loads trimmed audio so the watermark shows, then taps its centre
 * through the window's decor view. It follows the recorded start of the reward offer screen,
 * building each next screen from the intent the last one started, because Robolectric records
 * starts instead of launching them. The watermark is still visible after the first dialog's button
 * and hides only after the second dialog's button is clicked.
 */
package com.telterio.edit;

import static com.telterio.edit.EditorTextTest.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.alberex.ads.ClaimYourRewardDialog;
import com.km.audiostatusmaker.R;
import com.telterio.audiotrim.AudioTrimmerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorWatermarkTest {

    @Test
    public void watermarkGoesAfterTheReward() {
        EditStickerActivity activity = launch();
        // With trimmed audio the editor shows its controls and the watermark; the trimmer screen,
        // open before, has set the thumb size that TrimVideoUtil divides by.
        AudioTrimmerActivity.FrameImageSize = 32;
        activity.editingLayoutId.SetTrimvideoDetails(2000, null);
        View watermark = activity.findViewById(R.id.watermark);
        assertEquals(View.VISIBLE, watermark.getVisibility());

        // Tapped where it shows: the option bar below the canvas lets the touch through.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        watermark.getLocationInWindow(at);
        // The tap point is the view's centre in window coordinates: a watermark at (300, 500)
        // sized 40x20 is touched at (320, 510). Dispatching to the decor view rather than to the
        // watermark runs the touch through the whole view tree, so any view covering that spot
        // would take it.
        float x = at[0] + watermark.getWidth() / 2f, y = at[1] + watermark.getHeight() / 2f;
        View screen = activity.getWindow().getDecorView();
        EditorTextTest.touch(screen, MotionEvent.ACTION_DOWN, x, y);
        EditorTextTest.touch(screen, MotionEvent.ACTION_UP, x, y);
        // Idling runs the click handling posted to the main looper, so the started activity is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimYourRewardDialog.class.getName(), offer.getComponent().getClassName());
        ClaimYourRewardDialog offerScreen = Robolectric.buildActivity(ClaimYourRewardDialog.class, offer).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.watchvideoadslayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent claim = shadowOf(offerScreen).getNextStartedActivity();
        // The claim intent builds a second offer screen whose dialog holds the button that removes
        // the watermark; until that button is clicked, the watermark stays visible.
        Robolectric.buildActivity(ClaimYourRewardDialog.class, claim).setup();
        assertEquals(View.VISIBLE, watermark.getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.watchvideoads).performClick();
        assertEquals(View.GONE, watermark.getVisibility());
    }
}
