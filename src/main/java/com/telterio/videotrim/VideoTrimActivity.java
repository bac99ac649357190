/*
 * Lets the user choose one of three ways to split the video whose path comes in the launching
 * intent, previews that video in a VideoView, and hands a start time and segment length to
 * VideoSplitter. onCreate must run playVideoInVideView before setSingleSeekBar and
 * setCustumSeekBar, because it fills videoduration (whole seconds), which sets their range and
 * max. selectedOption (1, 2 or 3) is the shared state that picks the visible panel, gates the play
 * controls and chooses which segment values the finish button sends. VideoSplitter reports back
 * through the TrimAudioListener callbacks, which toggle the progress flag and open
 * Show_All_Trim_Video when the result is "1".
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenneno.new_update.HomeScreen;
import com.facebook.ads.RewardedVideoAd;
import com.km.audiostatusmaker.R;
import com.km.audiostatusmaker.databinding.VideoTrimLayoutBinding;
import com.telterio.audiotrim.TrimAudioListener;
import com.telterio.edit.BaseActivity;
import com.telterio.edit.FolderUtility;
import com.telterio.rangeseekbar.OnRangeChangedListener;
import com.telterio.rangeseekbar.RangeSeekBar;
import com.telterio.utility.FontUtility;
import com.telterio.utility.ScreenDimension;

import java.io.File;

/**
 * Serves as its own click listener for the three option tabs and as the TrimAudioListener handed
 * to every VideoSplit call.
 */
