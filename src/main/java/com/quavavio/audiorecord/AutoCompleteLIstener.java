/*
 * Callback told when playback of a recording reaches its end.
 */
package com.quavavio.audiorecord;

public interface AutoCompleteLIstener {
    void onComplete(boolean isComplete);
}
