/*
 * Holds one doctor's profile in doctor_info and the schedules in doctor_schedule. The schedule
 * data nests three levels: a schedule holds dates, and each date holds time slots.
 */
package com.telmebex.module_common.bean

/**
 * Every property has a default, so DoctorDetailBean() is an empty detail with a blank profile and
 * no schedules.
 */
data class DoctorDetailBean(
        var doctor_info: DoctorInfo = DoctorInfo(),
        var doctor_schedule: MutableList<DoctorSchedule> = mutableListOf()
) {
    /**
     * fav is 0 or 1 and is flipped locally after a follow request succeeds.
     */
    data class DoctorInfo(
            var doctor_id: String = "",
            var hospital_id: String = "",
            var img: String = "",
            var avatar: String = "",
            var name: String = "",
            var dept_name: String = "",
            var doctor_title: String = "",
            var hospital_name: String = "",
            var level_name: String = "",
            var fudan_rank_name: String = "",
            var score: String = "",
            var order_count: Int = 0,
            var dis_names: String = "",
            var fav: Int = 0,
            var is_medical: Int = 0,
            var belong_hospital_count: Int = 0
    )

    /**
     * type 10 is an offline clinic, any other type online.
     */
    data class DoctorSchedule(
            var main: Int = 0,
            var is_medical: Int = 0,
            var type: Int = 0,
            var hospital_id: Int = 0,
            var hospital_name: String = "",
            var dept_name: String = "",
            var total_surplus_num: Int = 0,
            var schema_date_list: MutableList<SchemaDate> = mutableListOf()
    ) {
        /**
         * One day of a schedule: schema_week and month_day label the day. schema_time_list is
         * typed as a read-only List, unlike the MutableList fields above, so changing the slots
         * means assigning a new list.
         */
        data class SchemaDate(
                var schema_week: String = "",
                var month_day: String = "",
                var schema_time_list: List<SchemaTime> = listOf()
        ) {
            /**
             * ext_type: 1 has an order (order_no), 2 and 3 bookable (id is the register id), 4 and 5 unavailable.
             */
            data class SchemaTime(
                    var id: String = "",
                    var ext: String = "",
                    var ext_type: Int = 0,
                    var order_no: String = ""
            )
        }
    }
}
