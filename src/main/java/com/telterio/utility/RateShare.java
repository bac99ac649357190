/*
 * Static helpers that check connectivity, open the privacy policy and the store page, and share
 * the app link or video files. Videos are shared as content Uris from the FileProvider under
 * AUTHORITY, with read permission granted to the receiving app, so the receiver needs no file
 * access of its own.
 */
package com.telterio.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class RateShare {

    /**
     * Public and not final, so other code can replace it before openprivacyPolice reads it.
     */
    public static String PrivacyPolicyUrl = "https://example.com/privacy-policy";
    /**
     * FileProvider.getUriForFile needs a provider registered under this authority whose configured
     * paths cover the file; otherwise it throws.
     */
    private static final String AUTHORITY = "com.km.audiostatusmaker.provider";

    /**
     * With showMessage, a missing connection is also told to the user.
     */
    public static boolean isNetworkAvaliable(Context context, boolean showMessage) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, and that counts as not
        // connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected && showMessage) {
            Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }

    public static void openprivacyPolice(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrivacyPolicyUrl)));
    }

    /** Opens the app's store page, in the store app when there is one, else in the browser. */
    public static void reteapp(Context context) {
        try {
            // The market: scheme opens the store app; when no app handles it, startActivity throws
            // ActivityNotFoundException and the web page is opened below.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))));
        }
    }

    public static void shareapp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Make your audio status with this app: " + storeLink(activity));
        // createChooser shows the app picker each time instead of a remembered default.
        activity.startActivity(Intent.createChooser(intent, "Share app"));
    }

    public static void shareMultiple(ArrayList<File> files, Activity activity) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            // Each file becomes a content Uri under AUTHORITY.
            uris.add(FileProvider.getUriForFile(activity, AUTHORITY, file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("video/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // The read grant lets the chosen app open the shared Uris.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share videos"));
    }

    /** Shares one video; requestCode comes back to the caller's onActivityResult. */
    public static void shareVideoOmnWhatsApp(Activity activity, int requestCode, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, AUTHORITY, new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(Intent.createChooser(intent, "Share video"), requestCode);
    }

    private static String storeLink(Context context) {
        // Web store address built from the package name; it is used in the share text and as the
        // fallback when no store app is installed.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
