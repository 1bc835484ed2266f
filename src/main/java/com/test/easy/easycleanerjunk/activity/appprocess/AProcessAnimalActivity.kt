/*
 * Plays a Lottie animation for a random 2.5 to 4 seconds, then stops it and shows a second
 * animation with a completion message. After one more second it shows an interstitial ad, and the
 * ad's callback opens AprocessActivity and closes this screen. onResume starts the animation and
 * the timeline job together, and onPause pauses the animation and cancels the job.
 */
package com.test.easy.easycleanerjunk.activity.appprocess

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.ui.binding.LottieProgressBinding
import ad.limit.InterstitialAdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * App Process launch animation.
 */
class AProcessAnimalActivity : BasePermissionActivity() {

    private val bindingLazy = lazy { LottieProgressBinding.inflate(layoutInflater) }
    /**
     * Kept so onPause can cancel the running timeline; every onResume replaces it.
     */
    private var animationJob: Job? = null

    override val statusBarLight = true

    /**
     * Nothing is set up here; onResume starts both the animation and the timeline.
     */
    override fun initViews() = Unit

    override fun onPause() {
        super.onPause()
        binding.secondaryAnimation.pauseAnimation()
        // Cancelling stops the pending delays, so neither the ad nor the navigation fires while
        // the screen is paused.
        animationJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        startAnimation()
        animationJob = startTimeline()
    }

    private fun startAnimation() {
        binding.secondaryAnimation.setImageAssetsFolder("easy_app_manager/images/")
        binding.secondaryAnimation.setAnimation("easy_app_manager/data.json")
        binding.secondaryAnimation.playAnimation()
    }

    private fun startTimeline(): Job = lifecycleScope.launch(Dispatchers.Main) {
        // The upper bound is exclusive, so the wait is 2500 to 3999 ms.
        delay(Random.nextLong(2500, 4000))
        binding.secondaryAnimation.cancelAnimation()
        binding.secondaryAnimation.visibility = View.GONE
        binding.primaryAnimation.visibility = View.VISIBLE
        binding.primaryAnimation.playAnimation()
        binding.messageText.text = "Completed!"

        delay(1000)
        InterstitialAdHelper.showInterstitial(this@AProcessAnimalActivity) {
            startActivity(Intent(this@AProcessAnimalActivity, AprocessActivity::class.java))
            finish()
        }
    }

    override val binding: LottieProgressBinding get() = bindingLazy.value
}
