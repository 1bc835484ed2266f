/*
 * Converts dp to whole pixels by the display density, rounding to nearest: 3 dp at density 2.75
 * gives 8 px.
 */
package statusbar

import android.content.Context

object DisplayUtil {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
