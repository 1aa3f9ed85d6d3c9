package com.telmebex.module_common.bean

/**
 * version is the latest version code; res describes its APK.
 */
data class AppVersionBean(
        var version: Int = 0,
        var res: Res = Res()
) {
    data class Res(
            var title: String = "",
            var intro: String = "",
            var url: String = "",
            var appvers: String = ""
    )
}
