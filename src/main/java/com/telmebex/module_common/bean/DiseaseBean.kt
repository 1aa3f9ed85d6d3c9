/*
 * A page of diseases: list holds the items, skip and psize the paging position and size.
 */
package com.telmebex.module_common.bean

data class DiseaseBean(
        var list: MutableList<DiseaseBeanItem> = mutableListOf(),
        var skip: Int = 0,
        var psize: Int = 0
) {
    data class DiseaseBeanItem(
            var id: String = "",
            var name: String = "",
            var isChoose: Boolean = false
    )
}
