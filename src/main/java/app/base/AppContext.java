package app.base;

import android.content.Context;

import statusbar.RemoteConfig;

/**
 * The application context and the key-value store, for code that has neither at hand.
 */
public final class AppContext {
    public static Context context;
    public static final RemoteConfig config = RemoteConfig.getInstance();

    public static Context context() {
        return context;
    }

    public static RemoteConfig getConfig() {
        return config;
    }
}
