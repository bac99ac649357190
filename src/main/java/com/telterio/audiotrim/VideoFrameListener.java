/*
 * Callback that hands its listener a single image path string.
 */
package com.telterio.audiotrim;

public interface VideoFrameListener {
    void onSuccess(String imagePath);
}
