/*
 * Shows a cleaning screen while the junk paths from the intent are deleted in the background, then
 * opens the result screen. initViews adds the passed size to the saved total, starts the deletion
 * and starts two animators: an endless icon spin and a 0 to 100 counter. Only the counter's end
 * moves on to ResultActivity, so deletion may still be running when this screen closes.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.view.animation.LinearInterpolator
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.base.JunkCleaner
import app.ui.binding.HeaderBinding
import util.FileHelper
import statusbar.StatusBarHelper
import com.test.easy.easycleanerjunk.activity.ResultActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CleaningActivity : BasePermissionActivity() {
    override val binding by lazy { HeaderBinding.inflate(layoutInflater) }



    /**
     * Read from the "size" extra, -1 when missing; the same value goes into the saved total and
     * into clean_size for the result screen.
     */
    private val junkSize by lazy { intent.getLongExtra("size", -1) }

    /**
     * A missing "list" extra gives an empty array, so nothing is deleted.
     */
    private val junkPaths by lazy { intent.getStringArrayExtra("list") ?: arrayOf() }

    override fun initViews() {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        binding.root.apply { setPadding(paddingLeft, StatusBarHelper.getStatusBarHeight(), paddingRight, paddingBottom) }

        // Track cleaned total
        AppSettings.totalCleaned += junkSize

        // MainScope is not cancelled in onDestroy, so deletion keeps going after the screen
        // finishes. Any exception ends the block silently: paths after the failing one are skipped
        // and JunkCleaner.clean does not run.
        MainScope().launch(Dispatchers.IO) {
            try {
                junkPaths.forEach { FileHelper.delete(it) }
                JunkCleaner.clean(this@CleaningActivity, junkPaths)
            } catch (_: Exception) {
            }
        }

        startAnimations()
    }
    override val statusBarLight: Boolean = true

    /** Repeats forever, so it is cancelled when the screen is destroyed. */
    private var rotation: ValueAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        rotation?.cancel()
    }

    private fun onRotationUpdate(update: ValueAnimator) {
        binding.ivHeaderMore.rotation = update.animatedValue as Float
    }

    private fun onCounterUpdate(update: ValueAnimator) {
        binding.tvHeaderTitle.text = (update.animatedValue as Int).toString()
    }

    private fun startAnimations() {
        rotation = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(::onRotationUpdate)
            start()
        }

        ValueAnimator.ofInt(0, 100).apply {
            // nextLong excludes the upper bound, so the counter runs from 0 to 100 over 7000 to
            // 7999 ms.
            duration = Random.nextLong(7000L, 8000L)
            interpolator = LinearInterpolator()
            addUpdateListener(::onCounterUpdate)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    startActivity(Intent(this@CleaningActivity, ResultActivity::class.java)
                        .putExtra("from", "Junk Cleaner")
                        .putExtra("clean_size", readJunkSize()))
                    finish()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    private fun readJunkSize(): Long {
        return junkSize
    }
}
