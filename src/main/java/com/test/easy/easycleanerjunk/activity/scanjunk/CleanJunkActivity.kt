/*
 * Scans for three kinds of junk files, shows them in an expandable grouped list, and sends the
 * chosen paths on to cleaning. Once storage permission is granted in onResume, setupRecycler
 * attaches ExpandableJunkAdapter and starts scanJunk. scanJunk fills the APK, cache and log child
 * lists in turn and calls updateSummary after each one, so that group's header stops loading. The
 * adapter reads parentItems directly and calls recalculateSelection whenever the user toggles an
 * item, which rebuilds selectedPaths and selectedSize. The bottom button then opens
 * CleaningActivity with those values, or opens ResultActivity when nothing was found.
 */
package com.test.easy.easycleanerjunk.activity.scanjunk

import android.content.Intent
import android.graphics.Color
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.base.FileSizeFormatter
import app.base.JunkCleaner
import app.base.PermissionHelper
import app.dialog.DialogHelper
import ad.limit.InterstitialAdHelper
import statusbar.RemoteConfig
import statusbar.StatusBarHelper
import res.Drawables
import app.ui.binding.ExpandableListBinding
import com.test.easy.easycleanerjunk.activity.BackRelsutAt
import com.test.easy.easycleanerjunk.activity.ResultActivity
import com.test.easy.easycleanerjunk.bean.ChildBean
import com.test.easy.easycleanerjunk.bean.ParentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanJunkActivity : BasePermissionActivity() {

    /**
     * This is built lazily because property initializers run in declaration order. apkChildren,
     * cacheChildren, logChildren and groupSizes are declared below, so they would not yet be set
     * if this list were eager. Each group is given the same list object that the scan later fills.
     * The order here fixes the group positions (0 APK, 1 cache, 2 log) that the adapter's icon
     * choice and refreshParent's index rely on.
     */
    val parentItems: List<ParentBean> by lazy {
        listOf(
            ParentBean("Useless installation package", apkChildren, groupSizes[0], true, false),
            ParentBean("Residual cache junk", cacheChildren, groupSizes[1], true, false),
            ParentBean("Clean up more", logChildren, groupSizes[2], true, false),
        )
    }
    private val pendingItems = mutableListOf<ParentBean>()
    private val pendingChildren = mutableListOf<ChildBean>()
    private val apkChildren = mutableListOf<ChildBean>()
    private val cacheChildren = mutableListOf<ChildBean>()
    private val logChildren = mutableListOf<ChildBean>()
    private val groupSizes = MutableList(3) { 0L } // index 0=APK, 1=TMP, 2=LOG
    /**
     * These hold the total bytes and file paths of the current selection. Both are rebuilt from
     * scratch by recalculateSelection, and by updateSummary once scanning ends. The clean button
     * passes them to CleaningActivity.
     */
    private var selectedSize = 0L
    private val selectedPaths = mutableListOf<String>()
    private var lightStatusBar = false
    private var scanStep = 0

    override val binding by lazy { ExpandableListBinding.inflate(layoutInflater) }
    private val adapter by lazy { ExpandableJunkAdapter(this) }

    override fun onPermissionReady() {
        // The back arrow goes through the same dispatcher path as the system back key, so both
        // show the exit confirmation.
        binding.arrowIcon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DialogHelper.showExitConfirm(
                    this@CleanJunkActivity,
                    "Junk Cleaner",
                    okAction = {
                        InterstitialAdHelper.showInterstitial(this@CleanJunkActivity) {
                            // When enabled, the first few back presses open the back result page instead of going home
                            if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
                                // While the feature is on, localCount is read and then incremented
                                // on every confirmed exit. With outcomeReturnHomeCount set to 2,
                                // the exits made when localCount is 0 and 1 open BackRelsutAt, and
                                // the third exit goes to the main screen.
                                val localCount = RemoteConfig.getInstance().getInt("localCount", 0)
                                RemoteConfig.getInstance().putInt("localCount", localCount + 1)
                                if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                                    startActivity(Intent(this@CleanJunkActivity, BackRelsutAt::class.java).putExtra("from", "Junk Cleaner"))
                                    finish()
                                } else {
                                    goToMain()
                                }
                            } else {
                                goToMain()
                            }
                        }
                    }
                )
            }
        })
        // The label set by updateSummary decides where the button leads. "Got it" means the scan
        // found nothing, so the result page opens with a cleaned size of 0. Any other label sends
        // the selected paths and their total to CleaningActivity. In ad mode 1, navigation waits
        // for the interstitial's callback. finish removes this screen in every branch.
        binding.idClBtn.setOnClickListener {
            if (binding.idClBtn.text == "Got it") {
                if (AppSettings.getAdMode() == 1) {
                    InterstitialAdHelper.showInterstitial(this) {
                        startActivity(
                            Intent(this, ResultActivity::class.java)
                                .putExtra("clean_size", 0L)
                                .putExtra("from", "Junk Cleaner")
                        )
                        finish()
                    }
                } else {
                    startActivity(
                        Intent(this, ResultActivity::class.java)
                            .putExtra("clean_size", 0L)
                            .putExtra("from", "Junk Cleaner")
                    )
                    finish()
                }
            } else {
                if (AppSettings.getAdMode() == 1) {
                    InterstitialAdHelper.showInterstitial(this) {
                        startActivity(
                            Intent(this, CleaningActivity::class.java)
                                .putExtra("list", selectedPaths.toTypedArray())
                                .putExtra("size", selectedSize)
                        )
                        finish()
                    }
                } else {
                    startActivity(
                        Intent(this, CleaningActivity::class.java)
                            .putExtra("list", selectedPaths.toTypedArray())
                            .putExtra("size", selectedSize)
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Permission is checked on every resume, so returning from system settings re-runs the check.
     * setupRecycler's own guard stops repeated resumes from scanning again. Choosing the app
     * option in the dialog, or a denied request, leads to the main screen.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionHelper.isGranted(this)) {
            setupRecycler()
        } else {
            this.dialog = DialogHelper.showPermissionDialog(
                context = this,
                appAction = { goToMain() },
                systemAction = { _ ->
                    PermissionHelper.request(
                        activity = this,
                        launcher = launcher,
                        onResult = { granted ->
                            if (granted) {
                                setupRecycler()
                            } else {
                                goToMain()
                            }
                        }
                    )
                }
            )
        }
    }

    override val statusBarLight: Boolean? get() {
        return lightStatusBar
    }

    override fun initViews() {
        // The screen draws under a transparent status bar, and the root is padded by the bar's
        // height so the header is not covered.
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        binding.root.updatePadding(
            top = StatusBarHelper.getStatusBarHeight()
        )
    }

    private fun setupRecycler() {
        // Scans once: a later resume keeps the list instead of appending it again.
        if (binding.expandableList.adapter != null) return
        binding.expandableList.adapter = adapter
        binding.expandableList.layoutManager = LinearLayoutManager(this)
        scanJunk()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The spinner animators repeat forever and their listeners reach into the adapter's
        // holders, so they are cancelled here along with the screen.
        adapter.getAnimators().forEach { (_, animator) -> animator.cancel() }
    }


    /**
     * The adapter calls this after every checkbox toggle. A group with children contributes only
     * its selected children's sizes. A group with no children contributes its parentSize if its
     * header is selected. For example, a group holding a selected 10 MB file and an unselected 5
     * MB file adds 10 MB. Paths are collected from each selected child's pathList and then from
     * its chilepath. The button shows the total and is enabled only when it is above zero.
     */
    fun recalculateSelection() {
        selectedPaths.clear()
        var totalSelectedSize = 0L

        parentItems.forEachIndexed { index, parent ->
            if (parent.childItem.isNotEmpty()) {
                val selectedChildSize = parent.childItem
                    .filter { it.isChildSelected }
                    .sumOf { it.childSize }

                parent.childItem.forEach { child ->
                    if (child.isChildSelected && !child.pathList.isNullOrEmpty()) {
                        selectedPaths.addAll(child.pathList!!)
                    }
                }

                totalSelectedSize += selectedChildSize
            } else {
                if (parent.isParentSelected) {
                    totalSelectedSize += parent.parentSize
                }
            }
        }

        selectedSize = totalSelectedSize
        binding.idClBtn.text =
            "Clean up " + FileSizeFormatter.format(totalSelectedSize)
        binding.idClBtn.isEnabled = totalSelectedSize > 0

        parentItems.forEach { parent ->
            val pathsToAdd = parent.childItem
                .filter { it.isChildSelected }
                .map { it.chilepath }
            selectedPaths.addAll(pathsToAdd)
        }
    }

    /**
     * This runs in lifecycleScope, so it stops if the activity is destroyed mid-scan.
     */
    private fun scanJunk() = lifecycleScope.launch {
        // A null result counts as no files. The three scans run one after another on the IO
        // dispatcher; each group's list and header are updated back on the main thread.
        val apkResults = withContext(Dispatchers.IO) { JunkCleaner.scanFiles(this@CleanJunkActivity, JunkCleaner.JunkType.APK) }.orEmpty()

        // Each file adds its size to the group total and becomes one child row with the APK icon.
        // The adapter may replace that icon with the archive's own icon when the row is bound.
        apkResults.forEach { file ->
            groupSizes[0] += file.size
            apkChildren.add(
                ChildBean(
                    image = Drawables.apkicon,
                    childname = file.name,
                    chilepath = file.path,
                    childSize = file.size
                )
            )
        }
        scanStep++
        updateSummary(0)

        val tmpResults = withContext(Dispatchers.IO) { JunkCleaner.scanFiles(this@CleanJunkActivity, JunkCleaner.JunkType.TMP) }.orEmpty()

        tmpResults.forEach { file ->
            groupSizes[1] += file.size
            cacheChildren.add(
                ChildBean(
                    image = null,
                    childname = file.name,
                    chilepath = file.path,
                    childSize = file.size
                )
            )
        }
        scanStep++
        updateSummary(1)

        val logResults = withContext(Dispatchers.IO) { JunkCleaner.scanFiles(this@CleanJunkActivity, JunkCleaner.JunkType.LOG) }.orEmpty()

        logResults.forEach { file ->
            groupSizes[2] += file.size
            logChildren.add(
                ChildBean(
                    image = null,
                    childname = file.name,
                    chilepath = file.path,
                    childSize = file.size
                )
            )
        }
        // Adding two here means scanStep goes 1, 2, then 4. The checks in updateSummary for at
        // least 3 therefore hold only after this final group.
        scanStep += 2
        updateSummary(2)
    }

    /**
     * Refreshes group index's header, then shows the combined total of all three groups. The
     * formatted total is split at spaces: the first piece goes to titleText and the second to
     * subtitleText. Once every scan has ended, it rebuilds the selection the same way
     * recalculateSelection does and shows the button. The button reads "Got it" if nothing was
     * found, otherwise "Clean up" with the selected size. Before the last scan finishes, the
     * button stays hidden.
     */
    private fun updateSummary(index: Int) {
        refreshParent(index)

        val fs = FileSizeFormatter.format(groupSizes.sum(), 1).split(' ')
        binding.titleText.text = fs[0]
        binding.subtitleText.text = fs[1]

        if (scanStep >= 3) {
            selectedPaths.clear()
            selectedSize = 0
            parentItems.forEachIndexed { index, parent ->
                if (parent.childItem.isNotEmpty()) {
                    val selectedChildSize = parent.childItem
                        .filter { it.isChildSelected }
                        .sumOf { it.childSize }

                    parent.childItem.forEach { child ->
                        if (child.isChildSelected && !child.pathList.isNullOrEmpty()) {
                            selectedPaths.addAll(child.pathList!!)
                        }
                    }

                    selectedSize += selectedChildSize
                } else {
                    if (parent.isParentSelected) {
                        selectedSize += parent.parentSize
                    }
                }
            }

            parentItems.forEach { parent ->
                val pathsToAdd = parent.childItem
                    .filter { it.isChildSelected }
                    .map { it.chilepath }
                selectedPaths.addAll(pathsToAdd)
            }
        }

        binding.idClBtn.isVisible = (scanStep >= 3)
        binding.idClBtn.isEnabled = (groupSizes.sum() > 0)

        if (scanStep >= 3 && groupSizes.sum().toInt() == 0) {
            binding.idClBtn.text = "Got it"
        } else {
            binding.idClBtn.text =
                "Clean up " + FileSizeFormatter.format(
                    selectedSize,
                    1
                )
        }

        binding.idClBtn.isEnabled = true
    }

    /**
     * Sets the group's isfinish flag and copies its scanned total into parentSize. The full rebind
     * lets the adapter swap that header's spinner for its checkbox. index must be 0, 1 or 2 to
     * match parentItems.
     */
    fun refreshParent(index: Int) {
        if (parentItems.isNotEmpty()) {
            parentItems[index].isfinish = true
            parentItems[index].parentSize = groupSizes[index]

            adapter.notifyDataSetChanged()
        }
    }
}
