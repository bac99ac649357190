package com.telterio.utility;

/** Told when the song's picture has been drawn, so the editor can place it on the canvas. */
public interface AudioImageListner {
    void onImageSet();
}
