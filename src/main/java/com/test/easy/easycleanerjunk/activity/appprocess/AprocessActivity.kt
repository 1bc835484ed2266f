/*
 * Lists installed non-system apps other than this one, and shows available against total memory as
 * a percentage, a progress bar and formatted sizes. loadInstalledApps fills the public apps list
 * on the IO dispatcher. It then hides the progress bar on the main thread and attaches
 * AppUninstallAdapter, which reads that list. Back presses, including taps on two header views,
 * open an exit confirmation. Its callback uses remote config counters to choose between the result
 * screen and the main screen.
 */
package com.test.easy.easycleanerjunk.activity.appprocess

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BasePermissionActivity
import app.base.FileSizeFormatter
import app.base.StorageUtils
import app.ui.binding.ScanListBinding
import com.test.easy.easycleanerjunk.activity.BackRelsutAt
import com.test.easy.easycleanerjunk.bean.AppUninstallBean
import statusbar.RemoteConfig
import app.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * App Process — lists installed user apps.
 */
class AprocessActivity : BasePermissionActivity() {

    private val bindingLazy = lazy { ScanListBinding.inflate(layoutInflater) }
    override val statusBarLight = true

    override fun onPermissionReady() {
        // Both views go through the dispatcher, so they reach the same confirmation callback as a
        // system back press.
        binding.ivProgressStatusScanAnim.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tvStartStateScanAnim.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        onBackPressedDispatcher.addCallback {
            // The number of listed apps is passed to the dialog.
            DialogHelper.showExitConfirm(this@AprocessActivity, "App Process", apps.size) {
                // Show the result screen while the local count is below the configured limit
                if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
                    val localCount = RemoteConfig.getInstance().getInt("localCount", 0)
                    // The incremented count is stored, but the comparison uses the old value. For
                    // example, with outcomeReturnHomeCount 2, the first two exits (old values 0
                    // and 1) show the result screen and the third goes to main.
                    RemoteConfig.getInstance().putInt("localCount", localCount + 1)
                    if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                        BackRelsutAt.start(this@AprocessActivity, "App Process")
                        finish()
                    } else {
                        goToMain()
                    }
                } else {
                    goToMain()
                }
            }
        }
    }

    override fun initViews() {
        loadInstalledApps()

        val available = StorageUtils.memoryInfo.availMem
        val total = StorageUtils.memoryInfo.totalMem
        // Example: 2 GB free of 8 GB gives 25.0, shown as "25.0 %", and the progress bar gets 25
        // after truncation.
        val percent = (available * 100f) / total

        binding.tvBreathingValueTextScanAnim.text = "%.1f %%".format(percent)
        binding.progressBarStateScanAnimR.progress = percent.toInt()
        binding.tvSecondStateTitleValueTextScanAnim.text =
            "${FileSizeFormatter.format(StorageUtils.memoryInfo.availMem)}/${FileSizeFormatter.format(StorageUtils.memoryInfo.totalMem)}"
    }

    private val appUninstallAdapter by lazy { AppUninstallAdapter(this) }
    /**
     * Filled from the IO coroutine and read by the adapter; entries are only ever added, never
     * removed.
     */
    val apps = mutableListOf<AppUninstallBean>()
    override val binding: ScanListBinding get() = bindingLazy.value

    private fun isUninstallable(context: Context, packageInfo: PackageInfo, userAppsOnly: Boolean = true): Boolean {
        val appInfo = packageInfo.applicationInfo
        // FLAG_SYSTEM is a single bit, so the mask yields either 0 or the flag value; a result
        // below 1 means the bit is clear and the app is a user app.
        val isUserApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) < 1
        // With the default userAppsOnly of true, system apps are left out; this app's own package
        // is left out in every case.
        return (!userAppsOnly || isUserApp) && appInfo.packageName != context.packageName
    }

    private fun loadInstalledApps() = lifecycleScope.launch(Dispatchers.IO) {
        val packageManager = packageManager
        // Flags 0 asks only for basic package data, which includes the applicationInfo used below.
        val packages = packageManager.getInstalledPackages(0)
        for (pkg in packages) {
            if (!isUninstallable(this@AprocessActivity, pkg)) continue
            val icon = pkg.applicationInfo.loadIcon(packageManager)
            val label = pkg.applicationInfo.loadLabel(packageManager).toString()
            val packageName = pkg.applicationInfo.packageName
            apps.add(AppUninstallBean(icon, label, packageName))
        }
        // This child launch starts only after the loop has finished, so the adapter sees the full
        // list, and view changes happen on the main dispatcher.
        launch(Dispatchers.Main) {
            binding.progressBarStateScanAnim.visibility = View.GONE
            binding.rvWaitingScan.layoutManager = LinearLayoutManager(this@AprocessActivity)
            binding.rvWaitingScan.adapter = appUninstallAdapter
        }
    }
}
