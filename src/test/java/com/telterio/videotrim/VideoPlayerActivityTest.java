/*
 * Checks the video player screen. It plays the path from its VIDEOPATH extra and shows the
 * play/pause overlay while paused after preparing or when finished. The overlay hides while
 * playing, and the back button finishes the activity. ShadowVideoView exposes the listeners the
 * activity set, so the test fires onPrepared and onCompletion by hand.
 */
package com.telterio.videotrim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void overlayShowsWhilePausedOrFinished_hidesWhilePlaying_backCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.VIDEOPATH, "/sdcard/v.mp4");
        VideoPlayerActivity a = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf(a.binding.videoView);
        assertEquals("/sdcard/v.mp4", video.getVideoPath());

        // Robolectric prepares no real media, so the prepared callback is invoked directly with a
        // null player.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.VISIBLE, a.binding.playpausebtn.getVisibility());
        a.binding.playpausebtn.performClick();
        assertTrue(a.binding.videoView.isPlaying());
        assertEquals(View.GONE, a.binding.playpausebtn.getVisibility());
        // Clicks alternate: the second pauses and brings the overlay back, and the third plays
        // again so that completion can be shown to restore the overlay.
        a.binding.playpausebtn.performClick();
        assertEquals(View.VISIBLE, a.binding.playpausebtn.getVisibility());
        a.binding.playpausebtn.performClick();
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, a.binding.playpausebtn.getVisibility());

        a.binding.backbtn.performClick();
        assertTrue(a.isFinishing());
    }
}
