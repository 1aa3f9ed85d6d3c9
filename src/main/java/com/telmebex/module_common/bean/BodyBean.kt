package com.telmebex.module_common.bean

/**
 * The body parts that diseases are grouped by.
 */
data class BodyBean(
        var body: MutableList<BodyBeanItem> = mutableListOf()
)
