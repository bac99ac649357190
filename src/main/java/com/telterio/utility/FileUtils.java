/*
 * Static helpers that turn a picked Uri into a file path through the content resolver, and guess
 * from a file name whether it is a video.
 */
package com.telterio.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.net.URLConnection;

public class FileUtils {

    /** The file path behind a picked Uri, or null when the provider gives none. */
    public static String getPath(Context context, Uri uri) {
        // A file: Uri already holds the path, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String selection = null;
        String[] args = null;
        // Other document providers and plain content Uris skip this branch and are queried as
        // given.
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // A document id "image:12" names row 12 of the media store's images.
            args = new String[]{DocumentsContract.getDocumentId(uri).split(":")[1]};
            selection = MediaStore.MediaColumns._ID + "=?";
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        // Only the DATA column is requested. try-with-resources closes the cursor on every path,
        // including the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }

    public static boolean isVideoFile(String path) {
        // The guess uses only the name's extension; a name with no known extension gives null, and
        // so false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }
}
