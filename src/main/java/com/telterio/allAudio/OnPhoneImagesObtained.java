/*
 * Receives DeviceImageManager results: media list, album list and position, or an error.
 */
package com.telterio.allAudio;

import java.util.ArrayList;

public interface OnPhoneImagesObtained {
    public void onComplete(ArrayList<MediaObject> mPhotoList, ArrayList<GalleryPhotoAlbum> arrayListAlbums, int position);
    public void onError();


}
