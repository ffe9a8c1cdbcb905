/*
 * Wraps one private SharedPreferences file named after the app's package name, with typed getters
 * and setters. Its context and file name are static, so each constructor call overwrites them for
 * every instance, and the static getString works only after some Sdata has been constructed. Every
 * accessor reopens the file by name before reading or writing, and writes use apply, which commits
 * asynchronously.
 */
package com.alrozo.devgearslitecoin.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Sdata {

    public static String APP_KEY;
    private static SharedPreferences pref;
    private static Context parentActivity;

    public Sdata(Context activity) {
        parentActivity = activity;
        // Dots become underscores and letters become lowercase: com.Example.App gives
        // com_example_app.
        APP_KEY = activity.getPackageName().replaceAll("\\.", "_").toLowerCase();
    }


    public void setString(String key, String value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        // A missing key reads as an empty string; getSstring does the same through an instance.
        return pref.getString(key, "");
    }

    public String getSstring(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    public void setDouble(String key, double value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Doubles are stored as their string form, so 2.5 is saved as "2.5" and parsed back by
        // getDouble.
        editor.putString(key, "" + value);
        editor.apply();
    }

    public Double getDouble(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        Double d = null;
        // Returns null when the key is missing or empty; a non-numeric stored string throws
        // NumberFormatException.
        if (pref.getString(key, "").length() > 0)
            d = Double.parseDouble(pref.getString(key, ""));
        return d;
    }

    public void setBoolean(String key, boolean value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public void setLong(String key, long value) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.getLong(key, 0);
    }

    public boolean is_exist(String key) {
        pref = parentActivity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE);
        return pref.contains(key);
    }

    public void clearData(Context activity) {
        // Removes every key in this file, not only the ones set through these methods.
        activity.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
