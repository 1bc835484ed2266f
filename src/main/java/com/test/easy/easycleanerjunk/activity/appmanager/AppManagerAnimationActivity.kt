/*
 * Plays a Lottie animation for a random 3 to 4.5 seconds, then swaps to a second animation with a
 * completion message. After one more second it shows an interstitial ad, and the ad's callback
 * opens AppManagerActivity and closes this screen. onResume starts the timeline job and onPause
 * cancels it, so leaving and returning runs the timeline's delays again from the start.
 */
package com.test.easy.easycleanerjunk.activity.appmanager

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.ui.binding.LottieTextBinding
import ad.limit.InterstitialAdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * App Manager launch animation.
 */
class AppManagerAnimationActivity : BasePermissionActivity() {

    private val bindingLazy = lazy { LottieTextBinding.inflate(layoutInflater) }
    /**
     * Kept so onPause can cancel the pending timeline; every onResume replaces it.
     */
    private var animationJob: Job? = null

    override val statusBarLight = true

    override fun onPermissionReady() {
        // This callback takes every back press and only shows a toast, so the user cannot back out
        // during the animation.
        onBackPressedDispatcher.addCallback {
            Toast.makeText(this@AppManagerAnimationActivity, "wait a moment", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initViews() {
        // When onboarding is already done, the screen closes at once and no animation plays.
        if (AppSettings.isOnboardingDone()) {
            finish()
            return
        }
        startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.lottieFirst.pauseAnimation()
        animationJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
        animationJob = startTimeline()
    }

    private fun startAnimation() {
        binding.lottieFirst.setImageAssetsFolder("easy_app_manager/images/")
        binding.lottieFirst.setAnimation("easy_app_manager/data.json")
        binding.lottieFirst.playAnimation()
    }

    private fun startTimeline(): Job = lifecycleScope.launch(Dispatchers.Main) {
        // Random.nextLong excludes the upper bound, so the wait is 3000 to 4499 ms.
        delay(Random.nextLong(3000, 4500))
        binding.lottieFirst.visibility = View.GONE
        binding.lottieSecond.visibility = View.VISIBLE
        binding.lottieSecond.playAnimation()
        binding.textView.text = "Completed!"

        delay(1000)
        // Navigation happens only inside the ad helper's callback, so the next screen opens only
        // when that callback runs.
        InterstitialAdHelper.showInterstitial(this@AppManagerAnimationActivity) {
            binding.lottieFirst.cancelAnimation()
            startActivity(Intent(this@AppManagerAnimationActivity, AppManagerActivity::class.java))
            finish()
        }
    }

    override val binding: LottieTextBinding get() = bindingLazy.value
}
