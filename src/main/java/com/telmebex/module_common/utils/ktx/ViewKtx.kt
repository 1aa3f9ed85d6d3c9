/*
 * Extensions that draw row dividers in a RecyclerView and put an inline icon before a TextView's
 * text. Both take their defaults from module resources through ColorUtils and ContextCompat.
 */
package com.telmebex.module_common.utils.ktx

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.module_common.R

/**
 * A [height] px line of [color] (0: the light grey divider colour) under each row, inset by
 * [marginStart] and [marginEnd] px.
 */
fun RecyclerView.addDivider(@ColorInt color: Int, marginStart: Int, marginEnd: Int, height: Int) {
    // A color of 0 (fully transparent) means the default divider colour, so transparent itself
    // cannot be chosen.
    val paint = Paint().apply { this.color = if (color == 0) ColorUtils.getColor(R.color.color_F4F5F7) else color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves height px below every row, so the line drawn in onDraw sits in that gap
            // rather than over the next row.
            outRect.bottom = height
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                // Only attached children are walked, so only visible rows get a line. bottom does
                // not include any translation during item animations.
                val bottom = parent.getChildAt(i).bottom.toFloat()
                c.drawRect((parent.paddingLeft + marginStart).toFloat(), bottom,
                    (parent.width - parent.paddingRight - marginEnd).toFloat(), bottom + height, paint)
            }
        }
    })
}

/**
 * Sets [text] on [tv] after the [icon], drawn inline at the text's size.
 */
fun Context.setTextWithIcon(tv: TextView, @DrawableRes icon: Int, text: String) {
    // Two leading spaces: the first is replaced by the icon span, the second separates it from the
    // text. If the drawable is missing, the text just keeps both spaces.
    val span = SpannableString("  $text")
    ContextCompat.getDrawable(this, icon)?.let {
        // Square bounds the size of the text in px: 14sp at a scaled density of 3 gives a 42x42
        // icon.
        it.setBounds(0, 0, tv.textSize.toInt(), tv.textSize.toInt())
        span.setSpan(ImageSpan(it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    tv.text = span
}
