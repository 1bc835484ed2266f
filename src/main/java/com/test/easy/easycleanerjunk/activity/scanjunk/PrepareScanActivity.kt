/*
 * Plays a timed scan animation, then shows an interstitial and opens CleanJunkActivity. The screen
 * closes at once if the scan is already marked finished. Otherwise it asks for permission when it
 * is missing and sends a refusal to goToMain. onResume starts the animation and a coroutine only
 * when permission is granted, and onPause cancels both, so each resume restarts the six-second
 * sequence from the beginning. Back presses are consumed with a toast.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ad.limit.InterstitialAdHelper
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.base.PermissionHelper
import app.dialog.DialogHelper
import app.ui.binding.ResultCardBinding
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrepareScanActivity : BasePermissionActivity() {
    override val binding by lazy { ResultCardBinding.inflate(layoutInflater) }

    private var scanJob: Job? = null

    override fun initViews() {
        if (AppSettings.isScanFinished()) {
            return finish()
        }
        StatusBarHelper.setLightStatusBar(this, true)
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)

        binding.root.apply {
            setPadding(paddingLeft, StatusBarHelper.getStatusBarHeight(), paddingRight, paddingBottom)
        }
        // Tapping the icon goes through the back dispatcher, so it only shows the toast registered
        // below.
        binding.icon.setOnClickListener(::onScanClick)
        onBackPressedDispatcher.addCallback {
            Toast.makeText(this@PrepareScanActivity, "wait a moment", Toast.LENGTH_SHORT).show()
        }

        if (!PermissionHelper.isGranted(this)) {
            // The dialog's appAction and a denied request both lead to onPermissionRefused.
            DialogHelper.showPermissionDialog(this, appAction = { onPermissionRefused() }) {
                PermissionHelper.request(this, launcher, { granted ->
                    if (!granted) onPermissionRefused()
                })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.animationStart.cancelAnimation()
        scanJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (PermissionHelper.isGranted(this)) {
            playScanAnimation()
            scanJob = startScanCoroutine()
        }
    }
    private fun playScanAnimation() {
        binding.animationStart.imageAssetsFolder = "easy_junk_scan/images/"
        binding.animationStart.setAnimation("easy_junk_scan/data.json")
        binding.animationStart.playAnimation()
    }

    /**
     * Waits 5 s, swaps the start animation for the end one, waits 1 s more, then shows the ad; the
     * next screen opens only from the ad callback.
     */
    private fun startScanCoroutine() = lifecycleScope.launch(Dispatchers.Main) {
        delay(5000)
        binding.animationStart.isGone = true
        binding.animationEnd.isVisible = true
        binding.animationEnd.playAnimation()
        binding.title.text = "Completed!"
        delay(1000)
        InterstitialAdHelper.showInterstitial(this@PrepareScanActivity) {
            startActivity(Intent(this@PrepareScanActivity, CleanJunkActivity::class.java))
            finish()
        }
    }

    private fun onScanClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onPermissionRefused() = goToMain()
}
