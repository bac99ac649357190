/*
 * Drives the editor end to end: trimmed audio is loaded, Preview and then Save are pressed, and
 * the results are checked. The checks cover the made video, the share screen, the failure toast,
 * the even-sided screenshot and the ffmpeg argument string for GIF overlays. The helpers start
 * real ffmpeg and ffprobe processes, so both tools must be on the PATH. editorWithAudio fills the
 * static audio path and length before SetTrimvideoDetails. previewAndSave polls the main looper
 * until the activity finishes or a toast appears.
 */
package com.telterio.edit;

import static com.telterio.edit.EditorStickerTest.addSticker;
import static com.telterio.edit.EditorTextTest.addText;
import static com.telterio.edit.EditorTextTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.km.audiostatusmaker.R;
import com.telterio.audiotrim.AudioTrimmerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeVideoTest {

    /**
     * Merges stderr into stdout, waits for the process to end, and returns only the first output
     * line, or null when the process printed nothing.
     */
    static String run(String... cmd) throws Exception {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        process.waitFor();
        return out;
    }

    /** The editor with `audio` trimmed to two seconds (the trimmer has run before it). */
    static EditStickerActivity editorWithAudio(String audio) {
        // The thumb size must be set to a nonzero value before the editor opens, because the trim
        // details code divides by it.
        AudioTrimmerActivity.FrameImageSize = 32;
        EditStickerActivity activity = launch();
        // Save reads these static fields, so they must hold the audio before the button is
        // pressed; 2000 ms matches the two-second tone made below.
        EditStickerActivity.AudioTrimPath = audio;
        EditStickerActivity.audioduration = 2000;
        activity.editingLayoutId.SetTrimvideoDetails(2000, null);
        return activity;
    }

    /** Preview, then Save; returns once the video is made or has failed. */
    static void previewAndSave(EditStickerActivity activity) throws InterruptedException {
        TextView button = activity.findViewById(R.id.finishBtn);
        // The first click switches the button to preview mode and renames it Save; only the second
        // click starts making the video.
        button.performClick();
        assertEquals("Save", button.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.l4).getVisibility());
        // Clearing the toasts stops an older toast from ending the wait loop at once.
        ShadowToast.reset();
        button.performClick();
        // Waits at most 600 × 100 ms = 60 s, idling the main looper each round so results posted
        // from background work get delivered. The loop ends on finishing, which is success, or on
        // any toast, which is failure.
        for (int i = 0; i < 600 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void saveMakesTheVideoOfTheAudiosLengthAndSharesIt() throws Exception {
        // As on a device, DCIM lies inside the external storage that the FileProvider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File audio = new File(RuntimeEnvironment.getApplication().getFilesDir(), "1.mp3");
        // ffmpeg's lavfi sine source writes a two-second tone, a real file whose length the saved
        // video must match within 0.1 s.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=d=2", audio.getPath());
        EditStickerActivity activity = editorWithAudio(audio.getPath());
        addText(activity, "Hello");
        addSticker(activity, 10, R.id.includeGiflayout, 1);

        previewAndSave(activity);
        assertTrue(activity.isFinishing());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File video = new File(share.getStringExtra("VideoPath"));
        assertEquals(FolderUtility.mainfolder(), video.getParentFile());
        // The file name must be StatusVideo_ followed only by digits, and the file must sit
        // directly in the main folder.
        assertTrue(video.getName().matches("StatusVideo_\\d+\\.mp4"));
        assertEquals(2.0, Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", video.getPath())), 0.1);
        // Saving empties the static GIF list, so a later editor does not start with this one's
        // stickers.
        assertEquals(0, AddMultipalGifQuery.gifModelArrayList.size());

        ShareActivity shareScreen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        shareScreen.findViewById(R.id.sharebtn).performClick();
        Intent chooser = shadowOf(shareScreen).getNextStartedActivity();
        // The share button starts a chooser. The actual ACTION_SEND intent sits in its
        // EXTRA_INTENT, and that intent's stream URI ends with the video's file name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(video.getName()));
    }

    @Test
    public void failedVideoIsToldAndTheEditorStays() throws Exception {
        EditStickerActivity activity = editorWithAudio("/nonexistent/1.mp3");
        previewAndSave(activity);
        assertEquals("something went wrong, try again later.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w321dp-h471dp-mdpi")
    public void pictureOfAnOddScreenHasEvenSidesForLibx264() {
        // At 321dp by 471dp in mdpi, one dp is one pixel, so the screen is 321 px wide. The
        // picture is cut to 320 px wide and to an even height, because libx264 with yuv420p needs
        // even sides.
        Bitmap picture = new SaveImage().takescreen(launch());
        assertEquals(320, picture.getWidth());
        assertEquals(0, picture.getHeight() % 2);
    }

    @Test
    public void gifQueryLaysEachGifOverThePicture() {
        // The list is static and shared between tests, so it is cleared first; with no GIFs the
        // query is the empty string.
        AddMultipalGifQuery.gifModelArrayList.clear();
        assertEquals("", new AddMultipalGifQuery().AddQuery());
        AddMultipalGifQuery query = new AddMultipalGifQuery();
        query.addIteamInList(120, "/a.gif", new ImageView(RuntimeEnvironment.getApplication()), 1);
        query.addIteamInList(90, "/b.gif", new ImageView(RuntimeEnvironment.getApplication()), 2);
        // In the filter, [0] is the picture and the GIF inputs are numbered from 2. Each GIF is
        // scaled to its size and overlaid in turn, with [o1] chained into the next overlay.
        // Position x=1, y=1 applies unless set, as the second GIF's x=40 shows.
        AddMultipalGifQuery.gifModelArrayList.get(1).setX(40);
        assertEquals("-ignore_loop,0,-i,/a.gif,-ignore_loop,0,-i,/b.gif,-filter_complex,"
                + "[2]scale=120:120[2d];[3]scale=90:90[3d];[0][2d]overlay=x=1:y=1[o1];[o1][3d]overlay=x=40:y=1",
                query.AddQuery());
    }
}
