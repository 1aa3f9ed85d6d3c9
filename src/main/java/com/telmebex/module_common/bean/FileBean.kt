package com.telmebex.module_common.bean

/**
 * A picked file: a video when url_video is not empty, else an image.
 */
data class FileBean(
        var url_video: String = "",
        var url_img: String = ""
)
