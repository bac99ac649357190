/*
 * Tests how the remote data read at launch drives the update dialog and the ad types. launch
 * writes the given JSON to a temp file, names it in the firebase.data.file system property, marks
 * the terms as accepted and starts LauncherActivity. HomeScreen instances built afterwards then
 * show or skip ForseUdateDialog. A value ending in /F gives a dialog that cannot be cancelled and
 * has no Later button, and one ending in /N comes on every third start. Missing or unreadable data
 * gives no dialog and the default ad types, and tearDown clears the property between tests.
 */
package com.telterio.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.alberex.ads.AdUtility;
import com.fenneno.new_update.HomeScreen;
import com.km.audiostatusmaker.R;
import com.telterio.loginscreen.LauncherActivity;
import com.telterio.loginscreen.Saveboolean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("firebase.data.file");
    }

    /** Starts the app as a user does, with this remote data (null: none), past the accepted terms. */
    private void launch(String json) throws Exception {
        // Null leaves the property unset, which is the case of no remote data at all.
        if (json != null) {
            File file = folder.newFile();
            Files.write(file.toPath(), json.getBytes("UTF-8"));
            System.setProperty("firebase.data.file", file.getPath());
        }
        Saveboolean.savebooleandata(RuntimeEnvironment.getApplication(), "ISTC", true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
    }

    /**
     * Collects every ForseUdateDialog Robolectric has recorded as shown, showing or not, so a size
     * comparison can tell whether a new one was made.
     */
    private static List<ForseUdateDialog> updateDialogs() {
        List<ForseUdateDialog> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ForseUdateDialog) {
                list.add((ForseUdateDialog) d);
            }
        }
        return list;
    }

    @Test
    public void forcedUpdateShowsOnEveryStartOnceAndOpensTheStore() throws Exception {
        launch("{\"UpdateApp\":\"23/F\"}");

        ActivityController<HomeScreen> home = Robolectric.buildActivity(HomeScreen.class).setup();
        ForseUdateDialog dialog = updateDialogs().get(0);
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.laterbtn).getVisibility());
        dialog.findViewById(R.id.updatebtn).performClick();
        assertEquals("market://details?id=com.km.audiostatusmaker",
                shadowOf(home.get()).getNextStartedActivity().getDataString());

        // Pausing and resuming home must not create a second dialog: the count is the same before
        // and after, and the first dialog is still showing.
        int shown = updateDialogs().size();
        home.pause().resume();
        assertEquals(shown, updateDialogs().size());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void optionalUpdateComesOnEveryThirdStart() throws Exception {
        launch("{\"UpdateApp\":\"23/N\"}");

        Robolectric.buildActivity(HomeScreen.class).setup();
        Robolectric.buildActivity(HomeScreen.class).setup();
        assertEquals(0, updateDialogs().size());
        Robolectric.buildActivity(HomeScreen.class).setup();
        ForseUdateDialog dialog = updateDialogs().get(0);
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.laterbtn).performClick();
        assertFalse(dialog.isShowing());
        // Later closes the dialog and resets the stored start count to 0.
        assertEquals(0, Saveboolean.get_update_count(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void noRemoteDataMeansNoUpdateDialogAndDefaultAds() throws Exception {
        launch(null);
        // Count 2 makes the next start the third, the one that would show an optional update, so
        // the absence of a dialog comes from the missing data and not from the count.
        Saveboolean.saveUpdateCount(RuntimeEnvironment.getApplication(), 2);

        Robolectric.buildActivity(HomeScreen.class).setup();
        assertEquals(0, updateDialogs().size());
        assertEquals(AdUtility.NativeAdMobAds, AdUtility.Nativeadtype);
        assertEquals(AdUtility.NativeAdsFacebook, AdUtility.NativeErrorAdType);
        // Without data, native ads use AdMob with Facebook on error, and full-screen ads do the
        // same.
        assertEquals(AdUtility.AdMobAds, HomeScreen.jsonParsing.getFullAddType());
        assertEquals(AdUtility.FacebookAds, HomeScreen.jsonParsing.getErrorAdType());
    }

    @Test
    public void unreadableRemoteDataShowsNoUpdateAndKeepsTheLastAnswer() throws Exception {
        // The parser is made before launch so that the same instance is reused across the reads
        // below.
        JsonParsing parsing = new JsonParsing();
        launch("not json");
        Saveboolean.saveUpdateCount(RuntimeEnvironment.getApplication(), 2);
        Robolectric.buildActivity(HomeScreen.class).setup();
        assertEquals(0, updateDialogs().size());

        // Fields absent from the JSON take defaults, which is why UpdateApp reads "0/N" here.
        launch("{\"FullAdType\":\"UT\",\"NativeAdType\":\"NFB\"}");
        parsing.jsonparser(RuntimeEnvironment.getApplication());
        assertEquals("UT", parsing.getFullAddType());
        assertEquals("NFB", parsing.getNativeAddType());
        assertEquals("0/N", parsing.getUpdateApp());

        // A later unreadable file keeps the values from the last good read instead of resetting
        // them.
        launch("not json");
        parsing.jsonparser(RuntimeEnvironment.getApplication());
        assertEquals("UT", parsing.getFullAddType());
    }
}
