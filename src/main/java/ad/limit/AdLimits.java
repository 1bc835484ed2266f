/*
 * Keeps daily ad counters (displays, clicks, requests and failed requests) and their caps in the
 * "ad_prefs" shared preferences, and decides whether another ad may be shown. Counters are stored
 * under keys ending in the cached date string, so each day writes to fresh keys. Every method that
 * changes a counter first calls checkNewDay, which zeroes the in-memory counters when the date has
 * changed. canShowAd runs the four limit checks together and logs one error event for each check
 * that fails.
 */
package ad.limit;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.BaseApplication;
import app.base.EventLogger;

import statusbar.RemoteConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLimits {
    /**
     * Lazily created by getInstance. BaseApplication.instance must already be set, because the
     * constructor reads preferences through it.
     */
    public static AdLimits instance;
    public int displayCount;
    public int clickCount;
    public int maxDisplayCount;

    public int maxClickCount;
    /**
     * This is the date formatted as yyyy-MM-dd in the default locale. It is the suffix of every
     * counter key and is changed only by checkNewDay.
     */
    public String today;

    public int requestFailCount = 0;
    public int requestCount = 0;
    public int maxRequestFailCount;
    public int maxRequestCount;

    /**
     * Loads the caps with defaults of 45 displays, 10 clicks, 20 failed requests and 100 requests,
     * then the counters stored under today's keys. A date with no stored key reads as 0, so a new
     * day starts from zero and the assignments above are overwritten.
     */
    public AdLimits() {
        displayCount = 0;
        clickCount = 0;
        requestFailCount = 0;
        requestCount = 0;
        maxRequestCount = 0;
        today = todayString();
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        maxDisplayCount = prefs.getInt("max_ad_display_count", 45);
        maxClickCount = prefs.getInt("max_ad_click_count", 10);
        maxRequestFailCount = prefs.getInt("max_ad_request_fail_count", 20);
        displayCount = prefs.getInt(displayCountKey(), 0);
        clickCount = prefs.getInt(clickCountKey(), 0);
        requestFailCount = prefs.getInt(requestFailCountKey(), 0);
        requestCount = prefs.getInt(requestCountKey(), 0);
        maxRequestCount = prefs.getInt("max_ad_request_count", 100);
    }

    public static synchronized AdLimits getInstance() {
        if (instance == null) {
            instance = new AdLimits();
        }
        return instance;
    }

    public int getMaxClickCount() {
        return maxClickCount;
    }

    public void setMaxClickCount(int maxClickCount) {
        this.maxClickCount = maxClickCount;
        saveMaxClickCount();
    }

    public final int getMaxDisplayCount() {
        return maxDisplayCount;
    }

    public void setMaxDisplayCount(int maxDisplayCount) {
        this.maxDisplayCount = maxDisplayCount;
        saveMaxDisplayCount();
    }

    /**
     * The key follows today, so after a date change, saves go to a new key and the previous day's
     * values stay in preferences.
     */
    public final String displayCountKey() {
        return "ad_display_count_" + today;
    }

    public final String clickCountKey() {
        return "ad_click_count_" + today;
    }

    public final void saveDisplayCount() {
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(displayCountKey(), displayCount);
        editor.apply();
    }

    public final void saveClickCount() {
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(clickCountKey(), clickCount);
        editor.apply();
    }

    public final void saveMaxDisplayCount() {
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_ad_display_count", maxDisplayCount);
        editor.apply();
    }

    public final void saveMaxClickCount() {
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_ad_click_count", maxClickCount);
        editor.apply();
    }

    public int getMaxRequestFailCount() {
        return maxRequestFailCount;
    }

    public void setMaxRequestFailCount(int maxRequestFailCount) {
        this.maxRequestFailCount = maxRequestFailCount;
        saveMaxRequestFailCount();
    }

    public final String requestFailCountKey() {
        return "ad_request_fail_count_" + today;
    }

    public final String requestCountKey() {
        return "ad_request_count_" + today;
    }

    public final void saveMaxRequestFailCount() {
        SharedPreferences prefs = BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("max_ad_request_fail_count", maxRequestFailCount);
        editor.apply();
    }

    public String todayString() {
        Date now = Calendar.getInstance().getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now);
    }

    /**
     * The comparison is strict: with the default cap of 45, counts 0 to 44 pass and 45 fails. A
     * cap of 0 blocks every display.
     */
    public boolean shouldDisplayAd() {
        return displayCount < getMaxDisplayCount();
    }

    /**
     * Only checks that the click count is below its cap; canShowAd uses this as one of its four
     * conditions.
     */
    public boolean shouldIncrementClickCount() {
        return clickCount < getMaxClickCount();
    }

    /**
     * checkNewDay runs first, so a date change resets the other counters and this value is stored
     * under the current day's key.
     */
    public void setClickCount(int clickCount) {
        checkNewDay();
        this.clickCount = clickCount;
        saveClickCount();
    }

    public void incrementClickCount() {
        checkNewDay();
        clickCount++;
        saveClickCount();
    }

    /**
     * The threshold comes from remote config with a default of 3. Example: with 3, displays 1 and
     * 2 log nothing, display 3 logs ad_show and stores -1, and later displays skip the event
     * because of the -1 test.
     */
    public void incrementDisplayCount() {
        checkNewDay();
        displayCount++;
        int showEventThreshold = RemoteConfig.getInstance().getInt("facebookAdShowEventCount", 3);
        // Report the ad show event once, after the configured number of displays.
        if (displayCount >= showEventThreshold && showEventThreshold != -1) {
            com.facebook.appevents.AppEventsLogger logger = com.facebook.appevents.AppEventsLogger.newLogger(BaseApplication.instance);
            logger.logEvent("ad_show");
            RemoteConfig.getInstance().putInt("facebookAdShowEventCount", -1);
        }
        saveDisplayCount();
    }

    /** On a new day every count starts again at 0. */
    public void checkNewDay() {
        // Compares the cached and current date strings. On a change, only the in-memory counters
        // are zeroed and the caps are kept. Nothing is written until the next save under the new
        // key.
        if (!today.equals(todayString())) {
            today = todayString();
            displayCount = clickCount = requestFailCount = requestCount = 0;
        }
    }

    public void incrementRequestCount() {
        checkNewDay();
        requestCount++;
        BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE).edit().putInt(requestCountKey(), requestCount).apply();
    }

    public void incrementRequestFailCount() {
        checkNewDay();
        requestFailCount++;
        BaseApplication.instance.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE).edit().putInt(requestFailCountKey(), requestFailCount).apply();
    }

    public boolean shouldAllowRequestRetry() {
        return requestFailCount < getMaxRequestFailCount();
    }

    public boolean shouldSendAdRequest() {
        return requestCount < getMaxRequestCount();
    }

    public int getMaxRequestCount() {
        return maxRequestCount;
    }

    public boolean canShowAd() {
        // The date check comes first so the four conditions read the current day's counts. All
        // four are evaluated before any logging, so each failing limit produces its own
        // ad_show_error event, and a JSONException only drops that one event.
        checkNewDay();
        boolean shouldDisplayAd = shouldDisplayAd();
        boolean shouldIncrementClickCount = shouldIncrementClickCount();
        boolean shouldAllowRequestRetry = shouldAllowRequestRetry();
        boolean shouldSendAdRequest = shouldSendAdRequest();

        if (!shouldDisplayAd) {
            JSONObject json = new JSONObject();
            try {
                json.put("reason", "shouldDisplayAd");
                EventLogger.logEvent("ad_show_error", "",json, false);
            } catch (JSONException ignored) {
            }
        }
        if (!shouldIncrementClickCount) {
            JSONObject json = new JSONObject();
            try {
                json.put("reason", "shouldIncrementClickCount");
                EventLogger.logEvent("ad_show_error", "",json, false);
            } catch (JSONException ignored) {
            }
        }
        if (!shouldAllowRequestRetry) {
            JSONObject json = new JSONObject();
            try {
                json.put("reason", "shouldAllowRequestRetry");
                EventLogger.logEvent("ad_show_error", "",json, false);
            } catch (JSONException ignored) {
            }
        }
        if (!shouldSendAdRequest) {
            JSONObject json = new JSONObject();
            try {
                json.put("reason", "shouldSendAdRequest");
                EventLogger.logEvent("ad_show_error", "",json, false);
            } catch (JSONException ignored) {
            }
        }
        // Example: 45 displays against a cap of 45, with the other counts under their caps, logs
        // one event with reason shouldDisplayAd and returns false.
        return shouldDisplayAd && shouldIncrementClickCount && shouldAllowRequestRetry && shouldSendAdRequest;
    }
}
