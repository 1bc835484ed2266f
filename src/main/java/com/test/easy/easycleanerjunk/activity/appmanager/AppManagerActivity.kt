/*
 * Lists user-installed apps and lets each be removed through the system uninstall screen.
 * initViews binds the adapter and starts loadApps, which collects apps on an IO thread and hands
 * the list to the adapter on the main thread. A row's click reaches startUninstall, whose result
 * callback rechecks the package and drops its row once it is gone. Leaving asks for confirmation,
 * shows an interstitial, then opens either the result page or the main screen.
 */
package com.test.easy.easycleanerjunk.activity.appmanager

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.deviceinfo.UninstallAdapter
import app.dialog.DialogHelper
import app.ui.binding.ProgressListBinding
import ad.limit.AdManager
import ad.limit.InterstitialAdHelper
import com.test.easy.easycleanerjunk.activity.BackRelsutAt
import com.test.easy.easycleanerjunk.bean.AppUninstallBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import statusbar.RemoteConfig
import statusbar.StatusBarHelper

class AppManagerActivity : BasePermissionActivity() {
    private lateinit var adapter: UninstallAdapter
    override val binding by lazy { ProgressListBinding.inflate(layoutInflater) }

    override fun onPermissionReady() {
        // The close area goes through the dispatcher so it shares the confirmation path below.
        binding.frameLayout4.setOnClickListener { onCloseClick(it) }

        onBackPressedDispatcher.addCallback {
            DialogHelper.showExitConfirm(this@AppManagerActivity, "App Manager", 0) {
                InterstitialAdHelper.showInterstitial(this@AppManagerActivity) {
                    // When enabled, leaving opens the result page until the configured count is used up
                    if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
                        // localCount is read before the increment, so with outcomeReturnHomeCount
                        // at 2 the first two exits (0 and 1) open the result page and the third
                        // (2) goes home; the result page then suggests the large file card.
                        val localCount = RemoteConfig.getInstance().getInt("localCount", 0)
                        RemoteConfig.getInstance().putInt("localCount", localCount + 1)
                        if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                            startActivity(Intent(this@AppManagerActivity, BackRelsutAt::class.java).putExtra("from", "App Manager"))
                            finish()
                        } else {
                            closeScreen()
                        }
                    } else {
                        closeScreen()
                    }
                }
            }
        }
    }

    override fun initViews() {
        StatusBarHelper.setLightStatusBar(this, true)
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        adapter = UninstallAdapter { startUninstall(it) }
        binding.recyclerView.adapter = adapter
        loadApps()

    }

    private fun onCloseClick(view: View) = onBackPressedDispatcher.onBackPressed()

    private fun closeScreen() = goToMain()

    /**
     * Runs in lifecycleScope, so the scan and the nested main-thread update are cancelled with the
     * screen; views are touched only inside the Main block.
     */
    private fun loadApps(): Job = lifecycleScope.launch(Dispatchers.IO) {
        val launcherApps: MutableList<AppUninstallBean> = ArrayList<AppUninstallBean>()

        packageManager.getInstalledPackages(0).forEach { packageInfo ->
            if (isListable(this@AppManagerActivity, packageInfo)) {
                launcherApps.add(
                    AppUninstallBean(
                        packageInfo.applicationInfo.loadIcon(packageManager),
                        packageInfo.applicationInfo.loadLabel(packageManager).toString(),
                        packageInfo.applicationInfo.packageName
                    )
                )
            }
        }

        launch(Dispatchers.Main) {
            binding.progressBar.visibility = View.GONE
            adapter.setApps(launcherApps)

            // The native ad is requested only when more than six apps are listed or the user is
            // premium.
            if (launcherApps.size > 6 || AppSettings.isPremium()) AdManager.showNativeAdInto(this@AppManagerActivity, binding.frameLayout)

        }
    }

    /**
     * Any exception from getPackageInfo, including the one for an unknown package, counts as not
     * installed and fires onNotInstalled if given.
     */
    private fun isInstalled(context: Context, pkg: String, onNotInstalled: (() -> Unit)? = null): Boolean {
        var installed = false
        try {
            context.packageManager.getPackageInfo(pkg, 0)
            installed = true
        } catch (e: Exception) {
            onNotInstalled?.invoke()
        }
        return installed
    }

    fun isListable(context: Context, packageInfo: PackageInfo, isCheckSystemApp: Boolean = true): Boolean {
        val applicationInfo = packageInfo.applicationInfo
        // and binds tighter than <, so this tests that the system bit is clear; with
        // isCheckSystemApp false that test is skipped, and the context's own package is always
        // excluded.
        return (!isCheckSystemApp || applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM < 1) && applicationInfo.packageName != context.packageName
    }

    private fun startUninstall(packageName: String) {

        val intent = Intent(Intent.ACTION_DELETE, Uri.parse("package:$packageName"))
        // The result code is not read: the package is looked up again, so a cancelled uninstall
        // leaves the row in place.
        launcher.launch(intent) { result: ActivityResult ->
            if (!isInstalled(this@AppManagerActivity, packageName)) {
                adapter.removePackage(packageName)
            }
        }

    }


}
