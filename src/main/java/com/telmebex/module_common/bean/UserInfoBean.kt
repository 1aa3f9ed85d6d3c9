package com.telmebex.module_common.bean

/**
 * The logged-in user's header on the "mine" page.
 */
data class UserInfoBean(
        var avatar: String = "",
        var nickname: String = "",
        var fav_total: String = ""
)
