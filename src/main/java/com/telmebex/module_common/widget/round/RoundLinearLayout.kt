package com.telmebex.module_common.widget.round

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout with a rounded background; change its colours through [delegate] to keep the shape.
 */
class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val delegate = RoundViewDelegate(this, context, attrs)
}
