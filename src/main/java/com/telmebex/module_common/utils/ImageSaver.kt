/*
 * Writes bitmaps into the shared image collection as JPEG files. It can also fetch remote images
 * through ImageLoader and save them the same way. saveImages starts one asynchronous load per URL,
 * and each finished load that yields a BitmapDrawable is passed to saveBitmap. Saves therefore
 * happen later, in whatever order the loads finish.
 */
package com.telmebex.module_common.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telmebex.module_common.utils.glide.ImageLoader

/**
 * Saves images to the gallery (MediaStore, Pictures).
 */
object ImageSaver {

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH is only set from Android 10 on, where the column exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        // A null uri means the row could not be created, and nothing is written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        // Quality 90 of 100. use closes the stream even if compress throws.
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Fetches each URL and saves it; empty URLs are skipped.
     */
    fun saveImages(context: Context, urls: MutableList<String?>) {
        for (url in urls) {
            if (url.isNullOrEmpty()) continue
            ImageLoader.loadImage(context, url, object : CustomTarget<Drawable>() {
                // Drawables that are not BitmapDrawable, such as animated GIFs, are skipped
                // without saving.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    (resource as? BitmapDrawable)?.bitmap?.let { saveBitmap(context, it) }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }
}
