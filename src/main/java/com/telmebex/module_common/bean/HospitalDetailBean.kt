/*
 * One hospital's detail data: the HospitalData fields except id, plus fudan_rank_name, intro and
 * guahao_open_state.
 */
package com.telmebex.module_common.bean

data class HospitalDetailBean(
        var logo: String = "",
        var hospital_name: String = "",
        var level_name: String = "",
        var property_name: String = "",
        var type_name: String = "",
        var address: String = "",
        var fudan_rank_name: String = "",
        var intro: String = "",
        var telephone: String = "",
        var guahao_open_state: Int = 0
)
