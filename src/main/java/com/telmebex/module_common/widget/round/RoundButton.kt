package com.telmebex.module_common.widget.round

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button with a rounded background; change its colours through [delegate] to keep the shape.
 */
class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    val delegate = RoundViewDelegate(this, context, attrs)
}
