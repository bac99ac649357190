/*
 * Audio trimmer widget; after inflation, initVideoByURI must be called to look up its children and
 * prepare a MediaPlayer. A range seek bar in seconds drives startMs and endMs and their labels.
 * Play seeks to the left handle when needed, and a Runnable on a Handler polls every 100 ms to
 * pause at the right handle. Finish pauses, tells the listener the trim is starting and passes the
 * path and span to TrimVideoUtil.trim, while Cancel only notifies the listener. onDestroy stops
 * the polling and releases the player.
 */
package com.telterio.audiotrim;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.km.audiostatusmaker.R;
import com.telterio.rangeseekbar.OnRangeChangedListener;
import com.telterio.rangeseekbar.RangeSeekBar;

/**
 * The trimmer of activity_trimmer_layout: the audio strip, a range in seconds over the whole
 * length, play/pause of the chosen span, Cancel and Done. Its children are declared inside it.
 */
public class AudioTrimmerView extends FrameLayout implements IVideoTrimmerView, View.OnClickListener {
    /**
     * Static, so every instance shares it; each initVideoByURI resets it to
     * TrimVideoUtil.MAX_COUNT_RANGE.
     */
    public static int mThumbsTotalCount;
    private TrimAudioListener mOnTrimVideoListener;
    MediaPlayer mediaPlayer;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view.
     */
    private final Handler handler = new Handler();
    private String path;
    /**
     * The chosen span in milliseconds, updated by setRangeTimes from the seek bar; both stay 0
     * until the first range change.
     */
    private long startMs, endMs;
    /**
     * Set from outside; forces the next Play to seek back to the left handle once, after which
     * onClick clears it.
     */
    private boolean restoreState;
    private ImageView playPause;
    private TextView startText, endText, lengthText;

    // Pauses at the right handle while the chosen span plays.
    private final Runnable stopAtEnd = new Runnable() {
        @Override
        public void run() {
            // Pauses once playback reaches endMs. While still playing short of it, the runnable
            // reposts itself, and once the player has stopped it stops polling.
            if (mediaPlayer != null && mediaPlayer.isPlaying() && mediaPlayer.getCurrentPosition() >= endMs) {
                onVideoPause();
            } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Polling every 100 ms means playback can run up to about 100 ms past endMs before
                // it pauses.
                handler.postDelayed(this, 100);
            }
        }
    };

    public AudioTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTrimVideoListener(TrimAudioListener listener) {
        mOnTrimVideoListener = listener;
    }

    public void initVideoByURI(Uri uri, String videoPath) {
        path = videoPath;
        // Assigned before the strip is built.
        mThumbsTotalCount = TrimVideoUtil.MAX_COUNT_RANGE;
        RecyclerView strip = findViewById(R.id.audio_frames_recyclerView);
        strip.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The strip's adapter gets the file path, while the player below is set up from the uri.
        strip.setAdapter(new AudioAdapter(getContext(), videoPath));
        playPause = findViewById(R.id.play_pause_button);
        startText = findViewById(R.id.trim_start_time);
        endText = findViewById(R.id.trim_end_time);
        lengthText = findViewById(R.id.trim_length);
        // This view is the listener for all three buttons; onClick tells them apart by id.
        playPause.setOnClickListener(this);
        findViewById(R.id.cancelBtn).setOnClickListener(this);
        findViewById(R.id.finishBtn).setOnClickListener(this);

        RangeSeekBar seekBar = findViewById(R.id.range_seek_bar);
        // Handle labels show whole seconds.
        seekBar.setIndicatorTextDecimalFormat("0");
        // VIDEO_MAX_TIME is in milliseconds and the bar works in seconds; a value of 30000 would
        // give a range of 0 to 30.
        seekBar.setRange(0, AudioTrimmerActivity.VIDEO_MAX_TIME / 1000f);
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Seconds back to milliseconds, truncated: 12.7 s becomes 12700 ms.
                setRangeTimes((long) (leftValue * 1000), (long) (rightValue * 1000));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Touching either handle pauses playback first.
                onVideoPause();
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // Both handles start at the two ends of the full range.
        seekBar.setProgress(0, AudioTrimmerActivity.VIDEO_MAX_TIME / 1000f);

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(getContext(), uri);
            // prepare() is synchronous, so init blocks until the source is ready or throws.
            mediaPlayer.prepare();
        } catch (Exception e) {
            // On any failure the player is null: Play clicks return early and onVideoPause skips
            // the player.
            mediaPlayer = null;
        }
    }

    private void setRangeTimes(long start, long end) {
        startMs = start;
        endMs = end;
        // The length label is end minus start: a span from 5000 to 20000 shows 15000 ms.
        startText.setText(TrimVideoUtil.formateMilliSeccond(start));
        endText.setText(TrimVideoUtil.formateMilliSeccond(end));
        lengthText.setText(TrimVideoUtil.formateMilliSeccond(end - start));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.play_pause_button) {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                onVideoPause();
            } else {
                // A restore, or a position outside the span, starts again from the left handle.
                int pos = mediaPlayer.getCurrentPosition();
                // For example, with a span of 5000 to 20000 and the player stopped at 20050 by the
                // poll, the next Play seeks back to 5000.
                if (restoreState || pos < startMs || pos >= endMs) {
                    restoreState = false;
                    mediaPlayer.seekTo((int) startMs);
                }
                mediaPlayer.start();
                playPause.setImageResource(R.drawable.pause_btn);
                // Polling starts right away; the runnable keeps reposting only while the player is
                // playing.
                handler.post(stopAtEnd);
            }
        } else if (view.getId() == R.id.cancelBtn) {
            // The listener must be set through setOnTrimVideoListener before any button is
            // pressed, because it is used without a null check.
            mOnTrimVideoListener.onCancel();
        } else if (view.getId() == R.id.finishBtn) {
            // Pausing first removes the poll; the listener hears onStartTrim before trim is called
            // with the current span.
            onVideoPause();
            mOnTrimVideoListener.onStartTrim();
            TrimVideoUtil.trim(getContext(), path, startMs, endMs, mOnTrimVideoListener);
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        // The callback is removed even when the player is not playing, so no poll is left queued.
        handler.removeCallbacks(stopAtEnd);
        // playPause is assigned in initVideoByURI, so this needs init to have run first.
        playPause.setImageResource(R.drawable.play_btn);
    }

    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    @Override
    public void onDestroy() {
        // Polling stops before release, so the runnable cannot reach a released player.
        handler.removeCallbacks(stopAtEnd);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Setting it to null makes later clicks and polls see no player.
            mediaPlayer = null;
        }
    }
}
