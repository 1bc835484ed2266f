package app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager

/** Keeps the last ACTION_BATTERY_CHANGED values in [status] and calls [onChange] after each one. */
class BatteryReceiver(private val onChange: () -> Unit) : BroadcastReceiver() {

    class BatteryStatus(
        val level: Int = 0, val scale: Int = 100, val plugged: Int = 0,
        val temperature: Int = 0, val voltage: Int = 0, val capacity: Double = 0.0
    )

    override fun onReceive(context: Context, intent: Intent) {
        status = BatteryStatus(
            intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
            intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100),
            intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
            intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
            intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
            designCapacity(context)
        )
        onChange()
    }

    companion object {
        @JvmField
        var status = BatteryStatus()

        /** The design capacity in mAh, as the platform's power profile gives it (0 if unreadable). */
        fun designCapacity(context: Context): Double = try {
            val profile = Class.forName("com.android.internal.os.PowerProfile")
                .getConstructor(Context::class.java).newInstance(context)
            profile.javaClass.getMethod("getBatteryCapacity").invoke(profile) as Double
        } catch (e: Exception) {
            0.0
        }
    }
}
