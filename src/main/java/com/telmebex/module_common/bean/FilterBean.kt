package com.telmebex.module_common.bean

/**
 * A filter tab of the doctor list: key names the filter, value is the label shown.
 */
data class FilterBean(
        var key: String = "",
        var value: String = "",
        var is_selected: Boolean = false
)
