/*
 * Hosts the home screen: a two-page ViewPager2 with custom bottom tab buttons, a banner ad and
 * several dialogs. Selection flows both ways: tab clicks set the pager item, and the pager's
 * onPageSelected callback restyles the tabs through updateTabSelection, so a swipe and a click end
 * in the same state. initViews wires all of this up. onResume shows a review prompt after a delay,
 * and onDestroy releases the review and banner helpers.
 */
package com.test.easy.easycleanerjunk.activity.home

import fragment.FirstTabFragment
import fragment.SecondTabFragment
import ad.limit.BannerAdManager
import android.graphics.Color
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.base.BasePermissionActivity
import app.base.EventLogger
import com.facebook.appevents.AppEventsLogger
import dialog.BackPromptDialog
import app.dialog.NotificationPopup
import dialog.ReviewDialog
import app.ui.binding.PagerScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import statusbar.RemoteConfig
import statusbar.StatusBarHelper

class NewMainActivity : BasePermissionActivity() {
    override val binding by lazy { PagerScreenBinding.inflate(layoutInflater) }

    /**
     * Index order here defines page order: position 0 is firstTab and 1 is secondTab, which
     * updateTabSelection and the click handlers rely on.
     */
    private val tabs: List<BaseFragment> by lazy { listOf(firstTab, secondTab) }
    private val firstTab by lazy { FirstTabFragment() }
    private val secondTab by lazy { SecondTabFragment() }

    override val statusBarLight = true
    var paused = false

    /**
     * Resets both tabs to unselected and regular weight before marking one, so at most one stays
     * highlighted. For position 1, secondTabs is selected and secondLabel is bold while the first
     * pair stays plain. Any other position leaves both unselected.
     */
    fun updateTabSelection(position: Int) {
        binding.firstTabs.isSelected = false
        binding.secondTabs.isSelected = false
        binding.firstLabel.typeface = android.graphics.Typeface.DEFAULT
        binding.secondLabel.typeface = android.graphics.Typeface.DEFAULT

        when (position) {
            0 -> {
                binding.firstTabs.isSelected = true
                binding.firstLabel.typeface = android.graphics.Typeface.DEFAULT_BOLD
            }
            1 -> {
                binding.secondTabs.isSelected = true
                binding.secondLabel.typeface = android.graphics.Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReviewDialog.release(this)
        BannerAdManager.release(this)
    }

    override fun initViews() {
        StatusBarHelper.setLightStatusBar(this, true)
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT)
        BannerAdManager.showBanner(this, binding.frameContainer, binding.bottomBar)
        EventLogger.logEvent("page_home")

        if (!areNotificationsEnabled()) {
            NotificationPopup(this){}.setUpView()
        }

        binding.pager.setAdapter(object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size
            override fun createFragment(position: Int) = tabs[position]
        })
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {handlePageChange(position) }
        })
        binding.firstTabs.setOnClickListener { onFirstTabClick(it) }
        binding.secondTabs.setOnClickListener { onSecondTabClick(it) }

        // Enabled from creation, so back presses open BackPromptDialog instead of closing the
        // screen.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                BackPromptDialog.show(this@NewMainActivity)
            }
        })

        // Log the "home" app event only once
        if (RemoteConfig.getInstance().getInt("fb_home", 0)==0){
            AppEventsLogger.newLogger(this).logEvent("home")
            RemoteConfig.getInstance().putInt("fb_home",1)
        }
    }

    private fun handlePageChange(position: Int) { updateTabSelection(position) }

    private fun onFirstTabClick(view: View?) { binding.pager.setCurrentItem(0) }

    private fun onSecondTabClick(view: View?) { binding.pager.setCurrentItem(1) }

    override fun onPause() {
        super.onPause()
        paused =true
    }
    override fun onResume() {
        super.onResume()
        // Every resume, including a return from another screen, schedules ReviewDialog.show one
        // second later. lifecycleScope drops the pending call if the activity is destroyed first,
        // but pausing does not cancel it.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            ReviewDialog.show(this@NewMainActivity)
        }
    }
}
