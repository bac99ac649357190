/*
 * Tests the saved-videos list opened from the home screen. It covers sorting, the lengths shown,
 * long-press selection, deletion through the bottom button and through each item's menu, and the
 * empty state. Each test writes files into FolderUtility.mainfolder() and registers a duration for
 * each with ShadowMediaMetadataRetriever. The list loads off the main thread, so open and
 * waitUntil idle the main looper in a loop until the adapter exists. The end of a delete is
 * detected when the adapter is replaced by a new one.
 */
package com.telterio.mycreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.fenneno.new_update.HomeScreen;
import com.km.audiostatusmaker.R;
import com.telterio.edit.EditStickerActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.videotrim.VideoPlayerActivity;
import com.telterio.videotrim.VideoTrimActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MyCreationTest {
    /**
     * The folder the tests fill; setUp sets it only after storage is redirected, so it lies under
     * external storage.
     */
    File dir;

    @Before
    public void setUp() throws Exception {
        // Both storage permissions are granted before any screen opens, so the screen's permission
        // checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // DCIM under external storage, as on a device, so the FileProvider's external-path covers it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps an earlier test's storage root in a static cache: start afresh.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so reflection with setAccessible is needed to reach it
        // and clear it.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        dir = FolderUtility.mainfolder();
    }

    /**
     * Writes `bytes` zero bytes and registers `ms` as the file's duration under its absolute path;
     * a zero-byte file is expected to be left out of the list.
     */
    private File video(String name, int bytes, String ms) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[bytes]);
        ShadowMediaMetadataRetriever.addMetadata(f.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
        return f;
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms looper time plus a 10 ms real sleep, giving background
        // threads time to post their results. If the condition still fails after that, the final
        // assert reports "timed out".
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private MyCreation open() throws InterruptedException {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.findViewById(R.id.mycreation).performClick();
        // The home button only records the start, so the recorded intent is used to build
        // MyCreation.
        MyCreation a = Robolectric.buildActivity(MyCreation.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitUntil(() -> a.mAdapter != null);
        // One more idle lets the RecyclerView lay out, so view holders exist for the item lookups.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    private View item(MyCreation a, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // looper is idled first; the h1000dp screen leaves room for all of the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return a.mRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsVideosByNameWithLengths_longPressSelects_deleteRemovesAndReloads() throws Exception {
        video("b.mp4", 10, "65000");
        File a1 = video("A.mp4", 10, "5000");
        video("C.mp4", 10, "125000");
        video("empty.mp4", 0, "1000");
        Files.write(new File(dir, "notes.txt").toPath(), new byte[10]);

        MyCreation a = open();
        // Sorting ignores case (A, b, C), and the zero-byte video and the .txt file are left out.
        // Durations show as hh:mm:ss: 65000 ms becomes 00:01:05, and 125000 ms becomes 00:02:05.
        assertEquals(Arrays.asList(new File(dir, "A.mp4").getAbsolutePath(), new File(dir, "b.mp4").getAbsolutePath(),
                new File(dir, "C.mp4").getAbsolutePath()), a.allTrimVideoPath);
        assertEquals("00:01:05", ((TextView) item(a, 1).findViewById(R.id.videotime)).getText().toString());
        assertEquals("00:02:05", ((TextView) item(a, 2).findViewById(R.id.videotime)).getText().toString());

        item(a, 0).performLongClick();
        // The button shows the number selected in parentheses and is enabled only while that
        // number is above zero, as "Delete (0)" in the next test confirms.
        assertEquals("Delete (1)", a.add_imagebutton.getText().toString());
        assertTrue(a.add_imagebutton.isEnabled());

        MyCreationAdpter old = a.mAdapter;
        a.add_imagebutton.performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting reloads the list with a new adapter, so a different adapter object marks the
        // end of the reload; after it, the button text drops the count.
        waitUntil(() -> a.mAdapter != old);
        assertFalse(a1.exists());
        assertEquals(2, a.mAdapter.getItemCount());
        assertEquals("Delete", a.add_imagebutton.getText().toString());
    }

    @Test
    public void secondLongPressDeselects_andNoKeepsFiles() throws Exception {
        File f = video("a.mp4", 10, "5000");
        MyCreation a = open();

        item(a, 0).performLongClick();
        assertTrue(a.mAdapter.isSelected(0));
        // A second long press on the same row turns its selection off.
        item(a, 0).performLongClick();
        assertFalse(a.mAdapter.isSelected(0));
        assertEquals("Delete (0)", a.add_imagebutton.getText().toString());
        assertFalse(a.add_imagebutton.isEnabled());

        item(a, 0).performLongClick();
        a.add_imagebutton.performClick();
        // Cancelling the confirmation dialog leaves the file on disk.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(f.exists());
    }

    @Test
    public void itemMenu_playTrimShareAndDelete() throws Exception {
        File f = video("a.mp4", 10, "5000");
        MyCreation a = open();

        item(a, 0).findViewById(R.id.moreoption).performClick();
        // Menu positions: 0 plays, 1 deletes after a confirm dialog, 2 opens the trimmer and 3
        // shares through a chooser. The play and trim starts carry the file's absolute path.
        dialog().getListView().performItemClick(null, 0, 0);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(f.getAbsolutePath(), play.getStringExtra(VideoPlayerActivity.VIDEOPATH));

        item(a, 0).findViewById(R.id.moreoption).performClick();
        dialog().getListView().performItemClick(null, 2, 2);
        Intent trim = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoTrimActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(f.getAbsolutePath(), trim.getStringExtra(VideoTrimActivity.VIDEOPATH));

        item(a, 0).findViewById(R.id.moreoption).performClick();
        dialog().getListView().performItemClick(null, 3, 3);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());

        item(a, 0).findViewById(R.id.moreoption).performClick();
        dialog().getListView().performItemClick(null, 1, 1);
        MyCreationAdpter old = a.mAdapter;
        // The delete entry asks for confirmation; the positive button removes the file and reloads
        // the list.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> a.mAdapter != old);
        assertFalse(f.exists());
    }

    @Test
    public void emptyFolderShowsEmptyStateThatOpensEditor() throws Exception {
        MyCreation a = open();
        View nodata = a.findViewById(R.id.nodata);
        assertEquals(View.VISIBLE, nodata.getVisibility());

        // With no videos, the empty-state view opens the editor and closes this screen.
        nodata.performClick();
        assertEquals(EditStickerActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void itemMenuDeleteThenNoLeavesItOutOfTheSelection() throws Exception {
        File f = video("a.mp4", 10, "5000");
        video("b.mp4", 10, "5000");
        MyCreation a = open();

        item(a, 0).findViewById(R.id.moreoption).performClick();
        dialog().getListView().performItemClick(null, 1, 1);
        // Cancelling the menu delete must not leave row 0 marked. Long-pressing row 1 then counts
        // 1, and confirming still keeps the file behind row 0.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item(a, 1).performLongClick();
        assertEquals("Delete (1)", a.add_imagebutton.getText().toString());
        a.add_imagebutton.performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(f.exists());
    }
}
