/*
 * Callback receiving the trimmed audio's file path and duration.
 */
package com.telterio.audiotrim;

public interface AudioTrimListner {

    public void OnAudioSuccessfullyTrim(String mfile, long mduration);
}
