/*
 * Builds the home tab's view. It fills the storage label and usage bar from StorageUtils, wires
 * the clean controls and the tool list, and routes every tap to openTool. openTool looks up the
 * tool key in the screens map to pick the activity and adds a scan type for the two recovery tools
 * before starting it. Keys are display strings, so the map, the click handlers and the keys the
 * adapter passes back must be spelled identically.
 */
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
import com.test.easy.easycleanerjunk.activity.appmanager.AppManagerAnimationActivity
import com.test.easy.easycleanerjunk.activity.appprocess.AProcessAnimalActivity
import com.test.easy.easycleanerjunk.activity.batteryinfo.BatteryInfoAnimationActivity
import com.test.easy.easycleanerjunk.activity.largefile.LargeFileAnimationActivity
import com.test.easy.easycleanerjunk.activity.photocompress.photo.StartCompressionPhotoActivity
import com.test.easy.easycleanerjunk.activity.recover.FileScanResultActivity
import com.test.easy.easycleanerjunk.activity.scanjunk.PrepareScanActivity
import com.test.easy.easycleanerjunk.activity.screenshot.ScreenShotAnimationActivity
import com.test.easy.easycleanerjunk.activity.similarphotos.RepeatPhotoAnimationActivity
import com.test.easy.easycleanerjunk.activity.whatsapp.WhatsAppCleanerAnimationActivity

/** The home screen's first tab: the storage figures, the clean button and the tool grid. */
class FirstTabFragment : BaseFragment() {
    /** Each tool's first screen; the recovery tools add their scan type. */
    private val screens = mapOf(
        "Junk Cleaner" to PrepareScanActivity::class.java,
        "Large File Cleaner" to LargeFileAnimationActivity::class.java,
        "App Manager" to AppManagerAnimationActivity::class.java,
        "App Process" to AProcessAnimalActivity::class.java,
        "WhatsApp Cleaner" to WhatsAppCleanerAnimationActivity::class.java,
        "Photo Recovery" to FileScanResultActivity::class.java,
        "Video Recovery" to FileScanResultActivity::class.java,
        "Battery Info" to BatteryInfoAnimationActivity::class.java,
        "Photo Compress" to StartCompressionPhotoActivity::class.java,
        "Similar Photos" to RepeatPhotoAnimationActivity::class.java,
        "Screenshot Cleaner" to ScreenShotAnimationActivity::class.java
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeScreenBinding.inflate(inflater, container, false)
        // Storage figures are read once when the view is created; nothing in this class updates
        // them afterwards.
        val used = StorageUtils.usedStorage
        val total = StorageUtils.totalStorage
        binding.tvStorageLabel.text = "${FileSizeFormatter.format(used)} / ${FileSizeFormatter.format(total)}"
        // Percent used, truncated by integer division: 30 GB used of 128 GB gives 3000 / 128 = 23.
        // A total of 0 shows 0 instead of dividing by zero.
        binding.usageBar.progress = if (total > 0) (used * 100 / total).toInt() else 0
        // Reads the value back from the bar, which clamps it to its max, so the text always
        // matches what the bar shows.
        binding.tvOptimizeStatus.text = "${binding.usageBar.progress}% used"
        binding.tvAnalyze.text = "Clean"
        // The analyze panel and the cleaner icon both open the junk cleaner.
        binding.llAnalyze.setOnClickListener { openTool("Junk Cleaner") }
        binding.ivCleaner.setOnClickListener { openTool("Junk Cleaner") }
        binding.rvStorage.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reports the chosen key untyped; the cast throws ClassCastException if it
        // passes anything but a String.
        binding.rvStorage.adapter = ToolSectionAdapter(requireActivity()) { key -> openTool(key as String) }
        return binding.root
    }

    private fun openTool(key: String) {
        // getValue throws NoSuchElementException for a key that is not in screens, so a new tool
        // needs an entry there first.
        val intent = Intent(requireContext(), screens.getValue(key))
        // Both recovery tools open FileScanResultActivity; the ScanType extra, 1 for photos and 3
        // for videos, is the only difference between their intents.
        when (key) {
            "Photo Recovery" -> intent.putExtra("ScanType", 1)
            "Video Recovery" -> intent.putExtra("ScanType", 3)
        }
        startActivity(intent)
    }
}
