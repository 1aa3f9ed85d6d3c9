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
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.utils.glide.ImageLoader

/**
 * Saves images to the gallery (MediaStore, Pictures) and tells the user how it went.
 */
object ImageSaver {

    fun saveBitmap(context: Context, bitmap: Bitmap) {
        ToastUtils.show(if (insert(context, bitmap)) "图片已保存到相册" else "图片保存失败")
    }

    /**
     * Fetches each URL and saves it; empty URLs are skipped.
     */
    fun saveImages(context: Context, urls: MutableList<String?>) {
        for (url in urls) {
            if (url.isNullOrEmpty()) continue
            ImageLoader.loadImage(context, url, object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val bitmap = (resource as? BitmapDrawable)?.bitmap
                    if (bitmap == null) ToastUtils.show("图片保存失败") else saveBitmap(context, bitmap)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.show("图片下载失败")
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
    }

    private fun insert(context: Context, bitmap: Bitmap): Boolean {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) } ?: false
    }
}
