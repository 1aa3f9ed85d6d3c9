/*
 * One body part by id and name, with a local isChoose flag.
 */
package com.telmebex.module_common.bean

data class BodyBeanItem(
        var id: String = "",
        var name: String = "",
        var isChoose: Boolean = false
)
