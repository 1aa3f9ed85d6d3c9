package com.telmebex.module_common.bean

data class SplashAdBean(
        var ad: SplashAdData = SplashAdData()
) {
    /**
     * onpic is the image; url, when not empty, is opened on a tap.
     */
    data class SplashAdData(
            var onpic: String = "",
            var url: String = ""
    )
}