public class VideoTrimActivity extends BaseActivity implements View.OnClickListener, TrimAudioListener {
    VideoTrimLayoutBinding binding;
    View wtsView;
    View custamView;
    View singleView;
    String videopath = "";
    /**
     * Segment lengths and the single start are in seconds; the first option's length is fixed at
     * 30 and reset to 30 whenever tab 1 is tapped.
     */
    long videosegmentWhatsapp = 30;
    long videosegmentCustam = 1;
    long videosegmentSingle = 1;
    /**
     * Start of the single trim in seconds, copied from the left handle by the range listener.
     */
    long starttimeSingke = 0;
    public static final String VIDEOPATH = "VideoPath";
    public static final String IsShowAds = "Showads";
    /**
     * One-shot gate so onStartTrim shows progress only once per trim; onFinishTrim and onCancel
     * set it back to true.
     */
    private boolean IsShoeProgressbaer = false;
    /**
     * 1 shows wtsView, 2 shows custamView, 3 shows singleView; option 1 is preselected in
     * onCreate.
     */
    int selectedOption = 1;
    VideoSplitter videoSplitter;
    boolean IsShowFullAds, IsRewardedComplete = false;
    /**
     * videoduration is whole seconds of the source; leftValuenew and rightValuenew are the range
     * handles, rounded to seconds.
     */
    long videoduration, leftValuenew, rightValuenew = 0;
    RewardedVideoAd fbrewardedVideoAd;
    /**
     * Created during construction on the main thread, so the polling runnable runs there and may
     * touch the VideoView.
     */
    private Handler mAnimationHandler = new Handler();
    private Runnable mAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            updateVideoProgress();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.video_trim_layout);
        ScreenDimension.hideStatusBar(this);
        // The three option panels; exactly one is VISIBLE at a time, switched by
        // HideUnhideOptionLayout.
        wtsView = findViewById(R.id.whatsappsplitelayout);
        custamView = findViewById(R.id.custamsplitlayout);
        singleView = findViewById(R.id.singlesplit);
        videoSplitter = new VideoSplitter();
        IsShoeProgressbaer = true;
        // Without extras, videopath stays empty and IsShowFullAds stays false, so no full ad is
        // requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videopath = bundle.getString(VIDEOPATH);
            IsShowFullAds = bundle.getBoolean(IsShowAds);
        }
        if (IsShowFullAds)
            HomeScreen.full_add(this);

        binding.lay1.setOnClickListener(this);
        binding.lay2.setOnClickListener(this);
        binding.lay3.setOnClickListener(this);
        // Sets the starting UI to match selectedOption 1 before any tap.
        HideUnhideOptionLayout(selectedOption);
        HideUnhide_BottomLine(selectedOption);

        // Order matters: videoduration must be read before the seek bars use it. Any exception
        // skips the remaining setup steps without notice.
        try {
            playVideoInVideView();
            UseFont();
            setSingleSeekBar();
            setCustumSeekBar();
            ClickListner();

        } catch (Exception e) {

        }
        binding.finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Option 1 needs more than 30 seconds: a 30-second video is refused here, while a
                // 31-second one goes on to split. Options 2 and 3 are not checked here.
                if (videoduration <= 30 && selectedOption == 1)
                    Toast.makeText(getApplicationContext(), "Video must be greater than 30 secs for whatsapp split", Toast.LENGTH_SHORT).show();
                else {
                    // Runs before VideoSplit so the progress UI is up before any listener
                    // callback. IsShoeProgressbaer is set true in onCreate and again when a trim
                    // ends, so every trim shows progress.
                    onStartTrim();
                    if (selectedOption == 1) {
                        // Option 1 always starts at 0 with a 30-second segment; start and length
                        // are passed as decimal strings, alongside the total duration and the
                        // option number.
                        videoSplitter.VideoSplit(VideoTrimActivity.this, videopath, Long.toString(0), Long.toString(videosegmentWhatsapp), videoduration, VideoTrimActivity.this, selectedOption);
                    } else if (selectedOption == 3) {
                        // Option 3 sends the range handles, e.g. handles at 12 and 40 give start
                        // "12" and length "28".
                        videoSplitter.VideoSplit(VideoTrimActivity.this, videopath, Long.toString(starttimeSingke), Long.toString(videosegmentSingle), videoduration, VideoTrimActivity.this, selectedOption);
                    } else if (selectedOption == 2) {
                        if (selectedOption == 2) {
                            // Option 2 starts at 0 with the slider's value as the segment length
                            // in seconds.
                            videoSplitter.VideoSplit(VideoTrimActivity.this, videopath, Long.toString(0), Long.toString(videosegmentCustam), videoduration, VideoTrimActivity.this, selectedOption);

                        }
                    }
                }
            }

        });

    }


    @Override
    public void onClick(View view) {
        // Each tab sets selectedOption before calling the hide helpers, since
        // HideUnhideOptionLayout reads selectedOption for the play button.
        if (view.getId() == R.id.lay1) {
            videosegmentWhatsapp = 30;
            selectedOption = 1;
            HideUnhideOptionLayout(1);
            HideUnhide_BottomLine(1);
        } else if (view.getId() == R.id.lay2) {
            // Re-reads the slider so the custom length matches it even if no change event has
            // arrived.
            videosegmentCustam = binding.custamsplitlayout.imageslider.getProgress();
            selectedOption = 2;
            HideUnhideOptionLayout(2);
            HideUnhide_BottomLine(2);

        } else if (view.getId() == R.id.lay3) {
            // Recomputes the single length from the handles, e.g. 5 and 20 give 15; the start
            // stays whatever the range listener last stored.
            videosegmentSingle = rightValuenew - leftValuenew;
            selectedOption = 3;
            HideUnhide_BottomLine(3);
            HideUnhideOptionLayout(3);

        }

    }


    /**
     * Shows the chosen panel and hides the other two; options 1 and 2 also pause playback, while
     * option 3 leaves it running.
     */
    private void HideUnhideOptionLayout(int position) {
        if (position == 1) {
            wtsView.setVisibility(View.VISIBLE);
            custamView.setVisibility(View.GONE);
            singleView.setVisibility(View.GONE);

            HideUnhidePlayPause(selectedOption);
            binding.videoView.pause();


        } else if (position == 2) {

            wtsView.setVisibility(View.GONE);
            custamView.setVisibility(View.VISIBLE);
            singleView.setVisibility(View.GONE);

            HideUnhidePlayPause(selectedOption);
            binding.videoView.pause();


        } else if (position == 3) {

            wtsView.setVisibility(View.GONE);
            custamView.setVisibility(View.GONE);
            singleView.setVisibility(View.VISIBLE);
            HideUnhidePlayPause(selectedOption);

        }

    }

    /**
     * Gives the chosen tab's label the pink #ff58a1 and the others grey #acacac, and swaps the
     * whatsapp and trimmer icons between their selected and unselected drawables.
     */
    private void HideUnhide_BottomLine(int position) {
        if (position == 1) {
            binding.t1.setTextColor(Color.parseColor("#ff58a1"));
            binding.t2.setTextColor(Color.parseColor("#acacac"));
            binding.t3.setTextColor(Color.parseColor("#acacac"));
            binding.whatsappsplit.setImageResource(R.drawable.whatsappsplite);
            binding.custamsplite.setImageResource(R.drawable.custamsplit2);
            binding.trimer.setImageResource(R.drawable.singlesplit2);
        } else if (position == 2) {
            binding.t1.setTextColor(Color.parseColor("#acacac"));
            binding.t2.setTextColor(Color.parseColor("#ff58a1"));
            binding.t3.setTextColor(Color.parseColor("#acacac"));
            binding.whatsappsplit.setImageResource(R.drawable.whatsappsplite2);
            binding.custamsplite.setImageResource(R.drawable.custamsplit2);
            binding.trimer.setImageResource(R.drawable.singlesplit2);

        } else if (position == 3) {
            binding.t1.setTextColor(Color.parseColor("#acacac"));
            binding.t2.setTextColor(Color.parseColor("#acacac"));
            binding.t3.setTextColor(Color.parseColor("#ff58a1"));
            binding.whatsappsplit.setImageResource(R.drawable.whatsappsplite2);
            binding.custamsplite.setImageResource(R.drawable.custamsplit2);
            binding.trimer.setImageResource(R.drawable.singlesplit);
        }
    }

    private void playVideoInVideView() {

        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(this, Uri.fromFile(new File(videopath)));

            // The metadata duration is in milliseconds and integer division truncates, so 65,900
            // ms becomes 65 seconds. If anything here throws, videoduration stays 0 and the view
            // gets no source.
            videoduration = Long.parseLong(retriever.
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;

            binding.videoView.setVideoPath(videopath);
            binding.videoView.requestFocus();
            // Seeking to 1 ms shows the first frame instead of a blank view.
            binding.videoView.seekTo(1);

        } catch (Exception e) {

        }
        // The listeners sit outside the try, so they are attached even when loading failed.
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Only in single-trim mode does completion rewind to the start and bring the play
                // button back.
                if (selectedOption == 3) {
                    binding.videoView.seekTo(1);
                    binding.playpausebtn.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (selectedOption == 3) {
                    binding.playpausebtn.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void ClickListner() {
        // The play button and a tap on the video run the same toggle, and both do it only in
        // option 3.
        binding.playpausebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (selectedOption == 3) {

                    // The button is hidden when playback is about to start and shown when it is
                    // about to pause.
                    if (!binding.videoView.isPlaying()) {
                        binding.playpausebtn.setVisibility(View.GONE);
                    } else {
                        binding.playpausebtn.setVisibility(View.VISIBLE);
                    }
                    playVideoOrPause();

                }


            }
        });


        binding.videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedOption == 3) {

                    if (!binding.videoView.isPlaying()) {
                        binding.playpausebtn.setVisibility(View.GONE);
                    } else {
                        binding.playpausebtn.setVisibility(View.VISIBLE);
                    }
                    playVideoOrPause();

                }


            }
        });

    }

    /**
     * Pausing first jumps back to the left handle, so the next start replays the trim from its
     * beginning; starting also seeks there, e.g. left 12 gives 12000 ms.
     */
    private void playVideoOrPause() {

        // leftValuenew is in seconds, VideoView positions are in milliseconds
        if (binding.videoView.isPlaying()) {
            binding.videoView.seekTo((int) leftValuenew * 1000);
            binding.videoView.pause();
        } else {
            binding.videoView.start();
            binding.videoView.seekTo((int) leftValuenew * 1000);
            binding.playpausebtn.setVisibility(View.GONE);
        }


    }

    /**
     * INVISIBLE keeps the button's layout space in options 1 and 2; any other value shows it.
     */
    private void HideUnhidePlayPause(int position) {
        if (position == 1 || position == 2) {
            binding.playpausebtn.setVisibility(View.INVISIBLE);
        } else {
            binding.playpausebtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Range is 0 to videoduration seconds, with both handles at the ends and labels from
     * VideoSplitter.convertSecondsToTime.
     */
    private void setSingleSeekBar() {
        binding.singlesplit.ragba.setIndicatorTextDecimalFormat("0");
        binding.singlesplit.ragba.setRange(0, videoduration);
        binding.singlesplit.ragba.setIndicatorTextDecimalFormat("0");
        binding.singlesplit.ragba.setProgress(0, videoduration);
        binding.singlesplit.trimlngthLeft.setText(VideoSplitter.convertSecondsToTime(0));
        binding.singlesplit.trimlngthRight.setText("" + VideoSplitter.convertSecondsToTime(videoduration));
        // Before any drag the right handle covers the whole video; videosegmentSingle keeps its
        // initial 1 until a drag or a tap on tab 3 recomputes it.
        rightValuenew = videoduration;
        binding.singlesplit.ragba.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Handle floats round to whole seconds, e.g. 12.6 becomes 13.
                leftValuenew = Math.round(leftValue);
                rightValuenew = Math.round(rightValue);
                if (leftValuenew > 1) {
                    binding.singlesplit.trimlngthLeft.setText("" + VideoSplitter.convertSecondsToTime(leftValuenew));
                } else {
                    binding.singlesplit.trimlngthLeft.setText("" + VideoSplitter.convertSecondsToTime(leftValuenew));
                }
                if (rightValuenew > 1) {
                    binding.singlesplit.trimlngthRight.setText("" + VideoSplitter.convertSecondsToTime(rightValuenew));
                } else {
                    binding.singlesplit.trimlngthRight.setText("" + VideoSplitter.convertSecondsToTime(rightValuenew));
                }

                // These two values are what the finish button sends for option 3.
                starttimeSingke = leftValuenew;
                videosegmentSingle = rightValuenew - leftValuenew;

            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Pauses while a handle is dragged so the preview does not run past a moving
                // bound.
                if (binding.videoView.isPlaying())
                    binding.videoView.pause();
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                // Releasing a handle is the only place polling starts, so playback stops at the
                // new right bound.
                updateVideoProgress();
            }
        });
    }

    private void setCustumSeekBar() {
        try {
            // Progress is set while the default max is still in place; setMax then limits it to
            // the video's length in seconds.
            binding.custamsplitlayout.imageslider.setProgress(1);
            binding.custamsplitlayout.trimlngth.setText(VideoSplitter.convertSecondsToTime(1));
            binding.custamsplitlayout.imageslider.setMax((int) videoduration);
            binding.custamsplitlayout.imageslider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (progress > 1)
                        binding.custamsplitlayout.trimlngth.setText("" + VideoSplitter.convertSecondsToTime(progress));
                    else
                        binding.custamsplitlayout.trimlngth.setText("" + VideoSplitter.convertSecondsToTime(progress));

                    // fromUser is not checked, so changes made in code also update the custom
                    // length.
                    videosegmentCustam = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives the labels in all three panels and the three tab titles the same typeface.
     */
    private void UseFont() {
        binding.custamsplitlayout.trimlngth.setTypeface(FontUtility.getBahnschrift());
        binding.custamsplitlayout.t1.setTypeface(FontUtility.getBahnschrift());
        binding.singlesplit.trimlngthLeft.setTypeface(FontUtility.getBahnschrift());
        binding.singlesplit.t1.setTypeface(FontUtility.getBahnschrift());
        binding.singlesplit.trimlngthRight.setTypeface(FontUtility.getBahnschrift());
        binding.whatsappsplitelayout.whatsapptext.setTypeface(FontUtility.getBahnschrift());
        binding.t1.setTypeface(FontUtility.getBahnschrift());
        binding.t2.setTypeface(FontUtility.getBahnschrift());
        binding.t3.setTypeface(FontUtility.getBahnschrift());

    }

    @Override
    public void onStartTrim() {
        // Calls made before a finish or cancel re-arm the flag do nothing, so progress is shown
        // once.
        if (IsShoeProgressbaer) {
            IsShoeProgressbaer = false;
            showProgress();
        }
    }

    @Override
    public void onFinishTrim(String TrimComplete, long currentduration) {

        // Only the string "1", in any case, counts as success and opens the results screen; any
        // other value just hides progress and re-arms the flag.
        if (TrimComplete.equalsIgnoreCase("1")) {
            startActivity(new Intent(VideoTrimActivity.this, Show_All_Trim_Video.class));
            finish();
        }
        IsShoeProgressbaer = true;
        hideProgress();
    }


    @Override
    public void onCancel() {
        IsShoeProgressbaer = true;
        hideProgress();
    }

    public static void CallVideoTrimActivity(Activity activity, String Videopath, boolean IsShowads) {
        // Deletes the folder given by FolderUtility.SplitVideoFolder before launching, then passes
        // the path and ad flag under the keys onCreate reads.
        FolderUtility.DeleteFolder(FolderUtility.SplitVideoFolder());
        Intent intent = new Intent(activity, VideoTrimActivity.class);
        intent.putExtra(VIDEOPATH, Videopath);
        intent.putExtra(IsShowAds, IsShowads);
        activity.startActivity(intent);
    }

    // Keeps polling the playback position and pauses once the right trim handle is reached
    private void updateVideoProgress() {
        // Position is in milliseconds, so the right handle is scaled by 1000, e.g. 40 seconds
        // stops playback at 40000 ms or later.
        long currentPosition = binding.videoView.getCurrentPosition();
        System.out.println("rightValuenew==" + rightValuenew + "currentPosition==" + currentPosition);
        if (currentPosition >= ((rightValuenew * 1000))) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
            }
        } else {
            // Each pass re-posts the runnable; once the bound is reached nothing posts again until
            // the next handle release.
            mAnimationHandler.post(mAnimationRunnable);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Resets the source and first frame on every return to the foreground, which includes
            // the first launch right after onCreate; failures are ignored.
            binding.videoView.setVideoPath(videopath);
            binding.videoView.requestFocus();
            binding.videoView.seekTo(1);

        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the playback polling, then releases the rewarded ad before the activity goes away.
        // Clearing the field avoids a second destroy.
        mAnimationHandler.removeCallbacks(mAnimationRunnable);
        if (fbrewardedVideoAd != null) {
            fbrewardedVideoAd.destroy();
            fbrewardedVideoAd = null;
        }

        super.onDestroy();
    }
}
