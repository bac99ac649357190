/*
 * Robolectric tests for the audio picker and its album sheet. A ContentProvider registered under
 * the "media" authority answers MediaStore queries from the static songs list, and it records each
 * cursor it hands out so the tests can check that the cursor was closed. The tests cover loading
 * under granted and denied storage permission, the search bar, choosing an album in the bottom
 * sheet, and the start of the trimmer with the chosen file. They also call the album grouping in
 * DeviceImageManager directly, and check that one picker's list still works after a second picker
 * has been closed. Loading happens off the main thread, so waitUntil alternates looper time with
 * short real sleeps.
 */
package com.telterio.allAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.telterio.audiotrim.AudioTrimmerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AllGallleryImageActivityTest {
    /**
     * Each entry is {file path, album id}; the album id may be any object, because it is compared
     * through toString.
     */
    static final ArrayList<Object[]> songs = new ArrayList<>();
    /**
     * Every cursor query has returned, in order, so a test can check afterwards that all of them
     * were closed.
     */
    static final ArrayList<Cursor> cursors = new ArrayList<>();
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The device's MediaStore audio table; a selection is answered by its album id. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection, only the path and album-id columns are offered.
            String[] cols = projection != null ? projection : new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID};
            MatrixCursor c = new MatrixCursor(cols);
            cursors.add(c);
            for (Object[] song : songs) {
                String album = song[1].toString();
                // No selection returns all songs. With arguments, the last argument must equal the
                // album id. Otherwise the selection text must end in "=" plus the id, so
                // "album_id=5" matches both songs of album 5.
                if (selection == null || (args == null ? selection.endsWith("=" + album) : args[args.length - 1].equals(album))) {
                    Object[] row = new Object[cols.length];
                    for (int i = 0; i < cols.length; i++) {
                        // Only the path and album-id columns are filled; any other requested
                        // column is null.
                        row[i] = cols[i].equals(MediaStore.Audio.Media.DATA) ? song[0] : cols[i].equals(MediaStore.Audio.Media.ALBUM_ID) ? album : null;
                    }
                    c.addRow(row);
                }
            }
            return c;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        songs.clear();
        cursors.clear();
        Robolectric.setupContentProvider(Media.class, "media");
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 50 ms looper time plus 10 ms of real sleep, so about 20 s of looper
        // time and at least 4 s of real time, giving background loading a chance to post back.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // After the last round the condition is checked once more, and the test fails with "timed
        // out" if it still does not hold.
        assertTrue("timed out", done.getAsBoolean());
    }

    private AllGallleryImageActivity open(boolean granted) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are set before the activity is built, because its setup asks for them.
        if (granted) {
            shadowOf(app).grantPermissions(STORAGE);
        } else {
            shadowOf(app).denyPermissions(STORAGE);
        }
        AllGallleryImageActivity a = Robolectric.buildActivity(AllGallleryImageActivity.class).setup().get();
        if (granted) {
            // Only a granted picker ever builds its adapter, so a denied one is returned right
            // away.
            waitUntil(() -> a.allImageAdpter != null);
        }
        return a;
    }

    private static String row(RecyclerView list, int position) {
        // Idling first lets the list lay out, because findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.list_gallery_album_tv_albumname)).getText().toString();
    }

    @Test
    public void picksSongByAlbumAndSearch_andOpensTrimmer() throws Exception {
        // Two songs in album 5 under Music and one in album 7 under Rec, so the sheet should list
        // All Audio, Music and Rec.
        songs.add(new Object[]{"/sdcard/Music/Alpha.mp3", 5});
        songs.add(new Object[]{"/sdcard/Music/beta.mp3", 5});
        songs.add(new Object[]{"/sdcard/Rec/Gamma.mp3", 7});
        final String[] picked = new String[1];
        // Records the path handed to the picker's static listener, to compare with the trimmer's
        // extras.
        AllGallleryImageActivity.setAudioPicListner(path -> picked[0] = path);
        AllGallleryImageActivity a = open(true);
        assertEquals("All Audio", a.foldernameBottom.getText().toString());
        assertEquals(3, a.allImageAdpter.getItemCount());

        // The search matches the start of the name, in any case: "Gamma" and "beta" hold an "a" too.
        a.binding.serchbar.setText("a");
        waitUntil(() -> a.allImageAdpter.getItemCount() == 1);
        assertEquals("Alpha.mp3", row(a.recyclerView, 0));

        a.albumlayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AllbumListDialog dialog = (AllbumListDialog) a.getSupportFragmentManager().findFragmentByTag("AlbumListDialog");
        // Three rows: the All Audio entry first, then one per album; Rec is at index 2.
        assertEquals(3, dialog.mRecyclerView.getAdapter().getItemCount());
        assertEquals("All Audio", row(dialog.mRecyclerView, 0));
        assertEquals("Rec", row(dialog.mRecyclerView, 2));
        // A drag on the sheet snaps it back instead of moving or closing it.
        View sheet = dialog.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Eleven touch events 16 ms apart: a down, nine moves and an up, each 40 px lower than the
        // last, so the finger travels 400 px downward from 5 px inside the sheet's top.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            sheet.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, at[0] + 20, at[1] + 5 + i * 40, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // Picking Rec must relabel the bottom bar and leave only Gamma.mp3 in the list.
        dialog.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Rec", a.foldernameBottom.getText().toString());
        assertEquals("Gamma.mp3", row(a.recyclerView, 0));

        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("/sdcard/Rec/Gamma.mp3", picked[0]);
        Intent trim = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioTrimmerActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals("/sdcard/Rec/Gamma.mp3", trim.getStringExtra(AudioTrimmerActivity.VIDEO_PATH_KEY));
        // The URI extra is the file: form of the same path.
        assertEquals("file:///sdcard/Rec/Gamma.mp3", trim.getStringExtra(AudioTrimmerActivity.VIDEO_URI_KEY));
        assertTrue(a.isFinishing());
    }

    /** An album is listed once, from a file named .mp3; "All Audio" holds the files of the listed albums. */
    @Test
    public void albumsGroupByAlbumId() {
        // Album 5 has an .m4a and an .mp3 under Music, album 9 has only an .m4a under Voice, and
        // album 7 has an .mp3 under Rec, so Voice is left out and All Audio counts 2 + 1 = 3.
        songs.add(new Object[]{"/sdcard/Music/a.m4a", 5});
        songs.add(new Object[]{"/sdcard/Music/b.mp3", 5});
        songs.add(new Object[]{"/sdcard/Voice/c.m4a", 9});
        songs.add(new Object[]{"/sdcard/Rec/d.mp3", 7});
        final ArrayList<MediaObject> files = new ArrayList<>();
        final ArrayList<ArrayList<GalleryPhotoAlbum>> got = new ArrayList<>();
        // A plain Activity is enough as the context for the query.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new DeviceImageManager().getPhotoList(activity, new OnPhoneImagesObtained() {
            @Override
            public void onComplete(ArrayList<MediaObject> list, ArrayList<GalleryPhotoAlbum> albumList, int position) {
                files.addAll(list);
                got.add(albumList);
            }

            @Override
            public void onError() {
            }
        });
        // "All Audio" gets its count after onComplete, in the same list.
        ArrayList<GalleryPhotoAlbum> albums = got.get(0);
        assertEquals(3, albums.size());
        assertEquals("All Audio", albums.get(0).getBucketName());
        assertEquals(3, albums.get(0).getTotalCount());
        assertEquals("Music", albums.get(1).getBucketName());
        assertEquals(2, albums.get(1).getTotalCount());
        // The album thumbnail is the MediaStore album-art URI with album id 5 at the end.
        assertEquals("content://media/external/audio/albumart/5", albums.get(1).getThumbnail());
        assertEquals("Rec", albums.get(2).getBucketName());
        assertEquals("/sdcard/Music/a.m4a", files.get(0).getPath());
        assertEquals(3, files.size());
        // Every cursor the provider returned, including any from a second query, must be closed.
        for (Cursor c : cursors) {
            assertTrue(c.isClosed());
        }
    }

    @Test
    public void noAudioShowsText_deniedPermissionCloses() throws Exception {
        // With no songs in the provider, the empty-list text is shown.
        assertEquals(View.VISIBLE, open(true).no_im_v_text.getVisibility());

        AllGallleryImageActivity a = open(false);
        // Typing before the list has loaded filters nothing.
        a.binding.serchbar.setText("a");
        // The denied check starts the permissions library's own screen, which the test then drives
        // by hand.
        Intent ask = shadowOf(a).getNextStartedActivity();
        PermissionsActivity p = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        // Both storage permissions come back denied, and the picker must then close itself.
        p.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(a.isFinishing());
    }

    /** A second song list opened and closed on top leaves the first one's rows to load their art. */
    @Test
    public void firstListStillBindsAfterASecondOneCloses() throws Exception {
        songs.add(new Object[]{"/sdcard/Music/Alpha.mp3", 5});
        songs.add(new Object[]{"/sdcard/Music/beta.mp3", 5});
        AllGallleryImageActivity first = open(true);
        // A second picker over the same provider, loaded fully and then destroyed, while the first
        // stays open.
        ActivityController<AllGallleryImageActivity> second = Robolectric.buildActivity(AllGallleryImageActivity.class).setup();
        waitUntil(() -> second.get().allImageAdpter != null);
        second.pause().stop().destroy();

        // Searching "b" in the first picker must still filter and bind a row after the second one
        // is gone.
        first.binding.serchbar.setText("b");
        waitUntil(() -> first.allImageAdpter.getItemCount() == 1);
        assertEquals("beta.mp3", row(first.recyclerView, 0));
    }
}
