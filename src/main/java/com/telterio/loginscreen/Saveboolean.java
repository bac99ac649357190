/*
 * Wraps one private SharedPreferences file that holds boolean flags under caller-chosen keys and
 * two int counters under fixed keys. Each call reopens the file through pref. Each write goes
 * through apply, which queues the disk write without waiting for it, though later reads in the
 * same process already see the new value.
 */
package com.telterio.loginscreen;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags and counters, all in one SharedPreferences file.
 */
public class Saveboolean {

    private static final String PREF_NAME = "audiostatusmaker";

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void savebooleandata(Context context, String key, boolean value) {
        pref(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getbooleandata(Context context, String key) {
        // A key that was never written reads as false, so an unset flag counts as switched off.
        return pref(context).getBoolean(key, false);
    }

    public static int get_update_count(Context context) {
        // Reads 0 until saveUpdateCount has stored a value; the rate counter below works the same
        // way under its own key.
        return pref(context).getInt("UPDATE_COUNT", 0);
    }

    public static void saveUpdateCount(Context context, int count) {
        pref(context).edit().putInt("UPDATE_COUNT", count).apply();
    }

    public static int get_rate_count(Context context) {
        return pref(context).getInt("RATE_COUNT", 0);
    }

    public static void saveRateCount(Context context, int count) {
        pref(context).edit().putInt("RATE_COUNT", count).apply();
    }
}
