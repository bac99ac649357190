/*
 * Follows the launcher's first-run terms screen and the launches after it. The first test opens
 * both links in the terms text and accepts, then feeds each recorded intent into the next built
 * activity. The accepted launcher restarts itself, the restarted one hands over to the splash
 * screen, and the splash opens home after two seconds. Acceptance persists, so a fresh launcher in
 * the same test goes straight to the splash. The second test checks that exit finishes without
 * starting anything.
 */
package com.telterio.loginscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.fenneno.new_update.HomeScreen;
import com.km.audiostatusmaker.R;
import com.telterio.utility.RateShare;
import com.telterio.utility.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * Takes the next recorded start off the queue, so each call returns a different intent, or
     * null once none remain.
     */
    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void termsAcceptedOnceThenSplashLeadsHomeOnEveryLaunch() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView terms = first.findViewById(R.id.tc);
        // The terms text carries clickable spans: the first shows an AlertDialog, and the second
        // starts a view of the privacy policy URL.
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);

        links[0].onClick(terms);
        AlertDialog eula = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(eula.isShowing());
        links[1].onClick(terms);
        assertEquals(RateShare.PrivacyPolicyUrl, next(first).getDataString());

        first.findViewById(R.id.eccessbutton).performClick();
        assertTrue(first.isFinishing());
        Intent restart = next(first);
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());

        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class, restart).setup().get();
        Intent splashIntent = next(second);
        assertEquals(SplashScreen.class.getName(), splashIntent.getComponent().getClassName());
        assertTrue(second.isFinishing());

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, splashIntent).setup().get();
        // Moving the main looper's clock on two seconds fires the splash screen's delayed move to
        // home.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(HomeScreen.class.getName(), next(splash).getComponent().getClassName());

        LauncherActivity later = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(SplashScreen.class.getName(), next(later).getComponent().getClassName());
    }

    @Test
    public void exitClosesTheTermsScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.exittext).performClick();
        assertTrue(launcher.isFinishing());
        // Null here means that exit started no activity at all.
        assertNull(next(launcher));
    }
}
