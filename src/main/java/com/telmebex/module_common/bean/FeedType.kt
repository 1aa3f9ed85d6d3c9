/*
 * A feedback category; isSelected is a local selection flag.
 */
package com.telmebex.module_common.bean

data class FeedType(
        var id: String = "",
        var name: String = "",
        var isSelected: Boolean = false
)
