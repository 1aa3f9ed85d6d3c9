/*
 * A page of hospitals nested under hospital. HospitalData is also reused by HospitalListBean and
 * MainBean for their hospital lists.
 */
package com.telmebex.module_common.bean

data class HospitalBean(
        var hospital: Hospital = Hospital()
) {
    /**
     * skip and psize page the list the same way as the other paged beans.
     */
    data class Hospital(
            var list: MutableList<HospitalData> = mutableListOf(),
            var skip: Int = 0,
            var psize: Int = 0
    ) {
        data class HospitalData(
                var id: String = "",
                var logo: String = "",
                var hospital_name: String = "",
                var level_name: String = "",
                var property_name: String = "",
                var type_name: String = "",
                var address: String = "",
                var telephone: String = ""
        )
    }
}
