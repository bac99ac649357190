package com.telterio.utility;

/** Told when Preview or Save is tapped; true means the video is being made now. */
public interface SavebuttonClick {
    void onSaveButtonClick(boolean type);
}
