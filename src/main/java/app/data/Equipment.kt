package app.data

import android.os.Build
import android.provider.Settings
import app.base.AppContext

/** The device's name: the one the user gave it, else its model. */
object Equipment {
    fun get(): String? = Settings.Global.getString(AppContext.context().contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
}
