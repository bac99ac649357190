/*
 * Robolectric test that clicks each entry on the home screen and checks the intent it starts: the
 * editor, My Creation, and three items of the overflow popup menu (rate, share and privacy
 * policy). The menu items are fired through the popup's click listener, so the popup itself never
 * has to be drawn.
 */
package com.fenneno.new_update;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import com.km.audiostatusmaker.R;
import com.telterio.edit.EditStickerActivity;
import com.telterio.mycreation.MyCreation;
import com.telterio.utility.RateShare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeOpensEditorMyCreationAndMoreOptions() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // Drops the intents started during setup, so each getNextStartedActivity call returns the
        // one from the click just made.
        shadowOf(home).clearNextStartedActivities();

        home.findViewById(R.id.createstatus).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(EditStickerActivity.class.getName(), edit.getComponent().getClassName());
        // The default here is true, so the check fails if the extra is missing and does not only
        // pass when it holds false.
        assertEquals(false, edit.getBooleanExtra("ISNOTIFACTION", true));
        home.findViewById(R.id.mycreation).performClick();
        assertEquals(MyCreation.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.moreoption).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Robolectric keeps the popup's item listener, so items are fired directly instead of
        // being tapped.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();
        listener.onMenuItemClick(menu.findItem(R.id.rate));
        assertEquals("market://details?id=com.km.audiostatusmaker", shadowOf(home).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(menu.findItem(R.id.shareApp));
        // The share is wrapped in a chooser, and the actual send intent sits in the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Make your audio status with this app: https://play.google.com/store/apps/details?id=com.km.audiostatusmaker",
                share.getStringExtra(Intent.EXTRA_TEXT));
        listener.onMenuItemClick(menu.findItem(R.id.pp));
        assertEquals(RateShare.PrivacyPolicyUrl, shadowOf(home).getNextStartedActivity().getDataString());
    }
}
