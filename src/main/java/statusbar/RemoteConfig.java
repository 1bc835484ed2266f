/*
 * A single shared instance reads and writes int, long and string values in the private
 * SharedPreferences file remote_config. Remote-config values and local counters share that one
 * file. Writes use apply, so a value can be read back at once while the disk write finishes in the
 * background.
 */
package statusbar;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.BaseApplication;

/**
 * The app's key-value store: remote-config values and local counters, on SharedPreferences.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Fetched on every call rather than cached, so BaseApplication.instance must be set before the
     * first read or write.
     */
    private SharedPreferences store() {
        return BaseApplication.instance.getSharedPreferences("remote_config", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return store().getInt(key, def);
    }

    public void putInt(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    /**
     * A key that was never written reads as 0.
     */
    public long getLong(String key) {
        return store().getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        store().edit().putLong(key, value).apply();
    }

    /**
     * Stores the time in the same long slot that putLong uses, with no conversion.
     */
    public void putTimestamp(String key, long time) {
        putLong(key, time);
    }

    public String getString(String key, String def) {
        return store().getString(key, def);
    }

    public void putString(String key, String value) {
        store().edit().putString(key, value).apply();
    }
}
