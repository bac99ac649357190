/*
 * Callback that receives the file path of a finished recording.
 */
package com.quavavio.audiorecord;

public interface AudioRecordSuccefully {
    void onRecordSuccess(String Path);
}
