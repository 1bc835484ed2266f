/*
 * Scans storage for files of at least 10 MB, lists them, and lets the user narrow the list by
 * type, size and age or delete a selection. The scan fills allFiles on an IO coroutine, and each
 * later filter pass starts again from allFiles and hands its result to BigFileAdapter, whose
 * selection callback drives the delete button. Each filter row opens a PopupWindow backed by
 * FilterAdapter, whose item click flips the isSelect flags in the activity's filter lists and
 * calls back into applyFilter. Back presses from the toolbar and from the system both go through
 * an exit confirmation and an interstitial before exitAfterAd picks the destination.
 */
package com.test.easy.easycleanerjunk.activity.largefile

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.AppSettings
import app.base.BasePermissionActivity
import app.base.JunkCleaner
import app.base.LogUtils
import app.base.PermissionHelper
import app.base.TimeUtils
import app.dialog.DialogHelper
import app.dialog.FileInfoDialog
import app.dialog.ViewInflater
import app.deviceinfo.BigFileAdapter
import app.res.ColorRes
import app.res.DimenRes
import app.res.LayoutIds
import app.res.TextColorRes
import app.ui.binding.IconLabelRowBinding
import app.ui.binding.LoadingListBinding
import app.ui.binding.RecyclerListBinding2
import ad.limit.AdManager
import ad.limit.InterstitialAdHelper
import com.test.easy.easycleanerjunk.activity.BackRelsutAt
import com.test.easy.easycleanerjunk.bean.FileBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import statusbar.RemoteConfig
import java.io.File

class LargeFileCleanActivity : BasePermissionActivity() {

    override val binding: LoadingListBinding by lazy { LoadingListBinding.inflate(layoutInflater) }
    override val statusBarLight: Boolean = true
    private val tag = "LargeFileCleanActivity"

    /**
     * Each list keeps its selection in the isSelect flags between popups. The entry marked true at
     * the start matches the initial value of selectedType, selectedSize or selectedTime.
     */
    private val typeFilters = listOf(
        Filter("All types", true),
        Filter("Image"),
        Filter("Video"),
        Filter("Audio"),
        Filter("Document"),
        Filter("Archives"),
        Filter("APK"),
        Filter("Other types")
    )
    private val sizeFilters = listOf(
        Filter("10 MB", true),
        Filter("50 MB"),
        Filter("100 MB"),
        Filter("500 MB"),
        Filter("1 GB")
    )
    private val timeFilters = listOf(
        Filter("All time", true),
        Filter("1 week"),
        Filter("1 month"),
        Filter("3 months"),
        Filter("6 months"),
        Filter("1 year")
    )

    /* ---------------- data ---------------- */

    private val allFiles = arrayListOf<FileBean>()

    private lateinit var adapter: BigFileAdapter

    /**
     * These strings are matched literally against the keyName values in applyFilter. A value that
     * matches no branch applies no filtering for that criterion.
     */
    var selectedType = "All types"
    var selectedSize = "10 MB"
    var selectedTime = "All time"


    override fun initViews() {

        // filters stay disabled until the first scan has finished
        binding.rowFive.isEnabled = false
        binding.rowThree.isEnabled = false
        binding.rowFour.isEnabled = false

        // The first callback opens details for a tapped file. The second receives the current
        // selection and sets the delete button's look, enabled state and label. For example,
        // selecting files of 20 MB and 30 MB gives "DELETE" followed by the formatted 50 MB total.
        adapter = BigFileAdapter(
            { file ->
                FileInfoDialog.showFileInfo(this, file)
            },
            { selectedList ->
                if (selectedList.isNotEmpty()) {
                    binding.textOne.background = ContextCompat.getDrawable(
                        this@LargeFileCleanActivity, ColorRes.bgDeleteEnabled
                    )
                    binding.textOne.isEnabled = true

                    val totalSize = selectedList.sumOf { it.size }
                    binding.textOne.text = "DELETE " + Formatter.formatFileSize(this, totalSize)

                } else {
                    binding.textOne.background =
                        ContextCompat.getDrawable(this@LargeFileCleanActivity, ColorRes.bgDeleteDisabled)
                    binding.textOne.isEnabled = false
                    binding.textOne.text = "DELETE"

                }
            }
        )

        binding.listView.adapter = adapter


        binding.textFive.text = selectedType
        binding.textTwo.text = selectedSize
        binding.textThree.text = selectedTime

        // Without permission, the dialog's first callback leaves for the main screen. The second
        // requests permission through launcher and routes the outcome to onPermissionResult, which
        // either loads the files or leaves in the same way.
        if (PermissionHelper.isGranted(this)) {
            loadFiles()
        } else {

            dialog = (
                DialogHelper.showPermissionDialog(this, null, {
                    goToMain()
                }, {
                    PermissionHelper.request(this, launcher) {
                        onPermissionResult(it)
                    }
                })
            )

        }

    }


