package com.telterio.utility;

/** Progress of the status video; the path is null when making it failed. */
public interface VideoMakeListner {
    void OnVideoMakeStart();

    void OnVideoMakeSuccessfully(String path);
}
