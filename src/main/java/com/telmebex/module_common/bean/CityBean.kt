package com.telmebex.module_common.bean

/**
 * Cities to pick from: the hot ones, and all of them grouped under their index letter.
 */
data class CityBean(
        var hot: MutableList<Region.SubData> = mutableListOf(),
        var list: MutableList<Region> = mutableListOf()
) {
    /**
     * name is the index letter.
     */
    data class Region(
            var name: String = "",
            var sub: MutableList<SubData> = mutableListOf()
    ) {
        data class SubData(
                var name: String = "",
                var pro_name: String = ""
        )
    }
}
