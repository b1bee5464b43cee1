// Stand-in for the MMKV key-value store: its native library cannot load here; this keeps its
// key-value behaviour on SharedPreferences (file "mmkv.default" of the Context given to initialize).
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    /** Name of the SharedPreferences file that holds the default store. */
    public static final String STORE_NAME = "mmkv.default";

    private static MMKV defaultInstance;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Opens the default store on the application context. Returns the store's name (the real
     * library returns its root folder).
     */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultInstance = new MMKV(app.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE));
        return STORE_NAME;
    }

    /** The default store; throws IllegalStateException when initialize was not called. */
    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    // Every write is committed at once, so the value is visible to the next read.

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}
