/*
 * Contract for a trimmer view exposing a single onDestroy hook.
 */
package com.telterio.audiotrim;

public interface IVideoTrimmerView {

    void onDestroy();
}
