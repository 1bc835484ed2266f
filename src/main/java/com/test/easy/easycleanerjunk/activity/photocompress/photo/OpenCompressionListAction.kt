/*
 * A no-argument function object that loads photos through PhotoLoader. Whether or not the loaded
 * list is empty, it then starts CompressionPhotoListActivity and finishes the activity. The caller
 * in this code passes the same StartCompressionPhotoActivity as both context and activity.
 */
package com.test.easy.easycleanerjunk.activity.photocompress.photo

import android.content.Intent
import app.photo.PhotoLoader

class OpenCompressionListAction(
    private val context: StartCompressionPhotoActivity,
    private val activity: StartCompressionPhotoActivity
) : () -> Unit {
    override fun invoke() {
        openCompressionList()
    }

    private fun openCompressionList() {
        if (!PhotoLoader.loadPhotos(context).isEmpty()) {
            activity.startActivity(Intent(context, CompressionPhotoListActivity::class.java))
            activity.finish()
        } else {
            activity.startActivity(Intent(context, CompressionPhotoListActivity::class.java))
            activity.finish()
        }
    }
}
