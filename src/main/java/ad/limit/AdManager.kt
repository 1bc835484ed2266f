package ad.limit

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.base.AppSettings
import app.base.BaseApplication
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads and shows the interstitial, app-open and native ads within the daily caps of [AdLimits].
 * The `flag` parameters keep the callers' signatures; nothing reads them.
 */
object AdManager {
    @JvmField
    val instance = this
    private const val UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    private var interAd: InterstitialAd? = null
    private var openAd: AppOpenAd? = null
    private var interLoading = false
    private var openLoading = false

    fun isOpenAdLoaded() = openAd != null

    /** A request, counted, while the request caps allow one. */
    private fun request(): AdRequest? {
        val limits = AdLimits.getInstance()
        limits.checkNewDay()
        if (!limits.shouldSendAdRequest() || !limits.shouldAllowRequestRetry()) return null
        limits.incrementRequestCount()
        return AdRequest.Builder().build()
    }

    private fun loadInterstitial(context: Context, onDone: () -> Unit = {}) {
        if (interAd != null || interLoading) return
        val request = request() ?: return
        interLoading = true
        InterstitialAd.load(context, UNIT_ID, request, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interLoading = false
                interAd = ad
                onDone()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                interLoading = false
                AdLimits.getInstance().incrementRequestFailCount()
                onDone()
            }
        })
    }

    private fun loadOpenAd(context: Context) {
        if (openAd != null || openLoading) return
        val request = request() ?: return
        openLoading = true
        AppOpenAd.load(context, UNIT_ID, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                openLoading = false
                openAd = ad
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                openLoading = false
                AdLimits.getInstance().incrementRequestFailCount()
            }
        })
    }

    /** Calls [onLoaded] once: when the interstitial is ready (or its load failed), or after 8 s. */
    @JvmOverloads
    fun loadAdWithTimeout(flag: Boolean = false, onLoaded: () -> Unit) {
        var done = false
        val once = { if (!done) { done = true; onLoaded() } }
        Handler(Looper.getMainLooper()).postDelayed(once, 8000)
        if (interAd != null) once() else loadInterstitial(BaseApplication.instance, once)
    }

    /**
     * The callback for showing [ad]: it counts the show and click and runs [onDone] on dismissal.
     * Null, after running [onDone] at once, when there is no ad, one is on screen or a cap is reached.
     */
    private fun callback(ad: Any?, onDone: (() -> Unit)?): FullScreenContentCallback? {
        if (ad == null || AppSettings.isAdShowing || !AdLimits.getInstance().canShowAd()) {
            onDone?.invoke()
            return null
        }
        return object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                AppSettings.isAdShowing = true
                AdLimits.getInstance().incrementDisplayCount()
            }

            override fun onAdClicked() = AdLimits.getInstance().incrementClickCount()

            override fun onAdDismissedFullScreenContent() {
                AppSettings.isAdShowing = false
                onDone?.invoke()
            }
        }
    }

    /** Shows the interstitial when one may show, then runs [then]; without one runs [then] at once. */
    @JvmOverloads
    fun showInterstitialThen(activity: Activity, flag: Boolean = false, then: (() -> Unit)?) {
        val ad = interAd
        callback(ad, then)?.let {
            interAd = null
            ad!!.setFullScreenContentCallback(it)
            ad.show(activity)
        }
        loadInterstitial(activity)
    }

    /** Shows the app-open ad in the same way; loads one for next time. */
    @JvmOverloads
    fun showOpenAd(activity: Activity, onDone: (() -> Unit)? = null) {
        val ad = openAd
        callback(ad, onDone)?.let {
            openAd = null
            ad!!.setFullScreenContentCallback(it)
            ad.show(activity)
        }
        loadOpenAd(activity)
    }

    /** The return from the background: the loaded app-open ad. */
    @JvmOverloads
    fun showInterAdWithOptions(activity: Activity, flag: Boolean = false, onDone: (() -> Unit)? = null) =
        showOpenAd(activity, onDone)

    /** Loads a native ad and puts it, laid out by [NativeAdLayout], into [container]. */
    fun showNativeAdInto(activity: Activity, container: ViewGroup) {
        val request = request() ?: return
        AdLoader.Builder(activity, UNIT_ID).forNativeAd { ad ->
            container.removeAllViews()
            container.addView(NativeAdLayout(activity).apply { setNativeAd(ad) })
        }.build().loadAd(request)
    }

    /** `cc.BannerAdHelper`'s form of the same slot. */
    fun showBanner(activity: Activity, container: ViewGroup) = showNativeAdInto(activity, container)
}
