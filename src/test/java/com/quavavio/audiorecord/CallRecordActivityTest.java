/*
 * Robolectric tests for the voice recording screen, which work only through its view binding. They
 * cover a full record, stop, play, pause and save cycle that ends in the trimmer, a start with no
 * storage, and a back press while recording. Time is moved with ShadowSystemClock, and the main
 * looper is stepped one task at a time, because the timer reposts itself as soon as it runs.
 */
package com.quavavio.audiorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.telterio.audiotrim.AudioTrimmerActivity;
import com.telterio.edit.EditStickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallRecordActivityTest {
    /** The phone's storage is there (Robolectric's default is "removed"). */
    @Before
    public void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void recordStopPlayAndSave() throws Exception {
        // The microphone is Robolectric's: the recording it would have made is placed here.
        new File(AudioRecorder.path).createNewFile();
        // A 5000 ms length with no preparation delay lets the player play the empty file as soon
        // as playback is asked for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AudioRecorder.path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The editor registers itself for the saved recording.
        EditStickerActivity editor = Robolectric.buildActivity(EditStickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditStickerActivity.class).putExtra("ISNOTIFACTION", false)).setup().get();
        CallRecordActivity a = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        assertEquals(View.GONE, a.binding.savebtn.getVisibility());

        a.binding.startrecording.performClick();
        assertEquals(View.GONE, a.binding.startrecording.getVisibility());
        assertEquals(View.VISIBLE, a.binding.pauseStopLayout.getVisibility());
        // The timer posts itself again at once, so the looper is run one task at a time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(65));
        // At most 20 steps, stopping as soon as the timer text changes; 65 seconds reads as
        // "01:05" in minutes and seconds.
        for (int i = 0; i < 20 && a.binding.recordTimer.getText().toString().equals("00:00"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("01:05", a.binding.recordTimer.getText().toString());

        a.binding.stopbtn.performClick();
        assertEquals(View.GONE, a.binding.pauseStopLayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.playstoplayout.getVisibility());
        assertEquals(View.VISIBLE, a.binding.savebtn.getVisibility());

        a.binding.playbtn.performClick();
        assertEquals("Pause Recording", a.binding.plasytext.getText().toString());
        assertTrue(a.audioRecorder.mp.isPlaying());
        a.binding.playbtn.performClick();
        assertEquals("Play Recording", a.binding.plasytext.getText().toString());
        assertFalse(a.audioRecorder.mp.isPlaying());

        // Kept before saving, so its state can still be checked after the screen has released it.
        MediaPlayer player = a.audioRecorder.mp;
        a.binding.savebtn.performClick();
        assertTrue(a.isFinishing());
        // END is the state a MediaPlayer enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // The trimmer is started by the editor, not by the recording screen, so the intent is read
        // from the editor.
        Intent trim = shadowOf(editor).getNextStartedActivity();
        assertEquals(AudioTrimmerActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(AudioRecorder.path, trim.getStringExtra(AudioTrimmerActivity.VIDEO_PATH_KEY));
    }

    /** Runs the looper a task at a time (the timer posts itself again at once) and reads the timer. */
    private static String timerAfter(CallRecordActivity a, int seconds) {
        // Unlike the main test's loop, exactly 20 tasks run whatever the timer shows, so a timer
        // that should stay still gets every chance to move.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(seconds));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return a.binding.recordTimer.getText().toString();
    }

    /** With the card unmounted nothing records: a message, the start button stays and the timer stays still. */
    @Test
    public void startWithoutStorageShowsNoRecording() {
        // Overrides the mounted state set up before each test, for this test only.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        CallRecordActivity a = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        a.binding.startrecording.performClick();
        assertEquals("Recording failed, try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.binding.startrecording.getVisibility());
        assertEquals(View.GONE, a.binding.pauseStopLayout.getVisibility());
        assertEquals("00:00", timerAfter(a, 5));
    }

    /** Back while recording: the closed screen's timer stops. */
    @Test
    public void backWhileRecordingStopsTheTimer() {
        ActivityController<CallRecordActivity> c = Robolectric.buildActivity(CallRecordActivity.class).setup();
        CallRecordActivity a = c.get();
        a.binding.startrecording.performClick();
        a.binding.backbutton.performClick();
        // After destroy, 65 seconds of clock and 20 looper steps must leave the timer at "00:00".
        c.pause().stop().destroy();
        assertEquals("00:00", timerAfter(a, 65));
    }
}
