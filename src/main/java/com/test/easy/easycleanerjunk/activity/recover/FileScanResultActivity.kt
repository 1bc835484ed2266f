/*
 * Scans external storage for photos or videos, chosen by the "ScanType" extra (3 means videos, any
 * other value images), and groups the found files by the last segment of their parent folder path.
 * initViews reads the type, wires the folder adapter, which hands a folder to FileRecoveryActivity
 * through its static field, and starts the scan directly or after a permission dialog. startScan
 * runs StorageUtils.scanFolder with two channels that feed a ScanDialog. Each found path goes
 * through refreshFolderList, which rebuilds the adapter list only when a new folder appears. When
 * the scan finishes, the completed state is shown and the dialog is closed.
 */
package com.test.easy.easycleanerjunk.activity.recover

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.base.PermissionHelper
import app.base.StorageUtils
import app.deviceinfo.FolderAdapter
import app.dialog.DialogHelper
import app.dialog.ScanDialog
import app.ui.binding.ListScreenBinding
import ad.limit.InterstitialAdHelper
import com.test.easy.easycleanerjunk.bean.FolderBean
import com.test.easy.easycleanerjunk.bean.RecoveryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import statusbar.FileTypes
import statusbar.StatusBarHelper
import java.io.File

class FileScanResultActivity : BasePermissionActivity() {
    /**
     * Guards startScan so that a second call, from the direct path or the permission callback,
     * cannot launch a second scan.
     */
    private var scanStarted = false
    private val lightStatusBar = true
    override val statusBarLight get() = lightStatusBar
    private val logTag = "FileScanResultActivity"
    private var scanType = 0
    override val binding by lazy { ListScreenBinding.inflate(layoutInflater) }
    private val scannedFiles = ArrayList<String>()
    /**
     * The key is only the last folder name, so files from different directories with the same
     * final name share one entry.
     */
    private val folders = HashMap<String, ArrayList<RecoveryBean>>()

    private lateinit var fileFolderAdapter: FolderAdapter

    override fun onPermissionReady() {
        binding.frameContainer.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // A confirmed exit prompt shows an interstitial first and then goes to main; a declined
        // prompt goes straight to main.
        onBackPressedDispatcher.addCallback {
            DialogHelper.showExitPrompt(this@FileScanResultActivity,flag = false) { confirmed ->
                if (confirmed) {
                    InterstitialAdHelper.showInterstitial(this@FileScanResultActivity) {
                        goToMain()
                    }
                } else {
                    goToMain()
                }

            }
        }
    }

    override fun initViews() {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)

        val bundle = intent.extras
        // Missing extras or a missing key give 0, which matches neither title branch but still
        // selects the image filter.
        scanType = bundle?.getInt("ScanType") ?: 0

        when (scanType) {
            1 -> {
                binding.actionText.text = "Photo Recovery"
                binding.subtitleText.text = "Photos"
            }

            3 -> {
                binding.actionText.text = "Video Recovery"
                binding.subtitleText.text = "videos"
            }
        }
        fileFolderAdapter = FolderAdapter(scanType){ folder ->
            FileRecoveryActivity.folder = null
            FileRecoveryActivity.folder = folder
            startActivity(Intent(this@FileScanResultActivity, FileRecoveryActivity::class.java).apply {
                putExtra("ScanType", scanType)
            })
        }
        binding.recyclerView.adapter = fileFolderAdapter
        if (PermissionHelper.isGranted(this)) {
            startScan()
        } else {
            DialogHelper.showPermissionDialog(this, appAction = {
                goToMain()
            }, systemAction = {
                PermissionHelper.request(this, launcher, { granted ->
                    if (granted) startScan() else goToMain()
                })
            })
        }
    }

    private fun startScan() {
        if (scanStarted) return
        scanStarted = true

        // Progress keeps only the five newest messages and drops older ones, while completion
        // suspends the sender instead, so no completion pair is lost.
        val progressChannel = Channel<String>(capacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        val completeChannel = Channel<Pair<Int, String>>(capacity = 5, onBufferOverflow = BufferOverflow.SUSPEND)

        // Show the scan dialog; each found file updates the count and the folder list.
        val dialog = ScanDialog(this)
        // Runs once per found path: it records the path, shows the running count and may add a
        // folder.
        val scanDialog = dialog.showDialog(progressChannel, completeChannel) { file ->
            scannedFiles.add(file)
            binding.titleText.text = scannedFiles.size.toString()
            refreshFolderList(file)
        }

        // Start scanning using StorageUtils.scanFolder
        val filterFn: (File) -> Boolean = when (scanType) {
            3 -> {
                FileTypes::isVideo
            }

            else -> FileTypes::isImage
        }
        with(StorageUtils) { lifecycleScope.scanFolder(
            { progressChannel.send(it) },
            { completeChannel.send(it) },
            Environment.getExternalStorageDirectory(),
            filterFn,
            onFound = {},
            onScannedDone = {
                // When the scan finishes, show the completed state on the main thread
                    lifecycleScope.launch(Dispatchers.Main) {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.statusText.text = "Completed"
                        if (isActive)
                    InterstitialAdHelper.showInterstitial(this@FileScanResultActivity, null)
                    // The footer appears only when nothing was found.
                    binding.footerLayout.visibility = if (scannedFiles.isNotEmpty()) View.GONE else View.VISIBLE
                    // Passing null forces a rebuild, so files added to folders that already
                    // existed, which skipped the rebuild during the scan, are now shown.
                    refreshFolderList(null)

                    dialog.showCompleted{
                        scanDialog.dismiss()
                    }
                }
            }
        ) }
    }

    private fun refreshFolderList(lastFile: String?) {
        val folderName = lastFile
        // Rebuilds on null or on a new folder. For example, ten photos in two folders rebuild
        // twice during the scan and once at the end.
        if (folderName == null || addFileToFolder(folderName)) {
            binding.detailText.text = "${folders.keys.size}"
            val folderList = ArrayList<FolderBean>()
            // One folder entry per parent folder name
            val map = folders.toList()
            for ((k, v) in map){
                folderList.add(FolderBean(k, recoveryList = v ))
            }
            fileFolderAdapter.setFolders(folderList)
        }
    }

    private fun addFileToFolder(absolutePath: String): Boolean {
        val file = File(absolutePath)
        // For example, "/storage/emulated/0/DCIM/Camera/a.jpg" has parent ".../DCIM/Camera", which
        // gives "Camera"; a path with no parent gives "".
        val folderKey = file.parent?.split("/")?.lastOrNull() ?: ""

        var newFolder = false
        if (folders[folderKey] == null) {
            newFolder = true
            folders[folderKey] = ArrayList()
        }
        val recoveryBean = RecoveryBean(absolutePath)
        folders[folderKey]?.add(recoveryBean)
        // True only for the first file placed in a folder.
        return newFolder
    }
}
