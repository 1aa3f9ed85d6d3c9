/*
 * Thin wrappers over Glide that load by URL or drawable resource into an ImageView, or by URL into
 * a custom target.
 */
package com.telmebex.module_common.utils.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget

object ImageLoader {

    fun loadImage(url: String?, view: ImageView) {
        // Glide.with(view) ties the request to the view's host lifecycle, so it stops when that
        // host is destroyed.
        Glide.with(view).load(url).into(view)
    }

    fun loadImage(@DrawableRes res: Int, view: ImageView) {
        Glide.with(view).load(res).into(view)
    }

    /**
     * Fetches [url] into [target] without a view (e.g. to preload).
     */
    fun loadImage(context: Context, url: String, target: CustomTarget<Drawable>) {
        Glide.with(context).load(url).into(target)
    }
}
