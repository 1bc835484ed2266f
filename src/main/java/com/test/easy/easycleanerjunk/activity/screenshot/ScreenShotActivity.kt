/*
 * Lists every file under the public DCIM folder, grouped by the year and month each file was last
 * modified, so the user can select files and delete them. initViews wires the adapter and then
 * loads straight away or after a permission request. Loading runs on the IO dispatcher, and the
 * adapter, total size and native ad are then set on the main thread. Selection changes flow from
 * the adapter callback into updateCleanButton, and cleaning deletes files on IO before the adapter
 * drops whatever is gone. Leaving always goes through an exit dialog and an interstitial, after
 * which remote config counters choose the next screen.
 */
package com.test.easy.easycleanerjunk.activity.screenshot

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Environment
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.base.FileSizeFormatter
import app.base.PermissionHelper
import app.base.StorageUtils
import app.deviceinfo.ScreenshotAdapter
import app.dialog.DialogHelper
import app.ui.binding.RecyclerTextBinding
import ad.limit.AdManager
import ad.limit.InterstitialAdHelper
import statusbar.RemoteConfig
import com.test.easy.easycleanerjunk.activity.BackRelsutAt
import com.test.easy.easycleanerjunk.bean.ScreenPhotoBean
import com.test.easy.easycleanerjunk.bean.ScreenshotBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

class ScreenShotActivity : BasePermissionActivity() {

    private val lightStatusBar = true
    override val binding by lazy { RecyclerTextBinding.inflate(layoutInflater) }
    /**
     * Assigned only in initViews, and every handler below reads it, so none of them may run before
     * that.
     */
    private lateinit var screenShotAdapter: ScreenshotAdapter

    override val statusBarLight get() = lightStatusBar

    override fun onPermissionReady() {
        binding.frameSecond.setOnClickListener { onBackClick() }
        // The callback takes over the back press, so both the system back and the frameSecond
        // click lead to the exit confirmation.
        onBackPressedDispatcher.addCallback {
            DialogHelper.showExitConfirm(this@ScreenShotActivity, "Screenshot Cleaner") {
                InterstitialAdHelper.showInterstitial(this@ScreenShotActivity) { exitAfterAd() }
            }
        }
        binding.linearFirst.setOnClickListener { onSelectAllClick() }
        binding.actionText.setOnClickListener { onCleanClick() }
    }

    override fun initViews() {
        screenShotAdapter = ScreenshotAdapter { selectedCount ->
            updateCleanButton(selectedCount)
        }
        binding.recyclerView.adapter = screenShotAdapter
        // Without permission nothing loads until the system request returns; a denial sends the
        // user to the main screen instead.
        if (PermissionHelper.isGranted(this)) loadScreenshots()
        else dialog = (
            DialogHelper.showPermissionDialog(
                this,
                null,
                appAction = {},
                systemAction = {
                    PermissionHelper.request(this, launcher) { granted ->
                        if (granted) {
                            loadScreenshots()
                        } else goToMain()
                    }
                })
        )
    }

