package com.telmebex.module_common.bean

/**
 * Every hospital of the current city, in one unpaged list.
 */
data class HospitalListBean(
        var hospital: MutableList<HospitalBean.Hospital.HospitalData> = mutableListOf()
)
