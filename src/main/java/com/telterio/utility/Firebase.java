package com.telterio.utility;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Fetches the app's remote data (update and ad settings) and keeps it for JsonParsing.
 */
public class Firebase {

    static final String PREF_NAME = "remotedata";
    static final String KEY = "DATA";
    private Context context;

    public Firebase(Context context) {
        this.context = context;
    }

    /** Keeps the latest answer; no data removes the kept one. */
    public void reddatafrom_firebase() {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY, FirebaseDatabase.readAppData()).apply();
    }
}
