/*
 * Screen that records a clip, shows its running time, plays it back and hands its path on. Button
 * presses in onClick drive one AudioRecorder through record, stop, play and pause, and swap which
 * button groups are shown; the play label text doubles as playback state, and onComplete resets it
 * when the clip ends. A Handler reruns a Runnable to refresh the timer from
 * SystemClock.uptimeMillis. Save passes AudioRecorder.path to the callback set through the static
 * SetAudioRecordSuccefully, which must be set before saving for the path to be received.
 */
package com.quavavio.audiorecord;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.km.audiostatusmaker.R;
import com.km.audiostatusmaker.databinding.CallRecordBinding;
import com.telterio.utility.ActionbarUtility;
import com.telterio.utility.FontUtility;
import com.telterio.utility.ShowToast;

import java.io.IOException;

public class CallRecordActivity extends Activity implements View.OnClickListener,AutoCompleteLIstener {
    AudioRecorder audioRecorder;
    CallRecordBinding binding;
    /**
     * Uptime in milliseconds when recording began; the timer measures from here.
     */
    private long startTime = 0L;
    private Handler myHandler = new Handler();
    AutoCompleteLIstener autoCompleteLIstener;
    long timeInMillies = 0L;
    /**
     * Offset added to the elapsed time of the current run to give finalTime, the value shown.
     */
    long timeSwap = 0L;
    long finalTime = 0L;
    /**
     * True until the first play press has built a player; later presses only toggle pause and
     * resume.
     */
    boolean IsStart = true;
    /**
     * Static, so it is set on the class before this screen opens and stays set across instances,
     * including the one made by Record Again.
     */
    private static AudioRecordSuccefully mAudioRecordSuccefully;

    private Runnable updateTimerMethod = new Runnable() {
        public void run() {
            timeInMillies = SystemClock.uptimeMillis() - startTime;
            finalTime = timeSwap + timeInMillies;

            // Converts milliseconds to a two-digit mm:ss label; for example, 125000 ms gives 125
            // seconds, which is 2 minutes with 5 left over, shown as 02:05.
            int seconds = (int) (finalTime / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            binding.recordTimer.setText("" + String.format("%02d", minutes) + ":"
                    + String.format("%02d", seconds));
            // Reposting with no delay keeps the label refreshing until PauseRecordTime removes
            // this Runnable.
            myHandler.postDelayed(this, 0);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CallRecordActivity.this, R.layout.call_record);
        autoCompleteLIstener = CallRecordActivity.this;

        // The activity itself is the listener, so the end of playback comes back to onComplete.
        audioRecorder = new AudioRecorder(autoCompleteLIstener);
        binding.startrecording.setOnClickListener(this);
        binding.stopbtn.setOnClickListener(this);
        binding.pausebtn.setOnClickListener(this);
        binding.playbtn.setOnClickListener(this);
        binding.backbutton.setOnClickListener(this);
        binding.pauserecordbtn.setOnClickListener(this);
        binding.savebtn.setOnClickListener(this);

        ActionbarUtility.setLightStatusBar(CallRecordActivity.this, Color.BLACK);

        UseFont();
        // Save stays hidden until a recording has stopped.
        HideUnhideSaveButton(true);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.startrecording) {
            // A recorder that fails to start leaves the start button up and the timer still.
            try {
                audioRecorder.start();
                HideUnhideBtn(1);
                StartRecordTime();
            } catch (IOException e) {
                ShowToast.ShowToastNullText(CallRecordActivity.this, "Recording failed, try again.");
            }
        } else if (view.getId() == R.id.stopbtn) {
            // A recording that fails to stop is not offered for saving; Record Again stays.
            try {
                audioRecorder.stop();
                HideUnhideSaveButton(false);
            } catch (IOException e) {
                ShowToast.ShowToastNullText(CallRecordActivity.this, "Recording failed, try again.");
            }
            HideUnhideBtn(2);
            PauseRecordTime();
        } else if (view.getId() == R.id.playbtn) {
            // The label tells whether playback is idle or running, so it decides between starting
            // or resuming and pausing.
            if (binding.plasytext.getText().toString().equalsIgnoreCase("Play Recording")) {
                ChangePlayPauseSoundBtnText(true);
                try {
                    // The first press builds a player that starts from zero; after that, including
                    // after playback ends, PauseRecoding resumes from the last saved pause
                    // position.
                    if (IsStart) {
                        IsStart = false;
                        // The empty string makes playarcoding fall back to the fixed recording
                        // path.
                        audioRecorder.playarcoding("");
                    } else
                        audioRecorder.PauseRecoding();
                } catch (IOException e) {
                    // Nothing plays, so the label goes back and the next press tries again.
                    ChangePlayPauseSoundBtnText(false);
                    IsStart = true;
                }
            } else {
                ChangePlayPauseSoundBtnText(false);
                audioRecorder.PauseRecoding();
            }

        } else if (view.getId() == R.id.backbutton) {
            // Releasing the player first keeps audio from playing after the screen closes.
            audioRecorder.StopRecoding();
            CallRecordActivity.this.finish();
        } else if (view.getId() == R.id.pauserecordbtn) {
            // Finishing and relaunching the same intent gives a new activity and a new
            // AudioRecorder, since stop released the old recorder; the zero transition hides the
            // swap.
            audioRecorder.StopRecoding();
            finish();
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        } else if (view.getId() == R.id.savebtn) {
            if (mAudioRecordSuccefully != null) {
                mAudioRecordSuccefully.onRecordSuccess(AudioRecorder.path);
            }
            audioRecorder.StopRecoding();
            CallRecordActivity.this.finish();
        }


    }

