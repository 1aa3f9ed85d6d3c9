/*
 * A selectable option: value is its text, isChoose its selection flag.
 */
package com.telmebex.module_common.bean

data class OrderTypeBean(
        var value: String = "",
        var isChoose: Boolean = false
)
