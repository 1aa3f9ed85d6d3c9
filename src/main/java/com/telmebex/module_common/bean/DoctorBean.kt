/*
 * Parses a page of doctors nested under doctor. Each DoctorData row also implements
 * MultiItemEntity, so a multi-type list adapter can read its layout type from itemType.
 */
package com.telmebex.module_common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A page of doctors; the next page starts at skip + psize.
 */
data class DoctorBean(
        var doctor: Doctor = Doctor()
) {
    /**
     * Every property has a default, so Doctor() builds an empty page with no rows and skip and
     * psize 0. The outer DoctorBean default relies on this. skip is the offset of this page's
     * first row, and psize is the page size.
     */
    data class Doctor(
            var list: MutableList<DoctorData> = mutableListOf(),
            var skip: Int = 0,
            var psize: Int = 0
    ) {
        /**
         * itemType picks the row layout in MineBrowseAdapter; rows from the server keep 0.
         */
        data class DoctorData(
                var doctor_id: String = "",
                var img: String = "",
                var avatar: String = "",
                var name: String = "",
                var custom_dept_name: String = "",
                var dept_name: String = "",
                var doctor_title: String = "",
                var hospital_name: String = "",
                var level_name: String = "",
                var fudan_rank_name: String = "",
                var dis_names: String = "",
                var score: String = "",
                var order_count: Int = 0,
                var min_price: String = "",
                var schedule_title: String = "",
                var ctime: String = "",
                var order_no: String = "",
                var is_medical: Int = 0,
                var belong_hospital_count: Int = 0,
                var num_count: Int = 0,
                var templateid: Int = 0,
                override var itemType: Int = 0
        ) : MultiItemEntity
    }
}
