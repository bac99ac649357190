/*
 * Turns a list of video file paths into a list of printable lengths on a background thread, with
 * two hooks for the caller. The subclass supplies Ontick, which runs on the main thread before any
 * file is read, and onRecived, which runs on the main thread with the finished list once every
 * path has been tried.
 */
package com.telterio.videotrim;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.util.ArrayList;

/**
 * Reads each video's length off the main thread. onRecived gets one time text per path, in the
 * same order, e.g. "00:01:05"; a file whose length cannot be read gets "00:00".
 */
public abstract class GetVideoDurationAsynctask extends AsyncTask<Void, Void, ArrayList<String>> {
    ArrayList<String> videoPath;

    public GetVideoDurationAsynctask(Activity context, ArrayList<String> videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    protected void onPreExecute() {
        Ontick();
        super.onPreExecute();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        ArrayList<String> times = new ArrayList<>();
        for (int i = 0; i < videoPath.size(); i++) {
            long seconds = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath.get(i));
                // The metadata duration is in milliseconds and the long division truncates, so
                // 65900 ms becomes 65 seconds.
                seconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An entry is added even when reading failed and seconds is still 0, so entry i of the
            // result always belongs to path i.
            times.add(VideoSplitter.convertSecondsToTime(seconds));
        }
        return times;
    }

    @Override
    protected void onPostExecute(ArrayList<String> times) {
        onRecived(times);
    }

    public abstract void onRecived(ArrayList<String> times);

    public abstract void Ontick();
}
