/*
 * Shows one suggestion card after a tool screen closes, choosing the tool from the caller's "from"
 * extra. initViews maps that name to a place in a fixed eight-entry order and shows the next
 * entry. Its button opens that tool, while the close icon and the system back show an interstitial
 * and then return to the main screen.
 */
package com.test.easy.easycleanerjunk.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.base.BasePermissionActivity
import app.ui.binding.LinearIconBinding
import statusbar.RemoteConfig
import statusbar.StatusBarHelper
import ad.limit.InterstitialAdHelper
import com.test.easy.easycleanerjunk.R
import com.test.easy.easycleanerjunk.activity.appmanager.AppManagerAnimationActivity
import com.test.easy.easycleanerjunk.activity.batteryinfo.BatteryInfoAnimationActivity
import com.test.easy.easycleanerjunk.activity.largefile.LargeFileAnimationActivity
import com.test.easy.easycleanerjunk.activity.photocompress.photo.StartCompressionPhotoActivity
import com.test.easy.easycleanerjunk.activity.scanjunk.PrepareScanActivity
import com.test.easy.easycleanerjunk.activity.screenshot.ScreenShotAnimationActivity
import com.test.easy.easycleanerjunk.activity.similarphotos.RepeatPhotoAnimationActivity
import com.test.easy.easycleanerjunk.activity.whatsapp.WhatsAppCleanerAnimationActivity

/**
 * 返回结果页面
 */
class BackRelsutAt : BasePermissionActivity() {


    companion object {
        /**
         * from may be null; initViews then finds no match and shows the first card.
         */
        fun start(activity: Activity, from: String?) {
            activity.startActivity(Intent(activity, BackRelsutAt::class.java).putExtra("from", from))

        }
    }

    override val binding by lazy { LinearIconBinding.inflate(layoutInflater) }
    /**
     * Backed by the remote config key homeShowBack: each read returns the stored value, with the
     * field as fallback, and each write updates both the field and that key.
     */
    private var showBackCount = -1
        get() = RemoteConfig.getInstance().getInt("homeShowBack", field)
        set(value) {
            field = value
            RemoteConfig.getInstance().putInt("homeShowBack", value)
        }

    /**
     * Lazy because the intent is not yet attached while the fields of the activity are being
     * initialised.
     */
    private val fromSource by lazy { intent.getStringExtra("from") }

    /**
     * Runs after the field starts at -1, so the increment reads the stored count (or -1 when none
     * is stored), adds one and writes it back: the first opening stores 0.
     */
    init {
        showBackCount++

    }

    /**
     * Computed right after the increment, so a stored count of 9 gives 9 % 8 = 1.
     */
    private val showBackIndex = showBackCount % 8

    override fun onPermissionReady() {
        binding.leftIcon.setOnClickListener { onCloseClick(it) }

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                InterstitialAdHelper.showInterstitial(this@BackRelsutAt) { closeScreen() }

            }
        })


    }

    override fun initViews() {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        // The status bar is made transparent, so the close icon gets the bar height as top padding
        // to stay below it.
        val height = StatusBarHelper.getStatusBarHeight()
        binding.leftIcon.setPadding(
            binding.leftIcon.paddingLeft, height, binding.leftIcon.paddingRight, binding.leftIcon.paddingBottom
        )
        //来源顺序
        val fromIndex = listOf<String>(
            "Junk Cleaner",
            "WhatsApp Cleaner",
            "App Manager",
            "Large File Cleaner",
            "Battery Info",
            "Photo Compress",
            "Screenshot Cleaner",
            "Similar Photos"
        ).indexOf(fromSource)
        // Each row holds, by position, the icon resource, the message, the button label and the
        // screen to open; the casts below rely on that order.
        val data = listOf(
            //0-7
            listOf(
                R.drawable.ic_scanresult_junkfiles, "Clean up remaining junk files to free up space", "Clean Up", PrepareScanActivity::class.java
            ),
            listOf(
                R.drawable.ic_scanresult_whatscleaner, "Free up space by cleaning up WhatsApp junk files", "View", WhatsAppCleanerAnimationActivity::class.java
            ),
            listOf(
                R.drawable.ic_scanresult_appmanger,
                "Low on storage space? Free up space on your device by managing unused apps!",
                "View",
                AppManagerAnimationActivity::class.java
            ),
            listOf(R.drawable.ic_scanresult_largefiles, "Free up storage space by cleaning up big files", "Clean Up", LargeFileAnimationActivity::class.java),

            listOf(
                R.drawable.ic_scanresult_batterymanger,
                "Power consumption too fast? Check your phone's battery status",
                "View",
                BatteryInfoAnimationActivity::class.java
            ),

            listOf(R.drawable.ic_scanresult_movelargefiles, "Compress images to save storage space", "Compress", StartCompressionPhotoActivity::class.java),

            listOf(
                R.drawable.ic_scanresult_screenshots, "Free up storage space by cleaning up screenshots", "View", ScreenShotAnimationActivity::class.java
            ),
            listOf(
                R.drawable.ic_scanresult_repeatphotos, "Check similar photos and free up space", "Clean Up", RepeatPhotoAnimationActivity::class.java
            )
        )
        // Shows the card after the caller's own: "App Manager" (2) gives row 3, the large file
        // card; "Similar Photos" (7) wraps to row 0, and an unknown or missing source (-1) also
        // gives row 0.
        val showData = data[(fromIndex + 1) % data.size]
        binding.rightIcon.setImageResource(showData[0] as Int)
        binding.labelText.text = showData[1] as String
        binding.actionButton.text = (showData[2] as String)
        binding.actionButton.setOnClickListener {
            onItemClick(showData)
        }


    }

    private fun onItemClick(item: List<Any>) {
        // Only a Class in position 3 opens a screen, and this page is then finished so it is not
        // left beneath it.
        if (item[3] is Class<*>) {
            val jumpClass = item[3] as Class<*>
            startActivity(Intent(this, jumpClass))
            finish()

        }

    }

    /**
     * Goes through the dispatcher so the close icon runs the same interstitial-then-main path as
     * the system back.
     */
    private fun onCloseClick(view: View) = onBackPressedDispatcher.onBackPressed()

    private fun closeScreen() = goToMain()

}
