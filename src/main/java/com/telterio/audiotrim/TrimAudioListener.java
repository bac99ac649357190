package com.telterio.audiotrim;

public interface TrimAudioListener {
    void onStartTrim();

    /**
     * Receives the trimmed file and the length of the chosen span in milliseconds.
     */
    void onFinishTrim(String url, long duration);

    void onCancel();
}
