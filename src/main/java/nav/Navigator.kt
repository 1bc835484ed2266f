package nav

import android.app.Activity
import android.content.Intent
import com.test.easy.easycleanerjunk.activity.home.NewMainActivity

/** Leaves the splash: a return from the background goes back to the screen below, else home opens. */
object Navigator {
    fun openHome(activity: Activity) {
        if (!activity.intent.getBooleanExtra("isHotLaunch", false)) {
            activity.startActivity(Intent(activity, NewMainActivity::class.java))
        }
        activity.finish()
    }
}
