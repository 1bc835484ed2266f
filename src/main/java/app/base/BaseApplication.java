package app.base;

import android.app.Application;

/**
 * Holds the application instance for code without a context, and runs the app's setup once.
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.context = this;
        setupApp();
    }

    public abstract void setupApp();

    /** The user agreed to the privacy policy on the splash; the setup has already run in onCreate. */
    public void onPrivacyAgreed() {
        EventLogger.logEvent("privacy_agreed");
    }
}
