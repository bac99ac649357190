/*
 * Tests the trimming screen's three modes against a real clip made once with ffmpeg. The modes are
 * a WhatsApp split into 30 s parts, a custom split of the slider's length, and a single trim
 * between two handles. Each run registers the clip's duration, presses Done and idles the main
 * looper until the results screen starts. It then measures the files in
 * FolderUtility.SplitVideoFolder() with ffprobe. Other tests cover the refusal of short clips, the
 * progress dialog on a failed split, the stopping of posted work on close, and the native ad on
 * the results screen.
 */
package com.telterio.videotrim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alberex.ads.AdUtility;
import com.km.audiostatusmaker.R;
import com.telterio.edit.FolderUtility;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class VideoTrimActivityTest {
    /**
     * Shared by every test; makeVideo makes it once, and only
     * failedSplitShowsProgressAgainWhenRetried swaps it, restoring it afterwards.
     */
    static File video;

    /** A real 65 s video, a key frame every second, for ffmpeg to cut. */
    @BeforeClass
    public static void makeVideo() throws Exception {
        video = new File(Files.createTempDirectory("trim").toFile(), "v.mp4");
        // testsrc and sine make 65 s of 160x120 video with sound. -g 25 at testsrc's default 25
        // fps gives one key frame per second, and yuv420p suits libx264. inheritIO shows ffmpeg's
        // errors in the output, and exit code 0 is required.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=d=65:s=160x120", "-f", "lavfi",
                "-i", "sine=d=65", "-shortest", "-c:v", "libx264", "-g", "25", "-pix_fmt", "yuv420p", video.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
    }

    @Before
    public void setUp() throws Exception {
        // DCIM under external storage, as on a device, so the FileProvider's external-path covers it.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps an earlier test's storage root in a static cache: start afresh.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Registers 65 s for the default clip; tests that need another length register again over
        // it.
        length("65000");
    }

    private void length(String ms) {
        // The duration is registered under the DataSource made from the file's Uri, not under its
        // path string.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, ms);
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Allows up to 600 × 50 ms = 30 s of looper time plus 600 × 10 ms of real sleep, since
        // real ffmpeg cutting runs on other threads.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ActivityController<VideoTrimActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoTrimActivity.class)
                .putExtra(VideoTrimActivity.VIDEOPATH, video.getPath());
        return Robolectric.buildActivity(VideoTrimActivity.class, intent).setup();
    }

    private VideoTrimActivity open() {
        return start().get();
    }

    /** Presses Done and waits for the results screen; returns the parts' real lengths, rounded. */
    private long[] done(VideoTrimActivity a) throws Exception {
        a.binding.finishBtn.performClick();
        // peek leaves the intent queued, so the caller can still take it later with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(Show_All_Trim_Video.class.getName(), shadowOf(a).peekNextStartedActivity().getComponent().getClassName());
        // Parts are sorted by path name, so the lengths come back in name order. Each ffprobe
        // duration is rounded to whole seconds: 29.97 becomes 30.
        File[] parts = FolderUtility.SplitVideoFolder().listFiles();
        Arrays.sort(parts);
        long[] lengths = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            lengths[i] = Math.round(seconds(parts[i]));
        }
        return lengths;
    }

    /**
     * Reads the container duration from ffprobe as a bare number. A file ffprobe cannot read
     * leaves no number, and parseDouble throws.
     */
    static double seconds(File f) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", f.getPath()).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(out);
    }

    @Test
    public void whatsappSplitMakes30sParts_listedWithLengths_longPressesShare() throws Exception {
        VideoTrimActivity a = open();
        // 65 s split into 30 s pieces gives 30, 30 and the 5 s remainder.
        assertTrue(Arrays.equals(new long[]{30, 30, 5}, done(a)));
        assertTrue(a.isFinishing());

        for (File part : FolderUtility.SplitVideoFolder().listFiles()) {
            // Each part's real duration is registered in milliseconds so the list screen can show
            // it: 30.0 s becomes "30000".
            ShadowMediaMetadataRetriever.addMetadata(part.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION,
                    Long.toString(Math.round(seconds(part) * 1000)));
        }
        Show_All_Trim_Video list = Robolectric.buildActivity(Show_All_Trim_Video.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitUntil(() -> list.mAdapter != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, list.mAdapter.getItemCount());
        View first = list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("00:00:30", ((TextView) first.findViewById(R.id.videotime)).getText().toString());
        assertEquals("00:00:05", ((TextView) list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.videotime)).getText().toString());

        first.performClick();
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        first.performLongClick();
        // Long presses on two rows select both; the share button then sends both files in one
        // ACTION_SEND_MULTIPLE inside a chooser.
        list.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        assertEquals("Share (2)", list.add_imagebutton.getText().toString());
        list.add_imagebutton.performClick();
        Intent send = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void whatsappRefusesVideoOf30sOrLess() {
        // 30999 ms, just under 31 s, is still refused, and no results screen is started.
        length("30999");
        VideoTrimActivity a = open();
        a.binding.finishBtn.performClick();
        assertEquals("Video must be greater than 30 secs for whatsapp split", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void customSplitCutsPartsOfSliderLength() throws Exception {
        VideoTrimActivity a = open();
        a.binding.lay2.performClick();
        assertEquals(View.VISIBLE, a.custamView.getVisibility());
        assertEquals(View.GONE, a.wtsView.getVisibility());
        // Slider progress is the part length in seconds: 40 shows 00:00:40 and cuts 65 s into
        // parts of 40 and 25.
        a.binding.custamsplitlayout.imageslider.setProgress(40);
        assertEquals("00:00:40", a.binding.custamsplitlayout.trimlngth.getText().toString());
        assertTrue(Arrays.equals(new long[]{40, 25}, done(a)));
    }

    @Test
    public void singleTrimKeepsRangeBetweenHandlesAndPlaysIt() throws Exception {
        VideoTrimActivity a = open();
        a.binding.lay3.performClick();
        assertEquals(View.VISIBLE, a.singleView.getVisibility());
        // Handles at 5 and 20 s keep a 15 s range, and playing starts from the left handle, hence
        // position 5000 ms.
        a.binding.singlesplit.ragba.setProgress(5, 20);
        assertEquals("00:00:05", a.binding.singlesplit.trimlngthLeft.getText().toString());
        assertEquals("00:00:20", a.binding.singlesplit.trimlngthRight.getText().toString());

        a.binding.playpausebtn.performClick();
        assertTrue(a.binding.videoView.isPlaying());
        assertEquals(5000, a.binding.videoView.getCurrentPosition());
        assertEquals(View.GONE, a.binding.playpausebtn.getVisibility());

        assertTrue(Arrays.equals(new long[]{15}, done(a)));
    }

    @Test
    public void customSplitKeepsSliderLengthAfterModeSwitch_andExactMultipleMakesNoExtraPart() throws Exception {
        VideoTrimActivity a = open();
        a.binding.lay2.performClick();
        // 13 divides 65 exactly, giving five 13 s parts and no empty tail; switching to the first
        // mode and back keeps the slider's value.
        a.binding.custamsplitlayout.imageslider.setProgress(13);
        a.binding.lay1.performClick();
        a.binding.lay2.performClick();
        assertEquals("00:00:13", a.binding.custamsplitlayout.trimlngth.getText().toString());
        assertTrue(Arrays.equals(new long[]{13, 13, 13, 13, 13}, done(a)));
    }

    @Test
    public void singleTrimWithUntouchedHandlesKeepsWholeRange() throws Exception {
        VideoTrimActivity a = open();
        a.binding.lay3.performClick();
        // Handles that were never moved cover the whole 65 s.
        assertTrue(Arrays.equals(new long[]{65}, done(a)));
    }

    @Test
    public void failedSplitShowsProgressAgainWhenRetried() throws Exception {
        File saved = video;
        // One hundred zero bytes with a registered 65 s length pass the duration check but give
        // ffmpeg nothing it can cut. On each of two presses, the progress dialog must show and
        // then close after the failure, and no results screen may start.
        video = new File(saved.getParentFile(), "broken.mp4");
        Files.write(video.toPath(), new byte[100]);
        length("65000");
        try {
            VideoTrimActivity a = open();
            for (int i = 0; i < 2; i++) {
                a.binding.finishBtn.performClick();
                Dialog progress = ShadowDialog.getLatestDialog();
                assertTrue(progress.isShowing());
                waitUntil(() -> !progress.isShowing());
            }
            assertNull(shadowOf(a).getNextStartedActivity());
        } finally {
            // Restored in finally because the field is static and later tests need the real clip.
            video = saved;
        }
    }

    @Test
    public void closingStopsPollingForTheRightHandle() {
        ActivityController<VideoTrimActivity> c = start();
        VideoTrimActivity a = c.get();
        a.binding.lay3.performClick();
        a.binding.singlesplit.ragba.setProgress(5, 20);
        a.binding.playpausebtn.performClick();
        // The touch at the bar's right edge takes the right handle while the clip plays. After
        // destroy, ten task runs must leave the main looper idle, so nothing keeps reposting
        // itself.
        float x = a.binding.singlesplit.ragba.getWidth();
        a.binding.singlesplit.ragba.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
        a.binding.singlesplit.ragba.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        c.pause().stop().destroy();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void facebookNativeAdFillsItsContainerOnce() {
        String type = AdUtility.Nativeadtype;
        // Nativeadtype is static, so it is switched to Facebook here and restored in finally; the
        // results screen must then put exactly one view into its ad container.
        AdUtility.Nativeadtype = AdUtility.NativeAdsFacebook;
        try {
            Show_All_Trim_Video list = Robolectric.buildActivity(Show_All_Trim_Video.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ViewGroup ad = list.findViewById(R.id.native_ad_container);
            assertEquals(View.VISIBLE, ad.getVisibility());
            assertEquals(1, ad.getChildCount());
        } finally {
            AdUtility.Nativeadtype = type;
        }
    }
}
