/*
 * Plays a Lottie scan animation, then after a random wait of 3 to 4.5 seconds swaps to a second
 * animation with a completion message. It then passes an action to
 * InterstitialAdHelper.showInterstitial that opens LargeFileCleanActivity and finishes this
 * screen. The timed sequence runs as a coroutine that is started on each resume and cancelled on
 * each pause, so leaving the screen restarts the whole wait when it returns. On a first run, as
 * reported by AppSettings, the screen closes at once. Once permission is ready, back presses only
 * show a toast.
 */
package com.test.easy.easycleanerjunk.activity.largefile

import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import ad.limit.InterstitialAdHelper
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.ui.binding.LottieStatusBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Shows the scanning animation and then opens the large-file cleaner.
 */
class LargeFileAnimationActivity : BasePermissionActivity() {
    override val binding by lazy { LottieStatusBinding.inflate(layoutInflater) }

    /**
     * Holds the running completion sequence so that onPause can cancel it; each onResume replaces
     * it.
     */
    private var animationJob: Job? = null
    override val statusBarLight = true

    override fun initViews() {
        if (AppSettings.isFirstRun()) {
            finish()
            return
        }
        this.playScanAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.primaryAnimation.pauseAnimation()
        // Cancelling here stops the delayed swap and the navigation from firing while the screen
        // is not in front.
        this.animationJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        this.playScanAnimation()
        this.animationJob = this.startCompletionAnimation()
    }

    override fun onPermissionReady() {
        // The lambda callback is enabled when added, so from this point back presses show a toast
        // instead of closing the screen.
        onBackPressedDispatcher.addCallback {
            Toast.makeText(this@LargeFileAnimationActivity, "wait a moment", Toast.LENGTH_SHORT).show()
        }
    }

    private fun playScanAnimation() {
        binding.primaryAnimation.playAnimation()
    }

    private fun startCompletionAnimation(): Job = lifecycleScope.launch(Dispatchers.Main) {
        // The upper bound of nextLong is exclusive, so the wait runs from 3000 up to 4499 ms.
        delay(Random.nextLong(3000L, 4500L))
        binding.primaryAnimation.visibility = View.GONE
        binding.primaryAnimation.clearAnimation()
        binding.secondaryAnimation.visibility = View.VISIBLE
        binding.secondaryAnimation.playAnimation()
        binding.messageText.text = "Completed!"
        // Leaves the completion animation and message on screen for one second before the next
        // screen is requested.
        delay(1000)
        InterstitialAdHelper.showInterstitial(
            this@LargeFileAnimationActivity,
            OpenLargeFileCleanAction(this@LargeFileAnimationActivity)
        )
    }
}
