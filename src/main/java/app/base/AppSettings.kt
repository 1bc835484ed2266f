package app.base

import android.content.Context
import android.content.SharedPreferences
import statusbar.RemoteConfig

/** The user's settings and the app's own flags, kept in SharedPreferences. */
object AppSettings {
    private val prefs: SharedPreferences
        get() = BaseApplication.instance.getSharedPreferences("app_settings", Context.MODE_PRIVATE)

    /** True while a full-screen ad is on screen; the ad manager sets it. */
    var isAdShowing = false

    /** Paid features; nothing in the app grants them (only a test may set it). */
    var premium = false

    fun init() {
        prefs.edit().putInt("launch_count", prefs.getInt("launch_count", 0) + 1).apply()
    }

    /** Local class names of the screens that a return from the background doesn't cover with the splash. */
    fun getExcludedActivities(): List<String> = listOf("activity.splash.NewSplashActivity")

    fun shouldFinish() = prefs.getBoolean("should_finish", false)

    fun isPrivacyAccepted() = prefs.getBoolean("privacy_agreed", false)
    fun setPrivacyAgreed(agreed: Boolean) = prefs.edit().putBoolean("privacy_agreed", agreed).apply()

    fun isNotificationsEnabled() = prefs.getBoolean("notifications_enabled", true)
    fun setNotificationsEnabled(enabled: Boolean) = prefs.edit().putBoolean("notifications_enabled", enabled).apply()

    fun isPushEnabled() = prefs.getBoolean("push_enabled", true)
    fun setPushEnabled(enabled: Boolean) = prefs.edit().putBoolean("push_enabled", enabled).apply()

    /** A user is new until the device-scan onboarding has started once. */
    fun setScanStarted(started: Boolean) = prefs.edit().putBoolean("scan_started", started).apply()
    fun isNewUser() = !prefs.getBoolean("scan_started", false)

    /** Set when the junk-clean guide has been shown. */
    fun setGuideShown(shown: Boolean) = prefs.edit().putBoolean("guide_shown", shown).apply()

    fun isScanFinished() = prefs.getBoolean("scan_finished", false)
    fun isFirstRun() = prefs.getBoolean("first_run", false)
    fun isOnboardingDone() = prefs.getBoolean("onboarding_done", false)

    fun isPremium() = premium
    fun isAdRemoved() = premium

    /** 1: the junk cleaner shows an interstitial before cleaning. */
    fun getAdMode() = RemoteConfig.getInstance().getInt("isjunkPlayAd", 0)

    var totalCleaned: Long
        get() = prefs.getLong("total_cleaned", 0L)
        set(value) = prefs.edit().putLong("total_cleaned", value).apply()
}
