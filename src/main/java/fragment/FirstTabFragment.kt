package fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.FileSizeFormatter
import app.base.StorageUtils
import app.deviceinfo.ToolSectionAdapter
import app.ui.binding.HomeScreenBinding

/** The home screen's first tab: the storage figures, the clean button and the tool grid. */
class FirstTabFragment : BaseFragment() {
    /** Each tool's first screen, under the package's activity folder; the recovery tools add their scan type. */
    private val screens = mapOf(
        "Junk Cleaner" to "scanjunk.PrepareScanActivity",
        "Large File Cleaner" to "largefile.LargeFileAnimationActivity",
        "App Manager" to "appmanager.AppManagerAnimationActivity",
        "App Process" to "appprocess.AProcessAnimalActivity",
        "WhatsApp Cleaner" to "whatsapp.WhatsAppCleanerAnimationActivity",
        "Photo Recovery" to "recover.FileScanResultActivity",
        "Video Recovery" to "recover.FileScanResultActivity",
        "Battery Info" to "batteryinfo.BatteryInfoAnimationActivity",
        "Photo Compress" to "photocompress.photo.StartCompressionPhotoActivity",
        "Similar Photos" to "similarphotos.RepeatPhotoAnimationActivity",
        "Screenshot Cleaner" to "screenshot.ScreenShotAnimationActivity"
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeScreenBinding.inflate(inflater, container, false)
        val used = StorageUtils.usedStorage
        val total = StorageUtils.totalStorage
        binding.tvStorageLabel.text = "${FileSizeFormatter.format(used)} / ${FileSizeFormatter.format(total)}"
        binding.usageBar.progress = if (total > 0) (used * 100 / total).toInt() else 0
        binding.tvOptimizeStatus.text = "${binding.usageBar.progress}% used"
        binding.tvAnalyze.text = "Clean"
        binding.llAnalyze.setOnClickListener { openTool("Junk Cleaner") }
        binding.ivCleaner.setOnClickListener { openTool("Junk Cleaner") }
        binding.rvStorage.layoutManager = LinearLayoutManager(requireContext())
        binding.rvStorage.adapter = ToolSectionAdapter(requireActivity()) { key -> openTool(key as String) }
        return binding.root
    }

    private fun openTool(key: String) {
        val intent = Intent().setClassName(requireContext(), "com.test.easy.easycleanerjunk.activity." + screens.getValue(key))
        when (key) {
            "Photo Recovery" -> intent.putExtra("ScanType", 1)
            "Video Recovery" -> intent.putExtra("ScanType", 3)
        }
        startActivity(intent)
    }
}
