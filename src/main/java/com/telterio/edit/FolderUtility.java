/*
 * Builds the app's folders in shared storage and offers file deletion, media-scanner and
 * asset-copy helpers. mainfolder picks the root by platform level, and each subfolder method calls
 * it, so the whole path is created with mkdirs on every call. copyAssets copies one asset into the
 * hidden .temp folder under a time-stamped .gif name and returns its absolute path, or an empty
 * string if anything fails.
 */
package com.telterio.edit;

import android.app.Activity;
import android.content.res.AssetManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FolderUtility {
    private static File outFile;
    /**
     * Set as a side effect of each mainfolder call; null before the first one.
     */
    public static File wallpaperDirectory;
    public static String MainFolderName = "Audio Status Maker KMobile";


    public static final String recordAudioFileName = "Record.m4a";

    /**
     * On API level R and newer the folder goes under the public DCIM directory, otherwise straight
     * under external storage. mkdirs returns false when the folder already exists, and its result
     * is not checked.
     */
    public static File mainfolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            wallpaperDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + MainFolderName);
        } else {
            wallpaperDirectory = new File(Environment.getExternalStorageDirectory() + "/" + MainFolderName);
        }
        wallpaperDirectory.mkdirs();
        return wallpaperDirectory;
    }

    public static String BackgroundFolderName = "Background";
    public static String EmojiFolderName = "Emoji";
    public static String GIFFolderName = "Gif";


    public static void DeleteFiles(String filePath) {
        if (new File(filePath).exists()) {
            new File(filePath).delete();
            System.out.print("");
        }
    }

    /**
     * Deletes each direct child, then the folder itself through DeleteFiles; a non-directory, or
     * one whose listing is null, is left untouched.
     */
    public static void DeleteFolder(File file) {
        if (file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(file, children[i]).delete();
                }
                DeleteFiles(file.getAbsolutePath());
            }
        }
    }

    public static File SplitVideoFolder() {
        File file = new File(mainfolder() + "/VideoSplite");
        file.mkdirs();
        return file;
    }

    public static File SaveTempFile() {
        // The leading dot gives the folder a hidden name on Unix-like file systems.
        File file = new File(mainfolder() + "/.temp");
        file.mkdirs();
        return file;
    }

    public static File ShareFolder() {
        File file = new File(mainfolder() + "/.Share");
        file.mkdirs();
        return file;
    }

    /**
     * Asks the media scanner to index path; when isdelete is true and the scan returns a uri, that
     * entry is then deleted through the content resolver. Exceptions are printed, not thrown.
     */
    public static void ScaneGallery(Activity ac, String path, boolean isdelete) {
        try {
            MediaScannerConnection.scanFile(ac, new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (isdelete) {
                        if (uri != null) {
                            ac.getContentResolver().delete(uri, null, null);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String copyAssets(Activity ac, String name) {
        AssetManager assetManager = ac.getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open(name);
            // The millisecond time keeps names apart between calls, and the extension is .gif
            // whatever asset is copied.
            File file = new File(SaveTempFile() + "/" + System.currentTimeMillis() + ".gif");
            out = new FileOutputStream(file);
            copyFile(in, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when opening, creating or copying threw, so callers must treat an empty
        // string as failure.
        return "";
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; writing only the bytes read keeps a short
     * last chunk from adding stale buffer data.
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
