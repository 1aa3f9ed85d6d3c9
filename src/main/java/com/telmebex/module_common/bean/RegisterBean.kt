/*
 * Holds registration data as nested data classes: a doctor's profile with a disease list, one
 * schedule entry, and three text fields. Every property is a mutable var with an empty or zero
 * default, so each class can be built with no arguments and filled in later.
 */
package com.telmebex.module_common.bean

data class RegisterBean(
        var doctor_info: DoctorInfo = DoctorInfo(),
        var schedule_info: ScheduleInfo = ScheduleInfo(),
        var intro: String = "",
        var notice: String = "",
        var tips: String = ""
) {
    data class DoctorInfo(
            var address: String = "",
            var avatar: String = "",
            var dept_name: String = "",
            var doctor_id: String = "",
            var doctor_title: String = "",
            var father_dept_name: String = "",
            var hospital_name: String = "",
            var img: String = "",
            var name: String = "",
            var dis_list: MutableList<DoctorDiseaseBean> = mutableListOf()
    ) {
        /**
         * isChoose starts false and can be changed in place; as a constructor property it also
         * counts in equals and hashCode.
         */
        data class DoctorDiseaseBean(
                var id: String = "",
                var name: String = "",
                var isChoose: Boolean = false
        )
    }

    data class ScheduleInfo(
            var doctor_price: String = "",
            var inquiry_title: String = "",
            var schedule_date: String = "",
            var schedule_time: String = "",
            var schedule_title: String = "",
            var schedule_week: String = "",
            var type: Int = 0
    )
}
