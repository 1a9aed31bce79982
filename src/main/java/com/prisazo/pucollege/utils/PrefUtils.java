/*
 * Reads and writes strings in the default shared preferences and finds the application context
 * itself on each call, so callers pass no Context.
 */
package com.prisazo.pucollege.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default shared preferences (login type, student and staff details).
 */
public class PrefUtils {

    private static SharedPreferences getPreferences() {
        try {
            // ActivityThread.currentApplication is reached by reflection; any failure, including a
            // null context, is caught and rethrown as an IllegalStateException.
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return PreferenceManager.getDefaultSharedPreferences(context);
        } catch (Exception e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a following getString already sees the new
        // value.
        getPreferences().edit().putString(key, value).apply();
    }
}
