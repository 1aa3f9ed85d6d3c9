package com.telmebex.module_common.bean

/**
 * Cities to pick from: the hot ones, and all of them grouped by province.
 */
data class CityBean(
        var hot: MutableList<Region.SubData> = mutableListOf(),
        var region: MutableList<Region> = mutableListOf()
) {
    /**
     * A province and its cities.
     */
    data class Region(
            var name: String = "",
            var sub: MutableList<SubData> = mutableListOf()
    ) {
        /**
         * letter is the index letter of the city name.
         */
        data class SubData(
                var name: String = "",
                var pro_name: String = "",
                var letter: String = ""
        )
    }
}
