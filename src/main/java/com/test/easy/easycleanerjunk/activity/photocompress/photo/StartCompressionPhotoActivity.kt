/*
 * Runs a photo-compression progress screen that first asks for permission through DialogHelper and
 * PermissionHelper. While permission is held, each resume plays a Lottie animation loaded from
 * assets and starts a coroutine. After 2.5 to 4 seconds the coroutine swaps to a second animation
 * with a completion message, waits one second, and hands OpenCompressionListAction to
 * InterstitialAdHelper. Pausing cancels that coroutine, so the wait restarts on the next resume.
 * Declining in the app dialog goes to the main screen through finishFromDialog, and so does a
 * refused system request reported through DialogResultCallback.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import ad.limit.InterstitialAdHelper
import app.base.BasePermissionActivity
import app.base.PermissionHelper
import app.ui.binding.LottieCounterBinding
import app.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import kotlin.random.Random

class StartCompressionPhotoActivity : BasePermissionActivity() {
    override val binding by lazy { LottieCounterBinding.inflate(layoutInflater) }

    /**
     * The pending completion sequence. It is cancelled in onPause and replaced on each onResume
     * that has permission.
     */
    private var animationJob: Job? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        binding.root.updatePadding(top = StatusBarHelper.getStatusBarHeight())

        // Enabled from creation, so back presses show a toast instead of leaving the screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Toast.makeText(this@StartCompressionPhotoActivity, "wait a moment", Toast.LENGTH_SHORT).show()
            }
        })

        // When permission is already held, no dialog is shown, and onResume alone starts the
        // animation.
        if (PermissionHelper.isGranted(this)) return
        DialogHelper.showPermissionDialog(
            context = this,
            appAction = { finishFromDialog(this) },
            systemAction = { PermissionHelper.request(this, launcher, DialogResultCallback(this)) },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.lottieFirst.clearAnimation()
        binding.lottieSecond.cancelAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.lottieFirst.pauseAnimation()
        animationJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Without permission nothing plays, so the sequence starts only on a resume after
        // permission has been granted.
        if (!PermissionHelper.isGranted(this)) return
        this.playLottieAnimation()
        this.animationJob = this.startCompressionAnimation()
    }

    private fun playLottieAnimation() {
        // Points Lottie at the image folder that belongs with the JSON animation loaded on the
        // next line.
        binding.lottieFirst.imageAssetsFolder = "easy_imgcompress/images/"
        binding.lottieFirst.setAnimation("easy_imgcompress/data.json")
        binding.lottieFirst.playAnimation()
    }

    private fun startCompressionAnimation(): Job = lifecycleScope.launch(Dispatchers.Main) {
        // The exclusive upper bound makes the wait 2500 to 3999 ms.
        delay(Random.nextLong(2500L, 4000L))
        binding.lottieFirst.cancelAnimation()
        binding.lottieFirst.visibility = View.GONE
        binding.lottieSecond.visibility = View.VISIBLE
        binding.lottieSecond.playAnimation()
        binding.textView.text = "Completed!"
        delay(1000)
        InterstitialAdHelper.showInterstitial(
            this@StartCompressionPhotoActivity,
            OpenCompressionListAction(this@StartCompressionPhotoActivity, this@StartCompressionPhotoActivity)
        )
    }

    companion object {
        /**
         * Shared by the dialog's in-app action and a refused system request; both leave through
         * goToMain.
         */
        fun finishFromDialog(activity: StartCompressionPhotoActivity) {
            activity.goToMain()
        }
    }
}
