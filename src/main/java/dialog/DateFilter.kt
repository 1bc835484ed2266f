package dialog

import java.util.Calendar

/** Whether a modification time lies within the last 1, 6 or 24 months. */
object DateFilter {
    fun matchesOneMonth(time: Long): Boolean = withinMonths(time, 1)

    fun matchesSixMonths(time: Long): Boolean = withinMonths(time, 6)

    fun matches24Months(time: Long): Boolean = withinMonths(time, 24)

    /**
     * Measured back from now in the local calendar at the same time of day; the boundary and
     * future times both match.
     */
    private fun withinMonths(time: Long, months: Int): Boolean =
        time >= Calendar.getInstance().apply { add(Calendar.MONTH, -months) }.timeInMillis
}
