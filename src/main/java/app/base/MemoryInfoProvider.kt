/*
 * Builds a new ActivityManager.MemoryInfo on each call and fills it from the activity service,
 * leaving default values when that service is absent.
 */
package app.base

import android.app.ActivityManager
import android.content.Context

internal object MemoryInfoProvider : () -> ActivityManager.MemoryInfo {

    override fun invoke(): ActivityManager.MemoryInfo {
        val memoryInfo = ActivityManager.MemoryInfo()
        (AppContext.context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

}
