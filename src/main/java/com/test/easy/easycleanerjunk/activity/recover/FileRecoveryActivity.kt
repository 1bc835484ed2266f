/*
 * Lists recoverable files grouped by modification date, lets the user narrow the list by age and
 * size and change the grid's column count, and copies the selected files into a folder on external
 * storage. The files come from the shared companion holder. initViews reads the scan type, builds
 * the list and filter adapters and starts the first grouping, while onPermissionReady wires the
 * click handlers. Filter choices are kept as isSelect flags in three lists: a tab row loads one
 * list into the filter grid, and a tap on an entry goes through applyFilter, which moves the flag
 * and then either regroups on a background coroutine or changes the span count. Recovery copies
 * the selected paths and then opens the result screen with the count and scan type.
 */
package com.test.easy.easycleanerjunk.activity.recover

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.base.BasePermissionActivity
import app.base.FileSizeFormatter
import app.ui.binding.SettingsBinding
import com.test.easy.easycleanerjunk.R
import com.test.easy.easycleanerjunk.bean.FolderBean
import com.test.easy.easycleanerjunk.bean.RecoveryBean
import com.test.easy.easycleanerjunk.bean.RecoveryFilterBean
import app.deviceinfo.CleanGroupAdapter
import app.deviceinfo.RecoveryFilterAdapter
import dialog.DateFilter
import app.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import statusbar.StatusBarHelper
import java.io.File

class FileRecoveryActivity : BasePermissionActivity() {
    override val binding: SettingsBinding by lazy {
        SettingsBinding.inflate(layoutInflater)
    }
    val edgeToEdgeEnabled: Boolean
        get() = true

    /**
     * Exactly one entry is meant to be selected; its position, not its label, picks the rule in
     * matchesDateFilter, so index 0 ("All") or no selection at all (-1) lets every file through.
     */
    private val dateFilters =
        arrayListOf(
            RecoveryFilterBean("All", "Date", true),
            RecoveryFilterBean("With 1 month", "Date"),
            RecoveryFilterBean("With 6 months", "Date"),
            RecoveryFilterBean("With 24 months", "Date")
        )

    /**
     * Read by position in matchesSizeFilter, so the order of these entries must line up with the
     * byte ranges there.
     */
    private var sizeFilters =
        arrayListOf(
            RecoveryFilterBean("All", "Size", true),
            RecoveryFilterBean("0 - 1 M", "Size"),
            RecoveryFilterBean("1 - 5 M", "Size"),
            RecoveryFilterBean("> 5 M", "Size")
        )

    /**
     * The position of the selected entry becomes the span count in applyFilter: 0 gives 2 columns,
     * 1 gives 3 and 2 gives 4.
     */
    val layoutFilters =
        arrayListOf(
            RecoveryFilterBean("2 columns", "Layout", true),
            RecoveryFilterBean("3 columns", "Layout"),
            RecoveryFilterBean("4 columns", "Layout")
        )

    private lateinit var adapter: CleanGroupAdapter
    private lateinit var filterAdapter: RecoveryFilterAdapter

    override fun initViews() {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)

        // Set before the adapter is built because the adapter takes it. Type 1 also counts small
        // images for the thumbnail toggle, and type 3 hides the header and later sends recoveries
        // to the "Video" folder.
        scanType = intent.extras?.getInt("ScanType") ?: 0
        if (scanType == 1) {
            loadThumbnailInfo()
        } else if (scanType == 3) {
            binding.headerLayout.visibility = View.GONE
        }

        // The adapter reports whether everything is selected and how many items are; the recover
        // button text shows the count and is disabled while it is 0.
        adapter = CleanGroupAdapter(scanType) { selected, count ->
            binding.iconThree.isSelected = selected
            binding.titleText.text = "Recover(${count})"
            binding.titleText.isEnabled = count > 0
        }
        binding.listView.adapter = adapter

        filterAdapter = RecoveryFilterAdapter { applyFilter(it) }
        binding.gridView.adapter = filterAdapter

