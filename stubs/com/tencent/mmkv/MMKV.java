// Stand-in for MMKV: a key-value store kept in the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps values in SharedPreferences rather than MMKV's own memory-mapped files.
 */
public class MMKV {
    public static Context appContext;

    /**
     * Returns nothing here, while MMKV's initialize returns its root directory.
     */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static MMKV defaultMMKV() {
        return new MMKV();
    }

    /**
     * Looked up on each use, so a store taken earlier follows the latest initialize().
     */
    public SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean putInt(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean putString(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }
}
