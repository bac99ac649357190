/*
 * Robolectric tests for the app's ad flows: the home screen's native ad slot, the full-screen
 * loading screen, and the rewarded-video offer and claim screens. Each test drives activities
 * through their lifecycle, lets the paused main looper run with idle, and checks view visibility,
 * started intents and listener calls. The tests share process-wide statics: the cached native ads
 * cleared before each test, the native ad type, the reward listener and RewardedAd.noFill. Any
 * test that changes one of these resets it in a finally block so that later tests start from the
 * defaults.
 */
package com.alberex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.fenneno.new_update.HomeScreen;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.km.audiostatusmaker.R;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.utility.LodingAdsDilog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        // The ad caches are process-wide statics; LauncherActivity clears them on a real start.
        LauncherActivity.unifiedNativeAdMenuScreen = null;
        LauncherActivity.nativeAd = null;
    }

    /**
     * Runs every main-looper task that is due now; posted work such as ad callbacks runs only
     * here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeNativeSlotSwapsLoadingImageForTheAd() {
        // Only create has run, so the loading image is checked before any ad has had a chance to
        // arrive.
        ActivityController<HomeScreen> c = Robolectric.buildActivity(HomeScreen.class).create();
        View loading = c.get().findViewById(R.id.nativeadsloding);
        FrameLayout slot = c.get().findViewById(R.id.fl_adplaceholder);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, slot.getVisibility());

        c.start().resume();
        idle();
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The ad's view is looked up inside the slot, so it must be attached there, not just made
        // visible.
        assertNotNull(slot.findViewById(R.id.UnifiedNativeAdView));
    }

    @Test
    public void facebookNativeSlotHoldsOneAdAcrossResumes() {
        ActivityController<HomeScreen> c = Robolectric.buildActivity(HomeScreen.class).create();
        // Switches the native ad source for this test only; the finally block puts AdMob back even
        // if a lifecycle step throws.
        AdUtility.Nativeadtype = AdUtility.NativeAdsFacebook;
        try {
            c.start().resume();
            idle();
            c.pause().resume();
            idle();
        } finally {
            AdUtility.Nativeadtype = AdUtility.NativeAdMobAds;
        }
        NativeAdLayout slot = c.get().findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // A pause and a second resume must not add another ad view, so the container ends with
        // exactly one child.
        assertEquals(1, slot.getChildCount());
    }

    @Test
    public void fullScreenAdShowsLoadingScreenThatClosesAfterTheDelay() throws Exception {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Drops the intents started during setup, so the next started activity is the one from
        // full_add.
        shadowOf(home).clearNextStartedActivities();

        HomeScreen.full_add(home);
        idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(LodingAdsDilog.class.getName(), intent.getComponent().getClassName());
        LodingAdsDilog loading = Robolectric.buildActivity(LodingAdsDilog.class, intent).setup().get();
        // The loading screen publishes itself in a static field, and that field must be this
        // instance.
        assertSame(loading, LodingAdsDilog.lodingAdsDilog);
        assertFalse(loading.isFinishing());

        // Real time is waited here, not looper time; idle then runs whatever was posted meanwhile,
        // after which the loading screen must be finishing.
        Thread.sleep(1700);
        idle();
        assertTrue(loading.isFinishing());
    }

    @Test
    public void rewardedVideoLeadsToClaimDialogThatCallsTheListener() {
        // A one-element array, because a lambda can only capture variables that are effectively
        // final.
        final boolean[] claimed = {false};
        ClaimYourRewardDialog.SetOnClainRewardListner(() -> claimed[0] = true);
        // TYPE false opens the offer to watch a video; the claim screen started later carries TYPE
        // true.
        Intent offer = new Intent(RuntimeEnvironment.getApplication(), ClaimYourRewardDialog.class).putExtra("TYPE", false);
        ClaimYourRewardDialog offerScreen = Robolectric.buildActivity(ClaimYourRewardDialog.class, offer).setup().get();
        shadowOf(offerScreen).clearNextStartedActivities();

        // The screen shows its content in a dialog, so the latest dialog is searched for the
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.watchvideoadslayout).performClick();
        idle();
        assertTrue(offerScreen.isFinishing());
        Intent claim = shadowOf(offerScreen).getNextStartedActivity();
        assertTrue(claim.getBooleanExtra("TYPE", false));

        Robolectric.buildActivity(ClaimYourRewardDialog.class, claim).setup();
        Dialog claimDialog = ShadowDialog.getLatestDialog();
        // Pressing claim must call the registered listener and dismiss the dialog.
        claimDialog.findViewById(R.id.watchvideoads).performClick();
        assertTrue(claimed[0]);
        assertFalse(claimDialog.isShowing());
    }

    @Test
    public void rewardedVideoThatFailsToLoadClosesWithoutAReward() {
        final boolean[] claimed = {false};
        ClaimYourRewardDialog.SetOnClainRewardListner(() -> claimed[0] = true);
        Intent offer = new Intent(RuntimeEnvironment.getApplication(), ClaimYourRewardDialog.class).putExtra("TYPE", false);
        ClaimYourRewardDialog offerScreen = Robolectric.buildActivity(ClaimYourRewardDialog.class, offer).setup().get();
        shadowOf(offerScreen).clearNextStartedActivities();
        // Makes the rewarded ad fail to load; the flag is cleared in finally because it is static.
        RewardedAd.noFill = true;
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.watchvideoadslayout).performClick();
            idle();
        } finally {
            RewardedAd.noFill = false;
        }
        assertTrue(offerScreen.isFinishing());
        // Without a reward no claim screen is started, and the listener is never called.
        assertNull(shadowOf(offerScreen).getNextStartedActivity());
        assertFalse(claimed[0]);
    }
}