        loadRecoveryFolders()
    }

    private var scanType = 0

    private fun recoverFilesTo(file: File) {
        // The selected paths are captured before the copy starts, so the count passed on as
        // "Number" is the number of files that were asked for.
        val files = adapter.getSelectedRecoveries().map { it.path }   // list of Strings
        DialogHelper.copyFilesWithSheet(
            context = this,
            lifecycleScope = lifecycleScope,
            list = files,
            dir = file,
            copyProgressAction = {},
            finish = {
                adapter.selectAll(false)
                startActivity(
                    Intent(this, FileRecoveredActivity::class.java).apply {
                        putExtra("Number", files.size)
                        putExtra("ScanType", scanType)
                    }
                )
            }
        )
    }

    private fun matchesSizeFilter(bean: RecoveryBean): Boolean {
        // Bounds are inclusive byte counts; for example, a 3 MB file of 3145728 bytes fails range
        // 1 (at most 1048576) and passes range 2 (at most 5242880).
        val index = sizeFilters.indexOfFirst { it.isSelect }

        val length = File(bean.path).length()

        return when (index) {
            1 -> length in 0..1048576L
            2 -> length in 1048576L..(1048576L * 5)
            3 -> length > 1048576L * 5
            else -> true
        }
    }

    private fun matchesDateFilter(bean: RecoveryBean): Boolean {
        val index = dateFilters.indexOfFirst { it.isSelect }
        val modified = File(bean.path).lastModified()

        return when (index) {
            1 -> DateFilter.matchesOneMonth(modified)
            2 -> DateFilter.matchesSixMonths(modified)
            3 -> DateFilter.matches24Months(modified)
            else -> true
        }
    }

    /** The grouping in progress; a new filter cancels it so an older list can't replace the newer one. */
    private var loadJob: Job? = null

    // Groups the filtered recoveries by their modification date.
    private fun loadRecoveryFolders() = lifecycleScope.launch(Dispatchers.IO) {
        val recoveryMaps = HashMap<String, ArrayList<RecoveryBean>>()

        folder?.recoveryList?.forEach { bean ->
            if (matchesDateFilter(bean) && matchesSizeFilter(bean)) {
                val f = File(bean.path)
                val dateStr = FileSizeFormatter.formatDate(f.lastModified())

                // The first file seen for a given date string creates that date's list; later
                // files with the same date are appended to it, so each FolderBean holds one day's
                // files.
                if (recoveryMaps[dateStr].isNullOrEmpty()) {
                    recoveryMaps[dateStr] = ArrayList()
                }
                recoveryMaps[dateStr]?.add(bean)
            }
        }

        // HashMap iteration order is unspecified, so the date groups are not sorted by this code.
        val folderList = recoveryMaps.map { (dateStr, beans) ->
            FolderBean(time = dateStr, recoveryList = beans)
        }

        // This UI update is a child of the background job, so cancelling loadJob also drops an
        // update that has not run yet.
        launch(Dispatchers.Main) {
            adapter.setFolders(ArrayList(folderList))
        }
    }.also { loadJob?.cancel(); loadJob = it }

    private fun loadThumbnailInfo() = lifecycleScope.launch(Dispatchers.IO) {
        var count = 0

        // Each file is decoded in full on the IO dispatcher, so the time taken grows with the
        // number and size of the images.
        folder?.recoveryList?.forEach { item ->
            runCatching {
                val bitmap = BitmapFactory.decodeFile(item.path)
                // decodeFile returns null for anything it cannot decode, and runCatching swallows
                // exceptions, so such files are neither counted nor flagged. An image counts as a
                // thumbnail when either side is under 256 pixels, for example 1024x200.
                if (bitmap != null && (bitmap.height < 256 || bitmap.width < 256)) {
                    count++
                    item.isThumbnails = true
                }
            }
        }

        launch(Dispatchers.Main) {
            binding.subtitleText.text = "Hide thumbnails ($count)"
        }
    }

    /**
     * Always collapses the filter panel and resets all three tab arrows; with no bean, as from the
     * footer tap, that is all it does.
     */
    private fun applyFilter(bean: RecoveryFilterBean? = null) {
        val llFilter = binding.footerFrame
        llFilter.visibility = View.GONE
        binding.toolbarLayout.background = ContextCompat.getDrawable(this, R.color.filter_collapsed_bg)
        binding.iconOne.setImageResource(R.mipmap.ic_filter_collapsed)
        binding.iconFour.setImageResource(R.mipmap.ic_filter_collapsed)
        binding.iconTwo.setImageResource(R.mipmap.ic_filter_collapsed)

        bean?.let {
            when (it.type) {
                "Date" -> {
                    // Clears the old choice before marking the entry equal to the tapped bean, so
                    // that only one entry stays selected for the index lookup in
                    // matchesDateFilter.
                    dateFilters.firstOrNull { f -> f.isSelect }?.isSelect = false
                    dateFilters.firstOrNull { f -> f == it }?.isSelect = true
                    // Regrouping starts a new job and cancels the one still running, so the last
                    // filter chosen decides the list.
                    loadRecoveryFolders()
                }

                "Size" -> {
                    sizeFilters.firstOrNull { f -> f.isSelect }?.isSelect = false
                    sizeFilters.firstOrNull { f -> f == it }?.isSelect = true
                    loadRecoveryFolders()
                }

                "Layout" -> {
                    layoutFilters.firstOrNull { f -> f.isSelect }?.isSelect = false
                    layoutFilters.firstOrNull { f -> f == it }?.isSelect = true
                    // indexOf is called after the flags change, so it reads the tapped entry's
                    // position: the third entry (index 2) gives 4 columns.
                    val spanCount = when (layoutFilters.indexOf(it)) {
                        1 -> 3
                        2 -> 4
                        else -> 2
                    }
                    adapter.setSpanCount(spanCount)
                }
            }
        }
    }

    /**
     * Opens the filter panel if it is closed and loads the tapped row's options: rowTwo is date
     * with iconOne, rowFour is size with iconFour, and rowThree is layout with iconTwo. Every
     * other arrow is shown as collapsed.
     */
    private fun updateFilterTabs(id: Int) {
        if (binding.footerFrame.visibility != View.VISIBLE) {
            binding.footerFrame.visibility = View.VISIBLE
            binding.toolbarLayout.background = ContextCompat.getDrawable(this, R.color.filter_expanded_bg)
        }
        if (id == binding.rowTwo.id) {
            binding.iconOne.setImageResource(R.mipmap.ic_filter_expanded)
            filterAdapter.setItems(dateFilters)
        } else {
            binding.iconOne.setImageResource(R.mipmap.ic_filter_collapsed)
        }
        if (id == binding.rowFour.id) {
            binding.iconFour.setImageResource(R.mipmap.ic_filter_expanded)
            filterAdapter.setItems(sizeFilters)
        } else {
            binding.iconFour.setImageResource(R.mipmap.ic_filter_collapsed)
        }
        if (id == binding.rowThree.id) {
            binding.iconTwo.setImageResource(R.mipmap.ic_filter_expanded)
            filterAdapter.setItems(layoutFilters)
        } else {
            binding.iconTwo.setImageResource(R.mipmap.ic_filter_collapsed)
        }
    }

    override fun onPermissionReady() {
        binding.footerFrame.setOnClickListener {
            applyFilter()
        }
        binding.avatarFrame.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Back simply finishes; the avatar tap goes through the same dispatcher, so both leave the
        // screen the same way.
        onBackPressedDispatcher.addCallback { finish() }
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            adapter.setHideThumbnails(isChecked)
        }

        binding.contentFrame.setOnClickListener {
            // Flips the select-all state locally and pushes it to the adapter, which then reports
            // back through the callback set in initViews.
            binding.iconThree.isSelected = !binding.iconThree.isSelected
            adapter.selectAll(binding.iconThree.isSelected)
        }
        binding.rowTwo.setOnClickListener {
            updateFilterTabs(it.id)
        }
        binding.rowFour.setOnClickListener {
            updateFilterTabs(it.id)
        }
        binding.rowThree.setOnClickListener {
            updateFilterTabs(it.id)
        }

        binding.titleText.setOnClickListener {
            // Only scan types 1 and 3 get a subfolder name; any other type uses an empty name
            // under the recovery directory.
            val folderName = when (scanType) {
                1 -> "Photo"
                3 -> "Video"
                else -> ""
            }
            val recoveryDir = File(
                Environment.getExternalStorageDirectory(),
                this@FileRecoveryActivity.resources.getString(R.string.recovery_folder_name)
            )
            val typeDir = File(recoveryDir, folderName).apply {
                // mkdirs creates the recovery directory as well as the type folder if neither
                // exists yet.
                if (!exists()) mkdirs()
            }
            recoverFilesTo(typeDir)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Shared across instances; this screen only reads recoveryList from it, through both
         * background loaders, and never assigns it.
         */
        var folder: FolderBean? = FolderBean()
    }
}
