/*
 * Singleton wrapper over the default MMKV store for int and string preferences. MMKV.initialize
 * must run before the first read or write, because getMmkv fetches defaultMMKV lazily on first use
 * and then keeps it. The put methods return this so that writes can be chained.
 */
package app.store.common;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class PrefStore {
    public MMKV mmkv;

    public static PrefStore instance = new PrefStore();

    public static synchronized PrefStore getInstance() {
        return instance;
    }

    public static void initialize(Context context) {
        MMKV.initialize(context);
    }

    /**
     * Created on first access rather than at construction, so initialize can run after the
     * singleton exists. This lazy creation is not synchronized.
     */
    public final MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv;
    }


    /**
     * A missing key reads as 0 here, and as null in getString.
     */
    public int getInt(String key) {
        return getIntWithDefault(key, 0);
    }

    public String getString(String key) {
        return getStringWithDefault(key, null);
    }

    public int getIntWithDefault(String key, int defaultValue) {
        return getMmkv().getInt(key, defaultValue);
    }

    public String getStringWithDefault(String key, String defaultValue) {
        return getMmkv().getString(key, defaultValue);
    }

    public PrefStore putInt(String key, int value) {
        getMmkv().putInt(key, value);
        return this;
    }

    public PrefStore putString(String key, String value) {
        getMmkv().putString(key, value);
        return this;
    }
}
