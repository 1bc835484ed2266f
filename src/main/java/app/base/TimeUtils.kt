package app.base

import java.util.concurrent.TimeUnit

object TimeUtils {
    /** Minutes since the epoch. */
    @JvmStatic
    fun getCurrentMinute(): Long = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())

    @JvmStatic
    fun nanoTime(): Long = System.nanoTime()

    /** True when the time (ms) lies more than the given number of days back. */
    @JvmStatic
    fun isOlderThanDays(time: Long, days: Int): Boolean =
        System.currentTimeMillis() - time > TimeUnit.DAYS.toMillis(days.toLong())
}
