/*
 * Checks when the rating prompt appears. It shows on the third HomeScreen start, on the third
 * direct call to RatePoup.ratepoup, and again three calls after Later. It never shows again once
 * the user chose to rate. The call count carries over between activities within a test, and the
 * positive button opens the store page for the app's package.
 */
package com.telterio.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.fenneno.new_update.HomeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatePoupTest {

    private static void click(int button) {
        latestRateDialog().getButton(button).performClick();
        // Idling lets whatever the click posted run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the last shown AlertDialog that is still showing, or null. Dismissed dialogs stay in
     * Robolectric's shown list, so they are skipped, and null means that no prompt is open now.
     */
    private static AlertDialog latestRateDialog() {
        AlertDialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                found = (AlertDialog) d;
            }
        }
        return found;
    }

    @Test
    public void thirdHomeStartAsksForRatingThatOpensTheStore() {
        Robolectric.buildActivity(HomeScreen.class).setup();
        Robolectric.buildActivity(HomeScreen.class).setup();
        assertNull(latestRateDialog());
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();

        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.km.audiostatusmaker",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void laterAsksAgainThreeStartsOnButRatingNeverAsksAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            RatePoup.ratepoup(activity);
        }
        click(DialogInterface.BUTTON_NEGATIVE);
        // After Later, the fourth and fifth calls show nothing and the sixth shows the prompt
        // again.
        RatePoup.ratepoup(activity);
        RatePoup.ratepoup(activity);
        assertNull(latestRateDialog());
        RatePoup.ratepoup(activity);
        click(DialogInterface.BUTTON_POSITIVE);
        // Once the user has chosen to rate, five more calls bring no prompt.
        for (int i = 0; i < 5; i++) {
            RatePoup.ratepoup(activity);
        }
        assertNull(latestRateDialog());
    }
}
