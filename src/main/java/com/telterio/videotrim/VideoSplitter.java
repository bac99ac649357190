/*
 * Cuts a video into consecutive pieces by running an ffmpeg stream-copy command through EpEditor,
 * one piece at a time. Each success, on the UI thread, advances the start by the segment length
 * and cuts again until the start reaches the length; it then reports "1" to the TrimAudioListener.
 * A failure reports "2" and stops the chain. Split type 3 cuts one piece only. The fields carry
 * the running state between callbacks, so one instance runs one split at a time.
 * convertSecondsToTime formats a second count as a clock string.
 */
package com.telterio.videotrim;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Context;

import com.telterio.audiotrim.TrimAudioListener;
import com.telterio.edit.FolderUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoSplitter {


    Context mcontext;
    /**
     * Seconds. StartTime advances by Videosegment after each piece, and VideoDuration is the bound
     * it is checked against.
     */
    long StartTime, Videosegment, VideoDuration;
    TrimAudioListener mtrimAudioListener;
    int splitetype = 0;


    /**
     * Static, and reassigned for each piece, so it holds only the latest output path.
     */
    private static String outputVideoPath;


    /**
     * StartTime and SegmentLength must be whole-second integer strings, or parseInt throws.
     * SegmentLength is passed to -t. For example, start 0, segment 30 and
     * length 95 produce files at 0, 30, 60 and 90. Then start becomes 120, which is past 95, so
     * the listener gets "1".
     */
    public void VideoSplit(final Activity context, final String inputFile, final String StartTime, final String SegmentLength, final long videolength, TrimAudioListener trimAudioListener, int splitetyp) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        this.StartTime = Integer.parseInt(StartTime);
        this.Videosegment = Integer.parseInt(SegmentLength);

        mcontext = context;

        VideoDuration = videolength;
        mtrimAudioListener = trimAudioListener;
        splitetype = splitetyp;


        // Named by the current time in milliseconds, for example "1700000000000_video.mp4", so
        // each piece gets its own file in the split folder.
        outputVideoPath = FolderUtility.SplitVideoFolder() + "/" + System.currentTimeMillis() + "_video.mp4";
        // -ss comes before -i with -accurate_seek. Streams are copied rather than re-encoded, and
        // -avoid_negative_ts 1 shifts timestamps so none are negative.
        String[] complexCommand = {"ffmpeg ", "-ss", StartTime, "-t", SegmentLength, "-accurate_seek", "-i", inputFile, "-c:v", "copy", "-c:a", "copy", "-avoid_negative_ts", "1", outputVideoPath};

        System.out.println("starttime=" + "" + StartTime + "--" + SegmentLength);


        EpEditor.execCmd(complexCommand, 0, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Results are posted to the UI thread, so the listener and the next cut both start
                // there.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Split type 3 stops after the first piece and reports "1" straight away.
                        if (splitetype != 3) {
                            VideoSplitter.this.StartTime = VideoSplitter.this.StartTime + VideoSplitter.this.Videosegment;
                            // Uses >, so a start equal to the length launches no empty run.
                            if (VideoSplitter.this.VideoDuration > VideoSplitter.this.StartTime) {
                                System.out.println("starttime====" + Long.toString(VideoSplitter.this.StartTime) + "----" + Long.toString(VideoSplitter.this.Videosegment));
                                // Runs the next cut as a new command. That call reassigns every
                                // field and a new output path.
                                VideoSplit(context, inputFile, Long.toString(VideoSplitter.this.StartTime), Long.toString(VideoSplitter.this.Videosegment), VideoSplitter.this.VideoDuration, mtrimAudioListener, splitetype);

                            } else {
                                if (mtrimAudioListener != null) {
                                    mtrimAudioListener.onFinishTrim("1", 0);
                                }
                            }
                        } else {
                            if (mtrimAudioListener != null) {
                                mtrimAudioListener.onFinishTrim("1", 0);
                            }
                        }

                    }
                });
            }

            @Override
            public void onFailure() {
                // Reports "2" with no retry. Pieces written earlier are left in the folder.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mtrimAudioListener != null) {
                            mtrimAudioListener.onFinishTrim("2", 0);
                        }

                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                System.out.println("Progress==" + progress);
            }
        });
    }


    /**
     * Formats seconds as HH:MM:SS. For example, 125 gives "00:02:05" and 3725 gives
     * "01:02:05". Values of 0 or less give "00:00", and anything of 100
     * hours or more is capped at "99:59:59".
     */
    public static String convertSecondsToTime(long duration) {
        String retVal = "";
        if (duration <= 0) {
            retVal = "00:00";
        } else {
            int totalSeconds = (int) duration;
            int totalMinutes = totalSeconds / 60;
            if (totalMinutes < 60) {
                int second = totalSeconds % 60;
                retVal = "00:" + unitFormat(totalMinutes) + ":" + unitFormat(second);
            } else {
                int hour = totalMinutes / 60;
                if (hour > 99) {
                    retVal = "99:59:59";
                } else {
                    int minute = totalMinutes % 60;
                    // The seconds come from the original long value. For example, 3725 gives hour
                    // 1 and minute 2, so 3725 - 3600 - 120 = 5 and the result is "01:02:05".
                    int second = (int) (duration - hour * 3600 - minute * 60);
                    retVal = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
                }
            }
        }
        return retVal;
    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 gives "07". Other values are unchanged, so 42 stays
     * "42" and -3 stays "-3".
     */
    private static String unitFormat(int num) {
        String retVal = "";
        if (num >= 0 && num < 10) {
            retVal = "0" + Integer.toString(num);
        } else {
            retVal = "" + num;
        }
        return retVal;
    }

}
