package fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.binding.SettingsPanelBinding

/** The home screen's second tab: the menu (settings and the privacy policy). */
class SecondTabFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingsPanelBinding.inflate(inflater, container, false)
        binding.menuItem1.text = "Settings"
        binding.menuItem1.setOnClickListener {
            startActivity(Intent().setClassName(requireContext(), "com.test.easy.easycleanerjunk.activity.SettingActivity"))
        }
        binding.menuItem2.text = "Privacy Policy"
        binding.menuItem2.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")))
        }
        listOf(binding.menuItem3, binding.menuItem4, binding.menuItem5, binding.menuItem6).forEach { it.visibility = View.GONE }
        return binding.root
    }
}
