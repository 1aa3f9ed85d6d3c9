package com.telmebex.module_common.bean

/**
 * A sort option: key is sent as order_method, value is the label shown.
 */
data class SortBean(
        var key: String = "",
        var value: String = "",
        var is_selected: Boolean = false
)
