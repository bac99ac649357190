/*
 * Records microphone audio to one fixed temporary file and plays it, or another file, back. The
 * single MediaRecorder is made with the object, so each instance records once: start, an optional
 * Pause, then stop, which releases it. Playback keeps the player in mp and its pause position in
 * length, and reports the end of playback to the listener given to the constructor.
 */
package com.quavavio.audiorecord;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

import com.telterio.edit.FolderUtility;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    public MediaPlayer mp;
    /**
     * Fixed output location shared by recording, default playback and the save callback; it is
     * built once when the class loads.
     */
    public static final String path = FolderUtility.SaveTempFile() + "/Record.m4a";
    AutoCompleteLIstener autoCompleteLIstener;

    public AudioRecorder(AutoCompleteLIstener lIstener) {
        autoCompleteLIstener = lIstener;
    }

    final MediaRecorder recorder = new MediaRecorder();
    /**
     * Playback position in milliseconds, stored by PauseRecoding for resuming; playarcoding resets
     * it to zero.
     */
    int length;

    public void start() throws IOException {
        try {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                throw new IOException("SD Card is not mounted.  It is " + state
                        + ".");
            }
            // make sure the directory we plan to store the recording in exists
            File directory = new File(path).getParentFile();
            if (!directory.exists() && !directory.mkdirs()) {
                throw new IOException("Path to file could not be created.");
            }

            // MediaRecorder needs this order: source, then format, then encoder and file, then
            // prepare before start; any other order throws IllegalStateException, which the catch
            // turns into an IOException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public void stop() throws IOException {
        try {
            recorder.stop();
            recorder.release();
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public void Pause() throws IOException {
        recorder.pause();
    }

    /**
     * Each call releases the previous MediaPlayer, builds a new one and starts from position zero.
     */
    public void playarcoding(String mysaveedfilepath) throws IOException {
        try {
            length = 0;
            if (mp != null) {
                mp.release();
            }
            mp = new MediaPlayer();

            // path is a non-empty constant, so only the argument decides: an empty string plays
            // the recording at path, and any other value plays that file; a null argument throws
            // and surfaces as an IOException.
            if (!path.isEmpty() && !mysaveedfilepath.equalsIgnoreCase("")) {
                mp.setDataSource(mysaveedfilepath);
            } else {
                mp.setDataSource(path);
            }
            mp.prepare();
            mp.start();
            mp.setVolume(10, 10);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    if (autoCompleteLIstener != null) {
                        autoCompleteLIstener.onComplete(true);
                    }
                }
            });
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public void PauseRecoding() {
        if (mp == null) {
            return;
        }
        // Works as a toggle: a playing player pauses and stores its position, and a paused or
        // finished one seeks back to that position and starts again.
        if (mp.isPlaying()) {
            mp.pause();
            length = mp.getCurrentPosition();
        } else {
            mp.seekTo(length);
            mp.start();
        }
    }

    public void StopRecoding() {
        if (mp == null) {
            return;
        }
        mp.stop();
        mp.release();
        mp = null;
    }
}
