/*
 * Plays one video file whose path arrives in the VideoPath extra, which CallVideoPlayerActivity
 * sets. A custom video view with a MediaController plays it. An overlay play button is shown when
 * the video is prepared, paused or finished, and hidden while it plays; both the view's listeners
 * and the button's own clicks drive it. playvideo runs in onCreate and again in every onResume, so
 * it runs twice on first launch.
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.km.audiostatusmaker.R;
import com.km.audiostatusmaker.databinding.VideoplayerBinding;
import com.telterio.utility.BottomNavigation;
import com.telterio.utility.ScreenDimension;

public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String VIDEOPATH= "VideoPath";
    String videopath = "";

    VideoplayerBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.videoplayer);

        ScreenDimension.hideStatusBar(this);
        Bundle extras = getIntent().getExtras();
        // Sets the maezine view's height to the navigation bar size that BottomNavigation reports.
        binding.maezine.getLayoutParams().height = BottomNavigation.getNavigationBarSize(this).y;

        // Without extras, videopath stays the empty string from its declaration.
        if (extras != null) {

            videopath = extras.getString(VIDEOPATH);
        }

        playvideo();
        ClickListner();
        binding.backbtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backbtn) {
            finish();
        }
    }


    private void playvideo() {


        MediaController controller = new MediaController(this);
        binding.videoView.setVideoPath(videopath);
        binding.videoView.requestFocus();
        // Starts 1 ms in. Completion seeks back to the same point, ready for a replay.
        binding.videoView.seekTo(1);
        binding.videoView.setMediaController(controller);
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.videoView.seekTo(1);
                binding.playpausebtn.setVisibility(View.VISIBLE);


            }
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                binding.playpausebtn.setVisibility(View.VISIBLE);
            }
        });
        binding.videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
            @Override
            public void onPlay() {
                binding.playpausebtn.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                binding.playpausebtn.setVisibility(View.VISIBLE);
            }
        });


    }


    private void ClickListner() {
        binding.playpausebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the button state from isPlaying before the toggle runs, so it hides when
                // playback is about to start.
                if (!binding.videoView.isPlaying()) {
                    binding.playpausebtn.setVisibility(View.GONE);
                } else {
                    binding.playpausebtn.setVisibility(View.VISIBLE);
                }
                playVideoOrPause();


            }
        });
    }


    /**
     * Pauses if playing, otherwise starts and hides the overlay button.
     */
    private void playVideoOrPause() {
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
        } else {
            binding.videoView.start();
            binding.playpausebtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playvideo();
    }

    /**
     * Builds the intent with the path under VIDEOPATH, so onCreate can read it back.
     */
    public static void CallVideoPlayerActivity(Activity activity, String path) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra(VideoPlayerActivity.VIDEOPATH, path);
        activity.startActivity(intent);
    }
}
