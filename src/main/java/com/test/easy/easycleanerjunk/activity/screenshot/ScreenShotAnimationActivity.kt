/*
 * Shows a waiting animation, then after a random pause swaps to a completed animation and message
 * and hands off to ScreenShotActivity. onResume restarts the first animation and launches the
 * completion coroutine, storing it in job. onPause pauses the animation and cancels that job, so
 * each return to the screen starts a fresh wait from the beginning. Back presses are intercepted
 * once permissions are ready.
 */
package com.test.easy.easycleanerjunk.activity.screenshot

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.ui.binding.LottieDialogBinding
import ad.limit.InterstitialAdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

class ScreenShotAnimationActivity : BasePermissionActivity() {

    override val binding: LottieDialogBinding
        get() = bindingLazy.value

    override fun initViews() {
    }

    /**
     * Inflation waits until binding is first read, when the activity's layoutInflater is usable.
     */
    private val bindingLazy = lazy {
        LottieDialogBinding.inflate(layoutInflater)
    }
    private var job: Job? = null

    override fun onPermissionReady() {
        super.onPermissionReady()
        // The callback is enabled from creation, so back never closes this screen and only shows a
        // toast.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Toast.makeText(this@ScreenShotAnimationActivity, "wait a moment", Toast.LENGTH_SHORT).show()
            }
        })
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
        binding.animationOne.setImageAssetsFolder("easy_imgcompress/images/")
        binding.animationOne.setAnimation("easy_imgcompress/data.json")
        binding.animationOne.playAnimation()
    }

    // Waits a random time, shows the completed state, then opens the result screen
    fun startCompletionFlow() = lifecycleScope.launch(Dispatchers.Main) {
        // The upper bound of nextLong is exclusive, so the wait lasts from 2500 to 3999 ms.
        delay(Random.nextLong(2500L, 4000L))
        binding.animationOne.cancelAnimation()
        binding.animationOne.setVisibility(View.GONE)
        binding.animationTwo.setVisibility(View.VISIBLE)
        binding.animationTwo.playAnimation()
        binding.messageText.setText("Completed!")
        delay(1000)
        InterstitialAdHelper.showInterstitial(this@ScreenShotAnimationActivity) {
            startActivity(Intent(this@ScreenShotAnimationActivity, ScreenShotActivity::class.java))
            this@ScreenShotAnimationActivity.finish()
        }
    }
}