    /**
     * 1 shows the pause and stop group for recording, and 2 shows the play group after stopping;
     * any other value changes nothing.
     */
    private void HideUnhideBtn(int show) {
        if (show == 1) {
            binding.startrecording.setVisibility(View.GONE);
            binding.playstoplayout.setVisibility(View.GONE);
            binding.pauseStopLayout.setVisibility(View.VISIBLE);
        } else if (show == 2) {
            binding.startrecording.setVisibility(View.GONE);
            binding.pauseStopLayout.setVisibility(View.GONE);
            binding.playstoplayout.setVisibility(View.VISIBLE);
        }
    }

    private void ChangePlayPauseSoundBtnText(boolean IsPause) {
        if (IsPause) {
            binding.plasytext.setText("Pause Recording");
            binding.im23.setImageResource(R.drawable.pause_btn);
        } else {
            binding.plasytext.setText("Play Recording");
            binding.im23.setImageResource(R.drawable.play_btn);
        }
    }

    private void StartRecordTime() {
        startTime = SystemClock.uptimeMillis();
        myHandler.postDelayed(updateTimerMethod, 0);
    }

    private void PauseRecordTime() {
        myHandler.removeCallbacks(updateTimerMethod);
    }

    /**
     * Leaving while recording stops the timer, and the microphone is let go.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PauseRecordTime();
        audioRecorder.recorder.release();
    }

    @Override
    public void onComplete(boolean isComplete) {
        // Playback has finished, so the button goes back to Play Recording.
        if (isComplete) {
            ChangePlayPauseSoundBtnText(false);
        }
    }


    private void UseFont() {
        binding.tex.setTypeface(FontUtility.getBahnschrift());
        binding.savebtn.setTypeface(FontUtility.getBahnschrift());
        binding.recordTimer.setTypeface(FontUtility.getBahnschrift());
        binding.pausetext.setTypeface(FontUtility.getBahnschrift());
        binding.stoptext.setTypeface(FontUtility.getBahnschrift());
        binding.plasytext.setTypeface(FontUtility.getBahnschrift());
        binding.pauserecordtext.setTypeface(FontUtility.getBahnschrift());
    }

    private void HideUnhideSaveButton(boolean IsStart) {
        if (IsStart) {
            binding.savebtn.setVisibility(View.GONE);
        } else {
            binding.savebtn.setVisibility(View.VISIBLE);
        }
    }

    public static void SetAudioRecordSuccefully(AudioRecordSuccefully audioRecordSuccefully) {
        mAudioRecordSuccefully = audioRecordSuccefully;
    }
}
