/*
 * Callback that receives one String when an audio item is selected.
 */
package com.telterio.allAudio;

public interface OnAudioPath {
    public void onAudioSelected(String data);


}
