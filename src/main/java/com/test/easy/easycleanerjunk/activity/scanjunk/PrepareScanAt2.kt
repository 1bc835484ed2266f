/*
 * Runs the same timed scan flow as PrepareScanActivity but with no permission check. After the
 * already-finished check, every onResume plays the scan animation and starts the 5 s plus 1 s
 * coroutine that ends in an interstitial and CleanJunkActivity. onPause cancels the animation and
 * the job, so an interruption restarts the wait. Back presses and icon taps only show a toast.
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
import app.ui.binding.ResultCardBinding
import statusbar.StatusBarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrepareScanAt2 : BasePermissionActivity() {
    override val binding by lazy { ResultCardBinding.inflate(layoutInflater) }

    private var scanJob: Job? = null

    override fun initViews() {
        if (AppSettings.isScanFinished()) {
            // return finish() ends initViews early, so no listeners or back callback are set on a
            // screen that is closing.
            return finish()
        }
        StatusBarHelper.setLightStatusBar(this, true)
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)

        binding.root.apply {
            setPadding(paddingLeft, StatusBarHelper.getStatusBarHeight(), paddingRight, paddingBottom)
        }
        binding.icon.setOnClickListener(::onScanClick)
        onBackPressedDispatcher.addCallback {
            Toast.makeText(this@PrepareScanAt2, "wait a moment", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onPause() {
        super.onPause()
        binding.animationStart.cancelAnimation()
        scanJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        playScanAnimation()
        scanJob = startScanCoroutine()
    }
    private fun playScanAnimation() {
        binding.animationStart.imageAssetsFolder = "easy_junk_scan/images/"
        binding.animationStart.setAnimation("easy_junk_scan/data.json")
        binding.animationStart.playAnimation()
    }

    private fun startScanCoroutine() = lifecycleScope.launch(Dispatchers.Main) {
        delay(5000)
        binding.animationStart.isGone = true
        binding.animationEnd.isVisible = true
        binding.animationEnd.playAnimation()
        binding.title.text = "Completed!"
        delay(1000)
        // CleanJunkActivity opens only from the ad helper's callback, and finish keeps back
        // navigation from returning here.
        InterstitialAdHelper.showInterstitial(this@PrepareScanAt2) {
            startActivity(Intent(this@PrepareScanAt2, CleanJunkActivity::class.java))
            finish()
        }
    }

    private fun onScanClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }
}
