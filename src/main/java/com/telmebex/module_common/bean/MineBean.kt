package com.telmebex.module_common.bean

/**
 * A row of the "mine" menu. isLogin rows need a login first; route is a path or a yiyun:// url; agent is the tracking value.
 */
data class MineBean(
        var icon: Int = 0,
        var title: String = "",
        var content: String = "",
        var route: String = "",
        var isLogin: Boolean = true,
        var agent: String = ""
)