    private fun onBackClick() {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSelectAllClick() {
        // Toggles the select-all view, applies that state to every item, and then recounts so the
        // button label matches.
        binding.linearFirst.isSelected = !binding.linearFirst.isSelected
        screenShotAdapter.selectAll(binding.linearFirst.isSelected)
        updateCleanButton(screenShotAdapter.countSelectedPhotos())
    }

    private fun onCleanClick() {
        // A value of 0, or no value, deletes at once with no confirmation or ad; any other value
        // shows the confirmation and then the interstitial first.
        if (RemoteConfig.getInstance().getInt("isShowBackIntAd", 0) == 0) {
            cleanSelected()
        } else {
            DialogHelper.showDeleteConfirm(this) {
                InterstitialAdHelper.showInterstitial(this) { cleanSelected() }
            }
        }
    }

    private fun exitAfterAd() {
        // Only an exact value of 1 enables the result screen. The count is read before it is
        // stored incremented, so with outcomeReturnHomeCount 2 the first two exits (0 and 1) open
        // BackRelsutAt and the third (2) goes home.
        if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
            val localCount = RemoteConfig.getInstance().getInt("localCount", 0)
            RemoteConfig.getInstance().putInt("localCount", localCount + 1)
            if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                startActivity(Intent(this, BackRelsutAt::class.java).putExtra("from", "Screenshot Cleaner"))
                finish()
            } else goToMain()
        } else goToMain()
    }

    private fun loadScreenshots() = lifecycleScope.launch(Dispatchers.IO) {
        val screenshots = loadScreenshotGroups()
        launch(Dispatchers.Main) {
            screenShotAdapter.setItems(screenshots)
            showTotalSize(screenshots)
            val photoCount = screenshots.sumOf { it.screenPhotoBean.size }
            // The native ad shows when all groups together hold more than 6 files, or when the
            // user is premium.
            if (photoCount > 6 || AppSettings.isPremium())
                AdManager.showNativeAdInto(this@ScreenShotActivity, binding.flAd)
        }
    }

    // Shows the listed screenshots' total size, split into value and unit.
    private fun showTotalSize(screenshots: List<ScreenshotBean>) {
        // Sums over every group; java.io.File.length returns 0 for a file that no longer exists.
        var total = 0L
        screenshots.forEach { bean ->
            bean.screenPhotoBean.forEach { photo -> total += photo.file.length() }
        }
        // formatted size is "<value> <unit>"
        FileSizeFormatter.format(total).split(" ").let {
            binding.titleText.text = it[0]
            binding.footerText.text = it[1]
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCleanButton(selectedCount: Int) {
        // For example, a count of 3 enables the button and shows "CLEAN(3)"; zero disables it.
        if (selectedCount > 0) {
            binding.actionText.isEnabled = true
            binding.actionText.text = "CLEAN($selectedCount)"
        } else {
            binding.actionText.isEnabled = false
            binding.actionText.text = "CLEAN"
        }
        // Keeps the select-all view in step when single items are ticked or unticked through the
        // adapter callback.
        binding.linearFirst.isSelected = screenShotAdapter.areAllSelected()
    }

    private fun cleanSelected() {
        // The selection is taken before the coroutine starts, so the same list is deleted and then,
        // where deleted, removed from the adapter.
        val selectedPhotos = screenShotAdapter.getAllSelectedPhotos()
        lifecycleScope.launch(Dispatchers.IO) {
            // The await keeps the UI update from running until every deletion has been tried.
            async {
                selectedPhotos.forEach { photo ->
                    try {
                        val file = photo.file
                        if (file.exists()) {
                            file.delete()
                        }
                    } catch (_: Throwable) {
                    }
                }
            }.await()
            launch(Dispatchers.Main) {
                // A photo that could not be deleted stays listed, and the size shown is what is left.
                screenShotAdapter.removeFiles(selectedPhotos.filter { !it.file.exists() })
                showTotalSize(screenShotAdapter.items as List<ScreenshotBean>)
            }
        }
    }

    private fun loadScreenshotGroups(): ArrayList<ScreenshotBean> {
        val dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // Walks the whole DCIM tree, so every file found there is grouped, not only a screenshots
        // folder.
        val allFiles = StorageUtils.listFilesRecursive(dcimDir!!)
        val groupedByMonth = HashMap<String, HashSet<File>>()
        // Keys are the year and the two-digit month joined by a slash, formatted in the default
        // locale.
        val sdf = SimpleDateFormat("yyyy/MM", Locale.getDefault())
        for (file in allFiles) {
            val yearMonth = sdf.format(file.lastModified())
            // The first file of a month creates that month's set; the set then ignores the same
            // File if it is added twice.
            if (groupedByMonth[yearMonth] == null) {
                groupedByMonth[yearMonth] = hashSetOf()
            }
            groupedByMonth[yearMonth]?.add(file)
        }
        val bean = arrayListOf<ScreenshotBean>()
        // The groups follow HashMap iteration order, which is not sorted by month.
        for ((yearMonth, files) in groupedByMonth) {
            val screenshotBeans = arrayListOf<ScreenPhotoBean>()
            screenshotBeans.addAll(files.map { ScreenPhotoBean(it) })
            bean.add(ScreenshotBean(yearMonth, screenshotBeans))
        }
        return bean
    }
}
