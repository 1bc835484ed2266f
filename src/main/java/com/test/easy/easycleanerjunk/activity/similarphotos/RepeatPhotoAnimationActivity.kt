/*
 * Plays a waiting animation, then after a random pause replaces it with a completed animation and
 * message and moves on to RepeatPhotoActivity. The first animation is started from initViews and
 * again on every onResume. The completion coroutine is launched on each resume and cancelled on
 * pause through job, so leaving the screen stops the hand-off and coming back restarts the full
 * wait. Once permissions are ready, back presses show a toast instead of leaving.
 */
package com.test.easy.easycleanerjunk.activity.similarphotos

import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.ui.binding.LottieCardBinding
import ad.limit.InterstitialAdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import android.content.Intent

class RepeatPhotoAnimationActivity : BasePermissionActivity() {

    override val binding: LottieCardBinding
        get() = bindingLazy.value

    private val bindingLazy = lazy {
        LottieCardBinding.inflate(layoutInflater)
    }
    private var job: Job? = null

    override fun onPermissionReady() {
        // The addCallback extension registers an already enabled callback, so system back is
        // consumed here.
        onBackPressedDispatcher.addCallback {
            Toast.makeText(this@RepeatPhotoAnimationActivity, "wait a moment", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initViews() {
        playAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.animationOne.pauseAnimation()
        job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        playAnimation()
        job = startCompletionFlow()
    }

    fun playAnimation() {
        binding.animationOne.playAnimation()
    }

    // Waits a random time, shows the completed state, then opens the result screen
    fun startCompletionFlow() = lifecycleScope.launch(Dispatchers.Main) {
        // The upper bound is exclusive, so the wait lasts from 3000 to 4499 ms.
        delay(Random.nextLong(3000L, 4500L))
        binding.animationOne.cancelAnimation()
        binding.animationOne.setVisibility(View.GONE)
        binding.animationTwo.setVisibility(View.VISIBLE)
        binding.animationTwo.playAnimation()
        binding.messageText.setText("Completed!")
        delay(1000)
        InterstitialAdHelper.showInterstitial(this@RepeatPhotoAnimationActivity) {
            startActivity(Intent(this@RepeatPhotoAnimationActivity, RepeatPhotoActivity::class.java))
            this@RepeatPhotoAnimationActivity.finish()
        }
    }
}
