/*
 * Plays a battery scan Lottie animation, then swaps to a second animation with a completion
 * message and moves on to BatteryInfoActivity after an interstitial. onResume starts the animation
 * and a completion timer whose Job is kept in animationJob. onPause pauses the first animation and
 * cancels that job, so leaving before the timer fires restarts the full wait on return. Once
 * permissions are ready, back presses only show a toast.
 */
package com.test.easy.easycleanerjunk.activity.batteryinfo

import ad.limit.InterstitialAdHelper
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.ui.binding.LottieDualBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class BatteryInfoAnimationActivity : BasePermissionActivity() {
    override val binding by lazy { LottieDualBinding.inflate(layoutInflater) }
    override val statusBarLight = true

    /**
     * Set on each resume and cancelled on pause; null until the first onResume.
     */
    var animationJob: Job? = null

    override fun onPermissionReady() {
        onBackPressedDispatcher.addCallback {
            Toast.makeText(this@BatteryInfoAnimationActivity, "wait a moment", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initViews() {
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
        animationJob = startCompletionTimer()
    }

    fun startAnimation() {
        binding.lottieFirst.setImageAssetsFolder("battery_scan/images/")
        binding.lottieFirst.setAnimation("battery_scan/data.json")
        binding.lottieFirst.playAnimation()
    }

    fun startCompletionTimer(): Job {
        // Runs on the main thread because it changes views. nextLong excludes its upper bound, so
        // the first wait is 3000 to 4499 ms, followed by one more second after the swap.
        return lifecycleScope.launch(Dispatchers.Main) {
            // Scan animation runs for a random duration before showing the result
            delay(Random.nextLong(3000L, 4500L))
            binding.lottieFirst.visibility = View.GONE
            binding.lottieSecond.visibility = View.VISIBLE
            binding.lottieSecond.playAnimation()
            binding.textView.text = "Completed!"
            delay(1000L)
            InterstitialAdHelper.showInterstitial(this@BatteryInfoAnimationActivity) {
                binding.lottieFirst.clearAnimation()
                startActivity(Intent(this@BatteryInfoAnimationActivity, BatteryInfoActivity::class.java))
                finish()
            }
        }
    }
}
