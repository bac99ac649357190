package com.telterio.edit;

import android.app.Activity;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

public class LoadAllImage {
    public static ArrayList<String> listOfAllImages;

    /**
     * Once the list exists, the activity argument is ignored and images added to the gallery later
     * do not appear.
     */
    public static ArrayList<String> getAllShownImagesPath(Activity activity) {
        if (listOfAllImages == null) {
            listOfAllImages = new ArrayList<>();
            Uri uri;
            Cursor cursor;
            int column_index_data;
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String absolutePathOfImage;
            String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.Images.Media.MIME_TYPE};
            // Two placeholder conditions exclude GIF and WebP images, and the rows come back
            // ordered from most recently modified to least.
            String selection = MediaStore.Images.Media.MIME_TYPE + "!=? and " + MediaStore.Images.Media.MIME_TYPE + "!=?";
            String[] selectionArgs = new String[]{"image/gif", "image/webp"};

            cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");

            while (cursor.moveToNext()) {
                column_index_data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                absolutePathOfImage = cursor.getString(column_index_data);
                // The match is case-sensitive and can fall anywhere in the path, so
                // "/x/mycache/a.jpg" is skipped but "/x/Cached/a.jpg" is kept.
                if (!absolutePathOfImage.contains("cache")) {
                    listOfAllImages.add(absolutePathOfImage);
                }
            }
            cursor.close();
        }
        return listOfAllImages;
    }

    public static ArrayList<String> LoadAssectimage_1(Activity activity, String Folder) {
        ArrayList<String> arrayList = new ArrayList<>();
        String[] from = null;
        AssetManager assetManager = activity.getAssets();
        try {
            from = assetManager.list(Folder);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        for (int i = 0; i < from.length; i++) {
            arrayList.add("file:///android_asset/" + Folder + "/" + from[i]);
        }

        return arrayList;
    }

    public static ArrayList<String> LoadAssectBackgroungimage(Activity activity, String Folder) {
        ArrayList<String> arrayList = new ArrayList<>();
        String[] from = null;
        AssetManager assetManager = activity.getAssets();
        try {
            from = assetManager.list(Folder);
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        // Backgrounds are numbered 1.webp .. n.webp
        for (int i = 0; i < from.length; i++) {
            // Only the number of entries is used, not their names, so a folder holding three files
            // yields 1.webp, 2.webp and 3.webp.
            int number = i + 1;
            arrayList.add("file:///android_asset/" + Folder + "/" + number + ".webp");
        }

        return arrayList;
    }
}
