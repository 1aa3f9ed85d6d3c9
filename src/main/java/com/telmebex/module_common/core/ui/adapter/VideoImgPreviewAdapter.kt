/*
 * Shows a list of FileBean entries as preview pages, and each holder switches between its
 * VideoView and its photo view.
 */
package com.telmebex.module_common.core.ui.adapter

import android.net.Uri
import android.widget.ImageView
import android.widget.VideoView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.FileBean
import com.telmebex.module_common.utils.glide.ImageLoader

/**
 * One full-screen page per file: the video when url_video is set (looping once ready), else the image.
 */
class VideoImgPreviewAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.item_video_img_preview) {

    init {
        // Registering the photo view lets the adapter's child click listener receive taps on the
        // image.
        addChildClickViewIds(R.id.photoView)
    }

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        val isVideo = item.url_video.isNotEmpty()
        // Both views are toggled on every bind because holders are reused between video pages and
        // image pages.
        holder.setGone(R.id.videoView, !isVideo).setGone(R.id.photoView, isVideo)
        val videoView = holder.getView<VideoView>(R.id.videoView)
        if (isVideo) {
            // Looping is set first, and playback starts only once the video is prepared.
            videoView.setOnPreparedListener { it.isLooping = true; videoView.start() }
            videoView.setVideoURI(Uri.parse(item.url_video))
        } else {
            // Stops any video left playing from the holder's previous item.
            videoView.stopPlayback()
            ImageLoader.loadImage(item.url_img, holder.getView<ImageView>(R.id.photoView))
        }
    }
}
