/*
 * Robolectric tests for the audio trimmer on real sound files that ffmpeg makes, with each cut
 * result measured by ffprobe, so both tools must be on the PATH. Each test opens the editor from
 * the home screen first, because the trimmer hands its result to the editor through static fields.
 * The tests drag the range bar, play the chosen span, cut it, and check the result the editor
 * receives, along with the cancel and ffmpeg-failure paths. The shadow retriever and player are
 * told each file's length, since Robolectric does not decode audio itself.
 */
package com.telterio.audiotrim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenneno.new_update.HomeScreen;
import com.km.audiostatusmaker.R;
import com.telterio.edit.EditStickerActivity;
import com.telterio.rangeseekbar.RangeSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioTrimmerActivityTest {
    EditStickerActivity editor;

    /** The editor, opened from the home screen, listens for the trimmed audio beneath the trimmer. */
    @Before
    public void openEditor() {
        // Cleared so that waitUntil can tell when a new trimmed path has arrived.
        EditStickerActivity.AudioTrimPath = null;
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        home.findViewById(R.id.createstatus).performClick();
        // The editor is started from the intent the home screen's create button produced, just as
        // a user would reach it.
        editor = Robolectric.buildActivity(EditStickerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** A real 3 s sound made by ffmpeg. */
    private File sound(String name, String codec) throws Exception {
        File f = new File(Files.createTempDirectory("audio").toFile(), name);
        // lavfi's sine source makes a 3-second tone, encoded with the given codec into the named
        // file.
        String[] cmd = new String[]{"ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=d=3", "-c:a", codec, f.getPath()};
        // An exit code other than 0 fails the test before the file is used.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return f;
    }

    /** Tells Robolectric's retriever and player the 3 s length, then opens the trimmer as the song
     * picker does, or as the editor does for a recording (both with a file uri). */
    private AudioTrimmerActivity open(File f, boolean recording) {
        Uri uri = Uri.fromFile(f);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        // Both shadows report 3000 ms for this URI, whatever the file holds.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent;
        if (recording) {
            // For a recording, the editor itself starts the trimmer, so its started intent is used
            // as it stands.
            editor.onRecordSuccess(f.getPath());
            intent = shadowOf(editor).getNextStartedActivity();
        } else {
            // For a picked song, the editor is told first, and the intent is then built the way
            // the picker builds it.
            editor.onAudioSelected(f.getPath());
            intent = new Intent(RuntimeEnvironment.getApplication(), AudioTrimmerActivity.class)
                    .putExtra(AudioTrimmerActivity.VIDEO_PATH_KEY, f.getPath())
                    .putExtra(AudioTrimmerActivity.VIDEO_URI_KEY, uri.toString());
        }
        return Robolectric.buildActivity(AudioTrimmerActivity.class, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Drags on the bar from one value to another of its 0..3 s range. */
    private static void drag(RangeSeekBar bar, float from, float to) {
        // r is 10 dp, taken as the margin at each end of the bar, and w is the width left between
        // the two margins.
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float w = bar.getWidth() - 2 * r;
        long t = SystemClock.uptimeMillis();
        // A value v maps to x = r + v / 3 * w, so 1.2 s falls 40% of the way along w.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r + from / 3 * w, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, r + to / 3 * w, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, r + to / 3 * w, 10, 0));
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static long seconds(String file) throws Exception {
        // Prints only the duration in seconds, for example "1.4", as a bare CSV value.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        // Rounded to the nearest second, so 1.4 gives 1 and 2.3 gives 2.
        return Math.round(Double.parseDouble(out));
    }

    @Test
    public void chooseRangePlayItAndTrim() throws Exception {
        AudioTrimmerActivity a = open(sound("song.mp3", "libmp3lame"), false);
        assertEquals("0:03", text(a, R.id.trim_length));
        RangeSeekBar bar = a.findViewById(R.id.range_seek_bar);
        drag(bar, 0, 1.2f);
        // Dragging from 3 to 2.6 grabs the right handle, leaving the range 1.2 to 2.6 s.
        drag(bar, 3, 2.6f);
        assertEquals("0:01", text(a, R.id.trim_start_time));
        assertEquals("0:02", text(a, R.id.trim_end_time));
        // The span is 1.4 s, and whole seconds are shown, so the length reads 0:01.
        assertEquals("0:01", text(a, R.id.trim_length));

        // The chosen span plays from the left handle and pauses at the right one.
        a.findViewById(R.id.play_pause_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.trimmerView.mediaPlayer.isPlaying());
        // Playback starts at the left handle, 1200 ms, within 5 ms.
        assertEquals(1200, a.trimmerView.mediaPlayer.getCurrentPosition(), 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(a.trimmerView.mediaPlayer.isPlaying());
        // 2000 ms of looper time would reach 3200 ms, but the player stops at the right handle,
        // within 150 ms of 2600.
        assertEquals(2600, a.trimmerView.mediaPlayer.getCurrentPosition(), 150);

        a.findViewById(R.id.finishBtn).performClick();
        // A dialog stays showing while the cut runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> EditStickerActivity.AudioTrimPath != null);
        // The duration handed to the editor is the span in milliseconds: 2600 - 1200 = 1400.
        assertEquals(1400, EditStickerActivity.audioduration, 5);
        assertEquals(1, seconds(EditStickerActivity.AudioTrimPath));
        assertTrue(a.isFinishing());
    }

    /** A recording (named Record.m4a, not MP3 inside) is cut too; ffmpeg gets whole seconds of the span. */
    @Test
    public void recordingTrimsToWholeSecondsOfRange() throws Exception {
        AudioTrimmerActivity a = open(sound("Record.m4a", "aac"), true);
        ((RangeSeekBar) a.findViewById(R.id.range_seek_bar)).setProgress(0.6f, 2.9f);
        // 0.6 s shows as 0:00 and 2.9 s as 0:02, since the digits are whole seconds; the 2.3 s
        // span reads 0:02.
        assertEquals("0:00", text(a, R.id.trim_start_time));
        assertEquals("0:02", text(a, R.id.trim_end_time));
        assertEquals("0:02", text(a, R.id.trim_length));

        a.findViewById(R.id.finishBtn).performClick();
        waitUntil(() -> EditStickerActivity.AudioTrimPath != null);
        // The duration handed to the editor is the exact span, 2900 - 600 = 2300 ms.
        assertEquals(2300, EditStickerActivity.audioduration);
        assertEquals(2, seconds(EditStickerActivity.AudioTrimPath));

        // Back in the editor: the name and the cd image (a recording has no art), their picture on the canvas
        // beside the animation, and play/pause of the trimmed file.
        waitUntil(() -> text(editor, R.id.audiotime).equals("0:02"));
        assertEquals("Record.m4a", text(editor, R.id.audioname));
        assertEquals(R.drawable.cd, shadowOf(((ImageView) editor.findViewById(R.id.audioimagethumb)).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.audioimgGifLyout)).getChildCount());
        ArrayList<MediaPlayer> players = new ArrayList<>();
        // Collects each player created from now on, so the first one is the player behind the
        // editor's play button.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // The trimmed file's 2300 ms length is registered before play, so the shadow player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(EditStickerActivity.AudioTrimPath), new ShadowMediaPlayer.MediaInfo(2300, 0));
        editor.findViewById(R.id.playpausebtn).performClick();
        assertTrue(players.get(0).isPlaying());
        editor.findViewById(R.id.playpausebtn).performClick();
        assertFalse(players.get(0).isPlaying());
    }

    /** Cancel closes the trimmer; so does ffmpeg's failure, handing nothing to the editor. */
    @Test
    public void cancelCloses_failedTrimHandsNothingAndCloses() throws Exception {
        File broken = sound("broken.mp3", "libmp3lame");
        // The shadows still report 3000 ms, so the trimmer opens normally, but ffmpeg cannot read
        // the file.
        Files.write(broken.toPath(), "not a sound".getBytes());
        AudioTrimmerActivity a = open(broken, false);
        a.findViewById(R.id.cancelBtn).performClick();
        assertTrue(a.isFinishing());

        AudioTrimmerActivity b = open(broken, false);
        b.findViewById(R.id.finishBtn).performClick();
        // A failed cut closes the trimmer on its own and leaves the editor's path null.
        waitUntil(b::isFinishing);
        assertNull(EditStickerActivity.AudioTrimPath);
    }
}