    override fun onPermissionReady() {

        // Deletion runs only after the user confirms in the dialog shown by onDeleteClick.
        binding.textOne.setOnClickListener {
            onDeleteClick(it)
        }

        binding.rowFive.setOnClickListener {
            onTypeFilterClick(it)
        }

        binding.rowThree.setOnClickListener {
            onSizeFilterClick(it)
        }

        binding.rowFour.setOnClickListener {
            onTimeFilterClick(it)
        }

        // Toolbar back is forwarded to the dispatcher, so it reaches the same exit confirmation
        // callback as the system back gesture.
        binding.frameTwo.setOnClickListener {
            onBackClick(it)
        }



        // Confirming the exit shows the interstitial, and exitAfterAd runs from its completion
        // callback.
        onBackPressedDispatcher.addCallback {
            DialogHelper.showExitConfirm(this@LargeFileCleanActivity, "Large File Cleaner") {
                showAd()
            }
        }
    }

    private fun loadFiles() {

        lifecycleScope.launch(Dispatchers.Main) {

            // The query threshold is 10,485,760 bytes. The filter then keeps only entries whose
            // path still exists on disk with at least that length, so entries whose file is
            // missing or smaller are dropped. The UI work below runs on Main only after await
            // returns.
            async(Dispatchers.IO) {

                allFiles.addAll(JunkCleaner.queryLargeFiles(this@LargeFileCleanActivity, 10L * 1024 * 1024).filter { file ->
                    file.let {
                        val f = File(it.path)
                        f.exists() && f.length() >= 10 * 1024 * 1024
                    }
                }
                )
            }.await()

            binding.progressBar.visibility = View.GONE

            adapter.replaceItems(allFiles)

            // rowOne serves as the empty state and is shown only when the scan found nothing.
            binding.rowOne.visibility =
                if (allFiles.isNotEmpty()) View.GONE else View.VISIBLE

            // Enables the three filter rows that initViews disabled, now that allFiles holds data
            // for applyFilter.
            if (!binding.rowFive.isEnabled) {
                binding.rowFive.isEnabled = true
                binding.rowThree.isEnabled = true
                binding.rowFour.isEnabled = true

            }

            if (allFiles.size>6 || AppSettings.isAdRemoved()) {
                AdManager.showNativeAdInto(
                    this@LargeFileCleanActivity,
                    binding.frameOne
                )
            }

        }
    }



