/*
 * A full-width FrameLayout that renders one AdMob native ad. setNativeAd inflates a new
 * NativeAdView and registers its media, headline, body, call-to-action and icon views with it. It
 * then fills those views from the ad, hands the ad to the view and swaps it in for whatever was
 * shown before. A null ad leaves the current content as it is.
 */
package ad.limit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import app.R
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setNativeAd(nativeAd: NativeAd?) {

        // A null ad keeps the previously shown ad on screen.
        nativeAd ?: return

        val inflater = LayoutInflater.from(context)
        // Inflated unattached, so it is added only after it has been filled.
        val adView =
            inflater.inflate(R.layout.inner_adview_native, this, false) as NativeAdView

        adView.apply {
            // Assigning these views lets the NativeAdView link them to the ad's assets; the `!!`
            // uses below require each of these ids to exist in the layout.
            mediaView = findViewById(R.id.ad_view_native_ui_media)
            headlineView = findViewById(R.id.ad_view_native_ui_title)
            bodyView = findViewById(R.id.ad_view_native_ui_message)
            callToActionView = findViewById(R.id.ad_view_native_ui_cta)
            iconView = findViewById(R.id.ad_view_native_ui_logo)
        }

        (adView.headlineView as TextView?)?.text = nativeAd.headline
        adView.mediaView!!.mediaContent = nativeAd.mediaContent

        nativeAd.body?.let {  body ->
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView?)?.text = body
        }?: run {
            // INVISIBLE keeps the body's space so the layout doesn't shift, whereas a missing icon
            // uses GONE and collapses.
            adView.bodyView!!.visibility= View.INVISIBLE
        }

        nativeAd.callToAction?.let { action ->
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button?)?.text = action
        }?: run {
            adView.callToActionView!!.visibility= View.INVISIBLE
        }

        nativeAd.icon?.let { icon ->
            (adView.iconView as ImageView?)?.setImageDrawable(icon.drawable)
            adView.iconView!!.visibility = View.VISIBLE

        }?:run{
            adView.iconView!!.visibility= View.GONE
        }

        // Called after every asset view is assigned and filled.
        adView.setNativeAd(nativeAd)

        // Clearing first keeps at most one ad view in this layout.
        this.removeAllViews()
        this.addView(adView)
    }
}
