/*
 * A no-argument function object that, when invoked, starts LargeFileCleanActivity from the given
 * activity and then finishes that activity.
 */
package com.test.easy.easycleanerjunk.activity.largefile

import android.content.Intent

class OpenLargeFileCleanAction(
    private val activity: LargeFileAnimationActivity
) : () -> Unit {
    override fun invoke() {
        openCleanActivity()
    }

    private fun openCleanActivity() {
        activity.startActivity(Intent(activity, LargeFileCleanActivity::class.java))
        activity.finish()
    }
}
