/*
 * Plays a scanning Lottie animation, then after a random wait swaps to a second animation with
 * "Completed!", waits another second, shows an interstitial and opens WhatsAppCleanerActivity.
 * Premium users leave at once. The timed sequence is started in onResume and cancelled in onPause,
 * so leaving the screen and returning restarts it from the beginning. Back presses only show a
 * toast.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import ad.limit.InterstitialAdHelper
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.ui.binding.LottieTwoTextBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class WhatsAppCleanerAnimationActivity : BasePermissionActivity() {
    override val binding: LottieTwoTextBinding by lazy(BindingFactory())

    private inner class BindingFactory : Function0<LottieTwoTextBinding> {
        override fun invoke(): LottieTwoTextBinding {
            return LottieTwoTextBinding.inflate(
                layoutInflater
            )
        }
    }

    /**
     * Holds the running sequence so onPause can cancel it before it navigates away.
     */
    private var job: Job? = null

    override fun onPermissionReady() {
        // Back presses are consumed and only show a toast, so the user cannot leave during the
        // sequence.
        onBackPressedDispatcher.addCallback {
            Toast.makeText(
                this@WhatsAppCleanerAnimationActivity,
                "wait a moment",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override val statusBarLight: Boolean get() {
        return true
    }

    override fun initViews() {
        if (AppSettings.isPremium()) {
            finish()
            return
        }
        startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.lottieFirst.pauseAnimation()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Reloads and replays the first animation from the start, matching the fresh sequence
        // started on the next line.
        startAnimation()
        job = runAnimationSequence()
    }

    private fun startAnimation() {
        binding.lottieFirst.imageAssetsFolder = "easy_junk_scan/images/"
        binding.lottieFirst.setAnimation("easy_junk_scan/data.json")
        binding.lottieFirst.playAnimation()
    }

    private fun runAnimationSequence(): Job = lifecycleScope.launch(Dispatchers.Main) {
        AnimationCoroutine().runSuspend(this)
    }

    private inner class AnimationCoroutine {
        suspend fun runSuspend(scope: CoroutineScope) {
            // Random.nextLong excludes its upper bound, so the first phase lasts from 3000 up to
            // 4499 ms.
            val delay = Random.nextLong(3000, 4500)
            delay(delay)
            binding.lottieFirst.cancelAnimation()
            binding.lottieFirst.visibility = View.GONE
            binding.lottieSecond.visibility = View.VISIBLE
            binding.lottieSecond.playAnimation()
            binding.textSecond.text = "Completed!"
            delay(1000)
            // Navigation happens only inside the interstitial's callback, and finish keeps this
            // screen out of the back stack.
            InterstitialAdHelper.showInterstitial(this@WhatsAppCleanerAnimationActivity) {
                startActivity(Intent(
                    this@WhatsAppCleanerAnimationActivity,
                    WhatsAppCleanerActivity::class.java
                ))
                finish()
            }
        }
    }
}
