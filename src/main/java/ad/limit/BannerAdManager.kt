/*
 * Shows one AdMob banner at a time inside a screen's ad container and pushes that screen's content
 * up by the banner's height. showBanner checks a remote flag and replaces any earlier banner. It
 * clears the container except children tagged "zhanweitu", adds the new AdView and waits for a
 * global layout pass. On that pass, sizeAndLoadBanner turns the measured width into an anchored
 * adaptive size and calls loadCollapsibleBanner, which requests a bottom-collapsible banner. On
 * load, the content gets a bottom margin equal to the banner height; on impression, every other
 * child of the container is removed. release destroys the banner only when it was built with the
 * given context.
 */
package ad.limit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.ads.mediation.admob.AdMobAdapter
import statusbar.DisplayUtil
import statusbar.RemoteConfig
import java.util.UUID

object BannerAdManager {
    /**
     * The single live banner, replaced on each showBanner and cleared by release.
     */
    private var adView: AdView?=null

    /**
     * Kept so sizeAndLoadBanner can unregister the same listener instance it was called from.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun sizeAndLoadBanner(context:Context,adContainerView: ViewGroup,container: LinearLayout) {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        // Converts pixels to dp, for example 1080 px at density 2.75 gives 392 dp, truncated from
        // 392.7.
        val adWidth = (adContainerView.width / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        adView?.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        adView?.adSize = adSize
        loadCollapsibleBanner(adContainerView,context,container,adSize.height)
        // Without this, every later layout pass would resize the banner and request another ad.
        adContainerView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * bottomMargin is in dp; sizeAndLoadBanner passes the adaptive banner height.
     */
    fun loadCollapsibleBanner(adViewLayout: ViewGroup, context:Context,container: LinearLayout,bottomMargin:Int) {
        val extras = Bundle().apply {
            putString("collapsible", "bottom")
            // A fresh random id is sent with each request.
            putString("collapsible_request_id", UUID.randomUUID().toString())
        }
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
        adView?.adListener  = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The cast requires the content container's parent to be a FrameLayout, or a
                // ClassCastException is thrown here.
                val layoutParams = container.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = DisplayUtil.dpToPx(context,  bottomMargin)
                container.layoutParams = layoutParams
            }
            override fun onAdClicked() {
            }
            override fun onAdOpened() {
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Remove everything from the container except the banner itself
                val viewsToRemove = mutableListOf<View>()
                // Children are collected first and removed afterwards, so the removals don't shift
                // indexes during iteration.
                adViewLayout.children.forEach { child ->
                    if (child.tag != "CollapsibleBannerAd") {
                        viewsToRemove.add(child)
                    }
                }
                viewsToRemove.forEach { child ->
                    adViewLayout.removeView(child)
                }
            }

        }
        adView?.loadAd(adRequest)
    }

    fun showBanner(context: Context, adContainerView:ViewGroup,container: LinearLayout){

        // With the default "0", the banner stays hidden unless remote config supplies a nonzero
        // integer.
        if (RemoteConfig.getInstance().getString("isShowBanner", "0").toInt() == 0) {
            return
        }
        adView?.destroy()
        adView = AdView(context).apply {
            // This tag must match the one onAdImpression() keeps.
            tag = "CollapsibleBannerAd"
        }
        // The toList snapshot keeps the removals from disturbing the iteration; children tagged
        // "zhanweitu" stay until the impression clears them.
        adContainerView.children.toList().forEach { child ->
            if (child.tag != "zhanweitu") {
                adContainerView.removeView(child)
            }
        }
        adContainerView.addView(adView)
        // The container's width is zero until it is laid out, so sizing has to wait for a layout
        // pass.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { sizeAndLoadBanner(context,adContainerView,container) }
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Drops the banner with the screen that showed it, so the singleton doesn't keep that screen. */
    fun release(context: Context) {
        // Identity check: a call from any other screen leaves the current banner alone.
        if (adView?.context === context) {
            adView?.destroy()
            adView = null
            layoutListener = null
        }
    }
}
