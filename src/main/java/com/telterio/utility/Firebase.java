package com.telterio.utility;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONObject;

import java.util.Map;

/**
 * Fetches the app's remote data (update and ad settings) from the Realtime Database and keeps it,
 * as JSON text, for JsonParsing.
 */
public class Firebase {

    static final String PREF_NAME = "remotedata";
    static final String KEY = "DATA";
    private Context context;

    public Firebase(Context context) {
        this.context = context;
    }

    /** Keeps the latest answer; an empty database removes the kept one, a cancelled read keeps it. */
    public void reddatafrom_firebase() {
        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Object value = dataSnapshot.getValue();
                context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                        .putString(KEY, value instanceof Map ? new JSONObject((Map<?, ?>) value).toString() : null).apply();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }
}
