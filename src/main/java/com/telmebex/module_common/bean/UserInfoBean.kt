package com.telmebex.module_common.bean

/**
 * The logged-in user (Api/user/info/my; Api/user/login/phoneLogin adds the session token).
 */
data class UserInfoBean(
        var uid: String = "",
        var phone: String = "",
        var token: String = "",
        var avatar: String = "",
        var nickname: String = "",
        var fav_total: String = ""
)