    private fun deleteSelectedFiles() {

        val deletedFiles = arrayListOf<FileBean>()
        // Only files whose File.delete() returns true are collected. A false return or an
        // exception leaves the file in both the list and allFiles.
        adapter.getSelectedItems().forEach { file ->

            val deleteF = File(file.path)
            try {
                if (deleteF.delete()) {
                    deletedFiles.add(file)
                }
            } catch (_: Exception) {
            }
        }

        // Only the paths that were actually removed are passed on to JunkCleaner.deleteFiles.
        JunkCleaner.deleteFiles(
            this,
            deletedFiles.map {
                it.path
            }.toTypedArray()
        )
        // Removing the files from allFiles as well keeps them from reappearing when applyFilter
        // rebuilds the list from allFiles.
        allFiles.removeAll(deletedFiles)
        adapter.removeItems(deletedFiles)

        // Resets the button to the same disabled look the selection callback uses for an empty
        // selection.
        binding.textOne.background =
            ContextCompat.getDrawable(this, ColorRes.bgDeleteDisabled)
        binding.textOne.isEnabled = false
        binding.textOne.text = "DELETE"

        binding.rowOne.visibility =
            if (adapter.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun showAd() {
        InterstitialAdHelper.showInterstitial(this) {
            exitAfterAd()
        }
    }

    // Depending on remote settings, the first few exits open the result screen instead of going home.
    private fun exitAfterAd() {

        // localCount is raised before the comparison and only while outcomeReturnCount is 1. With
        // outcomeReturnHomeCount = 3, exits one to three (localCount = 0, 1, 2) open BackRelsutAt
        // and every later exit goes home.
        if (RemoteConfig.getInstance().getInt("outcomeReturnCount", 0) == 1) {
            val localCount = RemoteConfig.getInstance().getInt("localCount", 0)
            RemoteConfig.getInstance().putInt("localCount", localCount + 1)
            if (localCount < RemoteConfig.getInstance().getInt("outcomeReturnHomeCount", 0)) {
                startActivity(
                    Intent(
                        this@LargeFileCleanActivity,
                        BackRelsutAt::class.java
                    ).putExtra("from", "Large File Cleaner")
                )
                finish()
            } else {
                goToMain()
            }
        } else {
            goToMain()
        }


    }



    /* ---------------- callbacks ---------------- */

    private fun onPermissionResult(granted: Boolean) {
        if (granted) loadFiles() else goToMain()
    }

    private fun onDeleteClick(view: View) {
        DialogHelper.showDeleteConfirm(this) {
            deleteSelectedFiles()
        }
    }

    /**
     * All three popups anchor on rowTwo. The int passed as type picks the header text in
     * showFilterPopup and the branch in applyFilter: 0 for type, 1 for size and 2 for time.
     */
    private fun onTypeFilterClick(view: View) {
        showFilterPopup(binding.rowTwo, 0, typeFilters)

    }

    private fun onSizeFilterClick(view: View) {
        showFilterPopup(binding.rowTwo, 1, sizeFilters)
    }

    private fun onTimeFilterClick(view: View) {
        showFilterPopup(binding.rowTwo, 2, timeFilters)
    }

    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()

    }

    /* ---------------- filter popup ---------------- */

    private fun showFilterPopup(anchor: View, type: Int, filters: List<Filter>) {

        val v = layoutInflater.inflate(
            LayoutIds.popupFilter,
            null
        )

        // Sizes are in pixels. For example, with a 2,400 px screen and rowTwo at y = 300 with a
        // height of 150, anchorBottom is 450 and the popup gets 1,950 px plus the
        // filterPopupOffset dimension.
        val loc = IntArray(2)
        binding.rowTwo.getLocationOnScreen(loc)
        val anchorBottom = loc[1] + binding.rowTwo.height

        // popup covers the screen below the filter bar
        val screenHeight = resources.displayMetrics.heightPixels
        val heightDp = screenHeight - anchorBottom + resources.getDimensionPixelSize(DimenRes.filterPopupOffset)



        // The width follows the anchor. The final true makes the window focusable, which together
        // with isOutsideTouchable and the background drawable lets a tap outside dismiss it.
        val window = PopupWindow(
            v,
            anchor.width,
            heightDp,
            true
        )

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = true
        window.isTouchable = true

        val recyclerView = RecyclerListBinding2.bind(v)
        // The type popup hides the header, while the size and time popups relabel it.
        if (type==0) {
            recyclerView.emptyText.visibility =View.GONE
        }
        if (type==1) {
            recyclerView.emptyText.text ="Large than"
        }

        if (type==2) {
            recyclerView.emptyText.text ="Earlier than"
        }

        // A new FilterAdapter is built for each popup, so it binds from the current isSelect flags
        // without needing change notifications.
        recyclerView.recyclerView.adapter =
            FilterAdapter(filters, this, type, window)


        // Taps on the popup's root that no row consumes dismiss the window.
        recyclerView.root.setOnClickListener {
            dismissPopup(window, it)
        }

        window.showAsDropDown(anchor)
    }

    private fun dismissPopup(window: PopupWindow, view: View) {
        window.dismiss()
    }

    /**
     * Records the changed criterion, then rebuilds the visible list from allFiles by applying
     * type, size and time in turn, so changing one criterion keeps the other two. For example,
     * "Video", "100 MB" and "All time" show the videos in allFiles larger than 104,857,600 bytes,
     * with no time filtering.
     */
    fun applyFilter(type: Int, item: String) {
        LogUtils.log(tag, "type=$type keyName=$item")

        when (type) {
            0 ->{ binding.textFive.text = item

                selectedType = item
            }
            1 -> {binding.textTwo.text = item
                selectedSize = item}
            2 -> {binding.textThree.text = item
                selectedTime = item}
        }

        var result = when (selectedType) {
            "Image" -> allFiles.filter { it.isImage() }
            "Video" -> allFiles.filter { it.isVideo() }
            "Audio" -> allFiles.filter { it.isAudio() }
            "Document" -> allFiles.filter { it.isDoc() }
            "Archives" -> allFiles.filter { it.isZip() }
            "APK" -> allFiles.filter { it.isApk() }
            "Other types" -> allFiles.filter { it.isOther() }
            else -> allFiles
        }

        // 10 MB is inclusive, as in the load check (>=). All thresholds fit in Int, with 1 GB being
        // 1,073,741,824.
        result = when (selectedSize) {
            "10 MB" -> result.filter { it.size >= 10 * 1024 * 1024 }
            "50 MB" -> result.filter { it.size > 50 * 1024 * 1024 }
            "100 MB" -> result.filter { it.size > 100 * 1024 * 1024 }
            "500 MB" -> result.filter { it.size > 500 * 1024 * 1024 }
            "1 GB" -> result.filter { it.size > 1024 * 1024 * 1024 }
            else -> result
        }

        // Each branch passes the file's time and a day count (7, 30, 90, 180 or 365) to
        // TimeUtils.isOlderThanDays. "All time" reaches the else branch and keeps every file.
        result = when (selectedTime) {
            "1 week" -> result.filter { TimeUtils.isOlderThanDays(it.time, 7) }
            "1 month" -> result.filter { TimeUtils.isOlderThanDays(it.time, 30) }
            "3 months" -> result.filter { TimeUtils.isOlderThanDays(it.time, 90) }
            "6 months" -> result.filter { TimeUtils.isOlderThanDays(it.time, 180) }
            "1 year" -> result.filter { TimeUtils.isOlderThanDays(it.time, 365) }
            else -> result
        }

        // Only the adapter's items are replaced; allFiles itself is never narrowed here.
        adapter.replaceItems(result)
    }

    /**
     * keyName serves both as the row label and as the value sent to applyFilter. isSelect is
     * mutable and is flipped in place by onItemClick.
     */
    data class Filter(
        val keyName: String = "",
        var isSelect: Boolean = false
    )

    /* ---------------- holders ---------------- */

    class FilterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    /* ---------------- filter adapter ---------------- */

    class FilterAdapter(
        private val filters: List<Filter>,
        private val activity: LargeFileCleanActivity,
        private val filterType: Int,
        private val window: PopupWindow
    ) : RecyclerView.Adapter<FilterViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): FilterViewHolder {
            return FilterViewHolder(
                ViewInflater.inflate(
                    LayoutIds.itemFilter,
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int = filters.size

        override fun onBindViewHolder(
            holder: FilterViewHolder,
            position: Int
        ) {
            bindFilter(holder, position)
        }

        private fun bindFilter(
            holder: FilterViewHolder,
            position: Int
        ) {
            val binding = IconLabelRowBinding.bind(holder.itemView)

            val context = holder.itemView.context
            val item = filters[position]
            binding.label.text = item.keyName



            // The selected entry gets the highlight color and a visible icon. INVISIBLE, unlike
            // GONE, keeps the icon's space in the row layout.
            if (item.isSelect) {
                binding.label.setTextColor(
                    ContextCompat.getColor(context, TextColorRes.filterSelected)
                )
                binding.icon.visibility =View.VISIBLE
            } else {
                binding.label.setTextColor(
                    ContextCompat.getColor(context, TextColorRes.filterUnselected)
                )
                binding.icon.visibility =View.INVISIBLE
            }

            binding.root.setOnClickListener {
                onItemClick(
                    filters,
                    item,
                    activity,
                    filterType,
                    window,
                    it
                )
            }
        }

        companion object {



            /**
             * Tapping the entry that is already selected returns early and leaves the popup open.
             * Otherwise the tapped entry becomes the only selected one, the filter is applied and
             * the popup closes. The comparison uses data class equality on keyName and isSelect,
             * and keyNames are distinct within each list. If nothing is selected, currentSelected
             * is null and the tap goes through.
             */
            fun onItemClick(
                list: List<Filter>,
                data: Filter,
                activity: LargeFileCleanActivity,
                filterType: Int,
                window: PopupWindow,
                view: View
            ) {

                val currentSelected = list.firstOrNull { it.isSelect }

                if (data == currentSelected) return

                data.isSelect = true
                currentSelected?.isSelect = false

                activity.applyFilter(filterType, data.keyName)
                window.dismiss()
            }
        }
    }
}
