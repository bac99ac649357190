/*
 * Screen shown after a video is made. It reads the path from the intent and plays it in a
 * VideoView that restarts at the end. The share button hands the same path to
 * RateShare.shareVideoOmnWhatsApp, and any other click here, the back button, closes the screen.
 */
package com.telterio.edit;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.km.audiostatusmaker.R;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.RateShare;

/** Plays the status video just made (extra "VideoPath", looping) and shares it. */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    String videopath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_activity);
        ActionbarUtility.HideActionBar(getSupportActionBar());
        videopath = getIntent().getStringExtra("VideoPath");
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(videopath);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping must be set on the MediaPlayer, which exists only once the video is
                // prepared; VideoView has no looping setter of its own.
                mp.setLooping(true);
            }
        });
        // Calling start before preparation is allowed: VideoView begins playback once the file is
        // ready.
        videoView.start();
        findViewById(R.id.backbtn).setOnClickListener(this);
        findViewById(R.id.sharebtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sharebtn) {
            RateShare.shareVideoOmnWhatsApp(this, 1, videopath);
        } else {
            finish();
        }
    }
}
