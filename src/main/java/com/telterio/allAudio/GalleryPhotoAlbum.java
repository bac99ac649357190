/*
 * Mutable bean for one album entry. The setters store values without checks. dateTaken and data
 * have setters but no getters, so nothing outside the class can read them back.
 */
package com.telterio.allAudio;

/**
 * One album row: MediaStore ALBUM_ID, folder name, file count and art.
 */
public class GalleryPhotoAlbum {
    /**
     * Unlike the other fields, the id is a long, so it can hold a full MediaStore row id.
     */
    private long bucketId;
    private String bucketName;
    private String dateTaken;
    private String data;
    /**
     * Stays 0 until setTotalCount is called.
     */
    private int totalCount;
    /**
     * Held as a string rather than a Uri; callers parse it if they need one.
     */
    private String thumbnail;

    public long getBucketId() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
