package com.telterio.allAudio;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;

public class Utils {
    /**
     * Left by the last extractMediaList: how many rows it read and the art of the first one.
     */
    public static int totalCount = 0;
    public static String thumbnail = null;

    /**
     * Reads every row's DATA path, with its album's art Uri as the thumbnail.
     */
    public static ArrayList<MediaObject> extractMediaList(Cursor cursor, MediaType mediaType) {
        ArrayList<MediaObject> list = new ArrayList<>();
        Uri artUri = Uri.parse("content://media/external/audio/albumart");
        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
                list.add(new MediaObject(path, ContentUris.withAppendedId(artUri, albumId).toString()));
            } while (cursor.moveToNext());
        }
        totalCount = list.size();
        thumbnail = list.isEmpty() ? null : list.get(0).getThumbnailpath();
        return list;
    }
}
