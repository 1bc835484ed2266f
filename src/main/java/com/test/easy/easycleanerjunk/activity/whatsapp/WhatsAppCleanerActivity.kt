/*
 * Scans WhatsApp's media folder on an IO coroutine, totalling the sizes of video, image and ".mp3"
 * audio files into three category beans. It then passes the beans to the adapter and shows the
 * formatted total, back on the main thread. The scan starts only once storage permission is
 * granted; otherwise a permission dialog comes first. Tapping a row sends that category's file
 * paths as JSON to WhatsAppMessageCleanActivity. The action button opens ResultActivity, and back
 * goes through an exit confirmation and an interstitial before leaving.
 */
package com.test.easy.easycleanerjunk.activity.whatsapp

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.base.PermissionHelper
import app.deviceinfo.WhatsAppCleanerAdapter
import app.res.Icons
import app.ui.binding.FrameRecyclerBinding
import com.google.gson.Gson
import com.test.easy.easycleanerjunk.activity.ResultActivity
import com.test.easy.easycleanerjunk.activity.BackRelsutAt
import com.test.easy.easycleanerjunk.bean.WhatsAppCleanerBean
import statusbar.FileTypes
import statusbar.RemoteConfig
import statusbar.StatusBarHelper
import ad.limit.InterstitialAdHelper
import app.dialog.DialogHelper
import app.base.FileSizeFormatter
import app.base.StorageUtils
import app.base.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class WhatsAppCleanerActivity : BasePermissionActivity() {
    private val tag = "WhatsAppCleanerActivity"

    /**
     * Inflated on first access through BindingFactory, which uses the activity's layoutInflater.
     */
    override val binding: FrameRecyclerBinding by lazy(BindingFactory())
    /**
     * Assigned in initViews before either call to startScan, so it is already set when the scan's
     * main-thread block uses it.
     */
    private lateinit var adapter: WhatsAppCleanerAdapter

    override fun onPermissionReady() {
        binding.leftFrame.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // This callback takes over back handling, and the leftFrame click above dispatches into
        // it, so both ways out pass through the exit confirmation.
        onBackPressedDispatcher.addCallback {
            DialogHelper.showExitConfirm(this@WhatsAppCleanerActivity, "WhatsApp Cleaner") {
                InterstitialAdHelper.showInterstitial(this@WhatsAppCleanerActivity) {
                    // Counts returns and opens BackRelsutAt while below the configured limit
                    if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
                        // localCount is read before the increment and compared afterwards, so with
                        // outcomeReturnHomeCount of 3 the first three returns (0, 1, 2) open
                        // BackRelsutAt and every later one falls through to goToMain.
                        val localCount = RemoteConfig.getInstance().getInt("localCount", 0)
                        RemoteConfig.getInstance().putInt("localCount", localCount + 1)
                        if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                            startActivity(Intent(this@WhatsAppCleanerActivity, BackRelsutAt::class.java).putExtra("from", "WhatsApp Cleaner"))
                            this@WhatsAppCleanerActivity.finish()
                        } else {
                            goToMain()
                        }
                    } else {
                        goToMain()
                    }
                }
            }
        }
        // Opens the result screen tagged with its source, then finishes so this screen is not left
        // on the back stack.
        binding.actionButton.setOnClickListener {
            startActivity(Intent(this, ResultActivity::class.java).apply {
                putExtra("from", "WhatsApp Cleaner")
            })
            finish()
        }
    }


    override fun initViews() {
        StatusBarHelper.setLightStatusBar(this, true)
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        // A row tap converts that bean's subFile paths to an array and serialises it with Gson
        // under "PathList", with the bean's title under "Tittle"; these two extras are all the
        // next screen receives.
        adapter = WhatsAppCleanerAdapter {
            startActivity(Intent(this, WhatsAppMessageCleanActivity::class.java).apply {
                putExtra("PathList", Gson().toJson(it.subFile.toTypedArray()))
                putExtra("Tittle", it.tittle)
            })
            finish()
        }
        binding.recyclerView.adapter = adapter
        // With permission already granted, the scan starts at once and no dialog appears.
        if (PermissionHelper.isGranted(this)) {
            startScan()
        } else {
            // Declining the dialog returns to the main screen, while accepting it launches the
            // system permission request through launcher.
            DialogHelper.showPermissionDialog(
                this,
                null,
                { goToMain() },
                {
                    PermissionHelper.request(this, launcher) {
                        // A denied request ends up in goToMain just as the dialog's decline
                        // option does, so the scan only ever runs with permission.
                        if (it) startScan() else goToMain()
                    }
                }
            )
        }
    }

    inner class BindingFactory : Function0<FrameRecyclerBinding> {
        override fun invoke(): FrameRecyclerBinding {
            return FrameRecyclerBinding.inflate(
                layoutInflater
            )
        }
    }

    // Sums the WhatsApp media folders by type, then shows the totals on the main thread
    private inner class ScanCoroutine {
        /**
         * scope is the IO coroutine started by startScan and is used only to launch the UI update
         * onto the main thread.
         */
        suspend fun runSuspend(scope: CoroutineScope) {
            val appPath =
                File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/")
            LogUtils.log(tag, appPath.absolutePath)
            // Accumulates the byte sizes of all three categories for the header total.
            var total = 0L
            // Row order follows this list, and the loop below finds beans by these exact titles; a
            // title mismatch makes find return null, so that bean is skipped while its size still
            // adds to total.
            val list = arrayListOf(
                WhatsAppCleanerBean(icon = Icons.VIDEO, tittle = "Video Messages"),
                WhatsAppCleanerBean(icon = Icons.IMAGE, tittle = "Image Messages"),
                WhatsAppCleanerBean(icon = Icons.AUDIO, tittle = "Audio Messages")
            )
            // listFiles returns null when the folder is missing or unreadable, so no category
            // matches, the beans keep their initial values and total stays 0.
            appPath.listFiles()?.forEach { secondItem ->
                if (secondItem.name == "WhatsApp Video") {
                    LogUtils.log(tag, "whatsapp file=${secondItem.absolutePath}")
                    val bean = list.find { it.tittle == "Video Messages" }
                    val videoList = StorageUtils.listFilesRecursive(secondItem)
                        .filter { file -> FileTypes.isVideo(file) }
                    val size = videoList.sumOf { it.length() }
                    // For example, three matching videos of 1000, 2000 and 500 bytes give a bean
                    // size of 3500, and total grows by the same amount.
                    bean?.size = size
                    total += size

                    bean?.let {
                        val subList = arrayListOf<String>()
                        videoList.forEach { file -> subList.add(file.absolutePath) }
                        it.subFile = subList
                    }
                }
                if (secondItem.name == "WhatsApp Images") {
                    val bean = list.find { it.tittle == "Image Messages" }
                    val imageList = StorageUtils.listFilesRecursive(secondItem).filter { file ->
                        FileTypes.isImage(file)
                    }
                    val size = imageList.sumOf { it.length() }
                    bean?.size = size
                    total += size
                    bean?.let {
                        val subList = arrayListOf<String>()
                        imageList.forEach { file -> subList.add(file.absolutePath) }
                        it.subFile = subList
                    }
                }
                if (secondItem.name == "WhatsApp Audio") {
                    val bean = list.find { it.tittle == "Audio Messages" }
                    // Only names ending in ".mp3" count here, and endsWith is case-sensitive, so a
                    // file named "a.MP3" is neither summed nor listed.
                    val imageList = StorageUtils.listFilesRecursive(secondItem).filter { file ->
                        file.name.endsWith(".mp3")
                    }
                    val size = imageList.sumOf { it.length() }
                    total += size
                    bean?.size = size

                    bean?.let {
                        val subList = arrayListOf<String>()
                        imageList.forEach { file -> subList.add(file.absolutePath) }
                        it.subFile = subList
                    }
                }
            }
            // View updates must happen on the main thread, so this block is launched onto
            // Dispatchers.Main within the same scope.
            scope.launch(Dispatchers.Main) {
                adapter.updateBeans(list)
                // This assumes format returns a number and a unit separated by a single
                // space, such as "12.5 MB" giving "12.5" and "MB"; without a space, sizeParts[1]
                // would throw.
                val sizeParts = FileSizeFormatter.format(total).split(" ")
                binding.titleText.text = sizeParts[0]
                binding.footerText.text = sizeParts[1]
            }
        }
    }

    /**
     * lifecycleScope cancels the scan when the activity is destroyed; the file walking runs on
     * Dispatchers.IO.
     */
    private fun startScan() = lifecycleScope.launch(Dispatchers.IO) {
        ScanCoroutine().runSuspend(this)
    }
}
