package com.telterio.allAudio;

/**
 * One audio file: its path and the art of its album.
 */
public class MediaObject {
    private String path;
    private String thumbnailpath;

    public MediaObject(String path, String thumbnailpath) {
        this.path = path;
        this.thumbnailpath = thumbnailpath;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnailpath() {
        return thumbnailpath;
    }
}
