/*
 * Builds ffmpeg commands for two jobs and runs them through EpEditor.execCmd: trimming an audio
 * file to MP3, and joining a video with audio plus any queued GIF overlays. Each outcome is
 * reported on the UI thread. It also samples evenly spaced video frames on a background executor
 * as square thumbnails, and formats times for commands and display. Output paths and the trimmed
 * length sit in static fields that the completion callbacks read when they run. VideoFromAudioFile
 * reads the static GIF queue of AddMultipalGifQuery and clears it once ffmpeg finishes, provided a
 * listener was given.
 */
package com.telterio.audiotrim;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;

import com.telterio.edit.AddMultipalGifQuery;
import com.telterio.edit.FolderUtility;
import com.telterio.utility.VideoMakeListner;

import iknow.android.utils.DeviceUtil;
import iknow.android.utils.callback.SingleCallback;
import iknow.android.utils.thread.BackgroundExecutor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class TrimVideoUtil {
    private static final String TAG = "TrimVideoUtil";
    public static final long MIN_SHOOT_DURATION = 5 * 1000L;

    /**
     * Evaluated once at class load, so this width and the sizes below come from the device and
     * from FrameImageSize as they were when this class was first used.
     */
    private static final int SCREEN_WIDTH_FULL = DeviceUtil.getDeviceWidth();
    public static final int RECYCLER_VIEW_PADDING = (int) AudioTrimmerActivity.FrameImageSize;
    public static final int VIDEO_FRAMES_WIDTH = (SCREEN_WIDTH_FULL - 2 * RECYCLER_VIEW_PADDING);
    private static final int THUMB_WIDTH = (int) AudioTrimmerActivity.FrameImageSize;
    private static final int THUMB_HEIGHT = (int) AudioTrimmerActivity.FrameImageSize;

    /**
     * Integer division: a 1080 px screen with 120 px frames gives (1080 - 240) / 120 = 7
     * thumbnails.
     */
    public static final int MAX_COUNT_RANGE = (SCREEN_WIDTH_FULL - 2 * RECYCLER_VIEW_PADDING) / THUMB_WIDTH;//seek bar range
    /**
     * Read by the completion callbacks when ffmpeg finishes, so they report the values written by
     * the most recent call.
     */
    static String outputVideo;
    private static String outputAudioTrinPath;
    static AddMultipalGifQuery addMultipalGifQuery;
   static long totalTimeInMiliiSec=0;

    /**
     * Writes the span from startMs to endMs of inputFile into a fixed .mp3 file in app storage,
     * copying the stream of an .mp3 and re-encoding any other input to MP3. It then reports the
     * path and the span length on the UI thread, so context must be an Activity. The command gets
     * whole seconds while the callback gets milliseconds: 12_500 to 20_800 gives start "00:00:12",
     * duration "00:00:08", and a reported 8300. A failed trim is reported through onCancel.
     */
    public static void trim(final Context context, final String inputFile, long startMs, long endMs, final TrimAudioListener callback) {
        final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String start = convertSecondsToTime(startMs / 1000);
        long durationmilisec=endMs-startMs;
        String duration = convertSecondsToTime(durationmilisec / 1000);
         totalTimeInMiliiSec=durationmilisec;

       File file= new File(inputFile);
       // Both branches give the same fixed path, so each trim replaces the previous result, and -y
       // in the command lets ffmpeg overwrite it.
       if (file.getName().endsWith(".m4a")){
            outputAudioTrinPath=(context.getFilesDir().getAbsolutePath()+"/1.mp3");
           System.out.println("MP4=m4a");
       }

       else {
           outputAudioTrinPath=(context.getFilesDir().getAbsolutePath()+"/1.mp3");
           System.out.println("MP4=m14");
       }

         // -ss before -i seeks in the input, and -avoid_negative_ts 1 keeps the output timestamps
         // from going below zero.
         String[] cmd = new String[]{"ffmpeg ", "-y", "-ss", start, "-t", duration, "-accurate_seek", "-i", inputFile, "-c:a", file.getName().endsWith(".mp3") ? "copy" : "libmp3lame", "-avoid_negative_ts", "1",  outputAudioTrinPath};

        EpEditor.execCmd(cmd, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                      callback.onFinishTrim(outputAudioTrinPath,totalTimeInMiliiSec);

                    }
                });

            }

            @Override
            public void onFailure() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancel();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Progress is only logged and never reaches the caller.
                System.out.println("Progress=="+progress);
            }
        });
    }



    /**
     * Samples totalThumbsCount frames evenly from startPosition towards endPosition, both in
     * milliseconds. Each square thumbnail goes to callback in time order from the executor's
     * thread, along with the step length. With 0 to 10000 and 5 thumbs the step is 2000, and
     * frames come from 0, 2000, 4000, 6000 and 8000 ms, so endPosition itself is never sampled.
     */
    public static void backgroundShootVideoThumb(final Context context, final Uri videoUri, final int totalThumbsCount, final long startPosition,
                                                 final long endPosition, final SingleCallback<Bitmap, Integer> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                // Any failure goes to the default uncaught-exception handler instead of the
                // callback, including a zero totalThumbsCount in the step division or an
                // unreadable uri.
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(context, videoUri);
                    // Retrieve media data use microsecond
                    long interval = (endPosition - startPosition) / totalThumbsCount;
                    for (long i = 0; i < totalThumbsCount; ++i) {
                        long frameTime = startPosition + interval * i;
                        // OPTION_CLOSEST_SYNC returns the sync frame nearest to frameTime, so the
                        // frame may sit slightly off that time, and the result can be null.
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(frameTime * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        // If cropping throws, the uncropped frame, possibly null, is still
                        // delivered.
                        try {
                            bitmap = cropCenter(bitmap);
                        } catch (IllegalArgumentException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        callback.onSingleCallback(bitmap, (int) interval);
                    }
                    mediaMetadataRetriever.release();
                } catch (final Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Formats whole seconds as "00:MM:SS" under an hour and "HH:MM:SS" from an hour up. For
     * example, 3725 gives minute 62, then hour 1, minute 2 and second 3725 - 3600 - 120 = 5, so
     * "01:02:05". Zero or less gives "00:00", and 100 hours or more is capped at "99:59:59".
     */
    private static String convertSecondsToTime(long seconds) {
        String timeStr;
        int hour = 0;
        int minute = 0;
        int second = 0;

        if (seconds <= 0) {
            return "00:00";
        } else {
            minute = (int) seconds / 60;
            if (minute < 60) {
                second = (int) seconds % 60;
                timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = (int) (seconds - hour * 3600 - minute * 60);
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits; negatives and larger values are printed as they are.
     */
    private static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Scales and center-crops the frame to a square whose side is the truncated FrameImageSize.
     */
    public static Bitmap cropCenter(Bitmap videoFrameBitmap) {
        int size = Math.min(THUMB_WIDTH, THUMB_HEIGHT);
        return ThumbnailUtils.extractThumbnail(videoFrameBitmap, size, size);
    }
//..................Function Two Data Pass 1. Video Path  & 2.Audio Path...............//

  public static void VideoFromAudioFile(Activity activity, String cproupedVideo, String AudioFile, long durationofImage, VideoMakeListner videoMakeListner){
       // Each run writes a new file in FolderUtility.mainfolder(), named with the current epoch
       // milliseconds.
       outputVideo=FolderUtility.mainfolder()+"/StatusVideo_"+System.currentTimeMillis()+".mp4";
      // A fresh instance is needed because AddQuery appends to its instance fields, so reusing one
      // would repeat earlier inputs.
      addMultipalGifQuery=new AddMultipalGifQuery();
String gifcommand=addMultipalGifQuery.AddQuery();
      // Muxes the video with the audio, overlaying the queued GIFs if any. It re-encodes to H.264
      // at 10 fps and cuts to durationofImage/1000 whole seconds, writing a new timestamped file.
      // Each path is one argument, whatever it contains.
      ArrayList<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg ", "-analyzeduration", "1M", "-probesize", "1M", "-y", "-i", cproupedVideo, "-i", AudioFile));
      // An empty string means no GIF is queued, and the command then has just the two inputs.
      if (!gifcommand.equalsIgnoreCase("")){
          // AddQuery joins its arguments with commas, so they are split apart here, and a GIF
          // path may not contain one.
          cmd.addAll(Arrays.asList(gifcommand.split(",")));
      }
      cmd.addAll(Arrays.asList("-max_muxing_queue_size", "102400", "-c:v", "libx264", "-r", "10", "-pix_fmt", "yuv420p",
              "-c:a", "aac", "-t", "" + (durationofImage / 1000), "-preset", "ultrafast", "-g", "8", outputVideo));
      System.out.println("command="+cmd);

        EpEditor.execCmd(cmd.toArray(new String[0]), 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (videoMakeListner!=null){
                            // The GIF queue is cleared after both success and failure so the next
                            // video starts empty, but only when a listener was given.
                            AddMultipalGifQuery.gifModelArrayList.clear();
                            videoMakeListner.OnVideoMakeSuccessfully(outputVideo);
                        }

                    }
                });
            }

            @Override
            public void onFailure() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (videoMakeListner!=null){
                            AddMultipalGifQuery.gifModelArrayList.clear();
                            // Failure also goes through OnVideoMakeSuccessfully, with null as the
                            // path, so listeners must check for null.
                            videoMakeListner.OnVideoMakeSuccessfully(null);
                        }

                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("Progress=="+progress);
            }
        });
    }

    /**
     * Formats milliseconds as H:M:SS for display, leaving out hours when zero and padding only the
     * seconds. For example, 3725000 gives "1:2:05" and 65000 gives "1:05".
     */
    public static String formateMilliSeccond(long milliSeconds) {
        String finalTimerString = "";
        String secondsString = "";

        // Convert total duration into time
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        // Prepending 0 to seconds if it is one digit
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;
        return finalTimerString;
    }

}
