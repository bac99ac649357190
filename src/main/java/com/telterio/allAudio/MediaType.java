/*
 * Media kinds for Utils.extractMediaList; AUDIO is the only one.
 */
package com.telterio.allAudio;

public enum MediaType {
    AUDIO
}
