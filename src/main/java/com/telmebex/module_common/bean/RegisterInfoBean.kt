package com.telmebex.module_common.bean

/**
 * One label and value row of the booking info; content may carry <font> markup.
 */
data class RegisterInfoBean(
        var title: String = "",
        var content: String = ""
)
