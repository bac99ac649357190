package com.quavavio.audiorecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telterio.audiotrim.AudioTrimmerActivity;
import com.telterio.edit.EditStickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallRecordActivityTest {

    @Test
    public void recordStopPlayAndSave() throws Exception {
        // The microphone is Robolectric's: the recording it would have made is placed here.
        new File(AudioRecorder.path).createNewFile();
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

        a.binding.savebtn.performClick();
        assertTrue(a.isFinishing());
        Intent trim = shadowOf(editor).getNextStartedActivity();
        assertEquals(AudioTrimmerActivity.class.getName(), trim.getComponent().getClassName());
        assertEquals(AudioRecorder.path, trim.getStringExtra(AudioTrimmerActivity.VIDEO_PATH_KEY));
    }
}
