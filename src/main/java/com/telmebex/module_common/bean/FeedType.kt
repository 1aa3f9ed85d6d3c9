package com.telmebex.module_common.bean

data class FeedType(
        var name: String = "",
        var isSelected: Boolean = false
)
