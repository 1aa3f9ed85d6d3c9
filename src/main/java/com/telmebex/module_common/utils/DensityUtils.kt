/*
 * Converts dp to whole pixels, rounding to the nearest: 10dp at density 2.75 gives 28.
 */
package com.telmebex.module_common.utils

import android.content.Context

object DensityUtils {

    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
