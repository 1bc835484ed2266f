package statusbar

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat

/** Status-bar colour, icon brightness and height. The screens draw under a coloured bar. */
object StatusBarHelper {
    /**
     * Lets Java callers write StatusBarHelper.instance instead of INSTANCE.
     */
    @JvmField
    val instance = this

    /** Dark icons on a light bar when light is true. */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = light
    }

    /** Colours the bar and lets the content draw under it; callers pad by getStatusBarHeight(). */
    @Suppress("DEPRECATION")
    fun setStatusBarColor(activity: Activity, color: Int) {
        val decor = activity.window.decorView
        // Or-ing keeps the flags already set; LAYOUT_STABLE keeps the insets fixed when system
        // bars show or hide.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = color
    }

    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        // The result is 0 when the platform has no such dimen, so callers add no padding.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
