package com.telmebex.module_common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object ViewCaptureUtils {

    /**
     * A bitmap of [view] as it is drawn at its laid-out size; null before it has a size.
     */
    fun createBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
