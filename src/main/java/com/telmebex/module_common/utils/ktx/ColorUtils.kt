package com.telmebex.module_common.utils.ktx

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.telmebex.module_common.R

/**
 * Colours from resources, through the application context given to [init].
 */
object ColorUtils {

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * The app's main (brand) colour.
     */
    @ColorInt
    fun themeColor(): Int = getColor(R.color.colorAccent)

    /**
     * [color] with its alpha set to [alpha] (0..1; values outside are clamped).
     */
    @ColorInt
    fun withAlpha(@ColorInt color: Int, alpha: Float): Int {
        val a = (alpha.coerceIn(0f, 1f) * 255).toInt()
        return (color and 0x00FFFFFF) or (a shl 24)
    }
}
