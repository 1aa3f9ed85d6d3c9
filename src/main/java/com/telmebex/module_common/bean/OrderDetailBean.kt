package com.telmebex.module_common.bean

/**
 * schedule_info has the same fields as on the confirm page, so it shares RegisterBean.ScheduleInfo.
 */
data class OrderDetailBean(
        var intro: String = "",
        var success_intro: String = "",
        var order_info: OrderInfo = OrderInfo(),
        var order_inquiry_info: OrderInquiryInfo = OrderInquiryInfo(),
        var doctor_info: DoctorInfo = DoctorInfo(),
        var schedule_info: RegisterBean.ScheduleInfo = RegisterBean.ScheduleInfo()
) {
    /**
     * order_status: 10 to pay, 20 booked, 21, 30 done, 40, 50; comment_status 0 is not yet commented.
     */
    data class OrderInfo(
            var order_no: String = "",
            var order_status: Int = 0,
            var order_status_title: String = "",
            var comment_status: Int = 0
    )

    /**
     * type 10 is an outpatient visit, any other type a video one.
     */
    data class OrderInquiryInfo(
            var type: Int = 0,
            var remark: String = "",
            var patient_name: String = "",
            var patient_gender: String = "",
            var patient_age: String = "",
            var patient_idcard: String = "",
            var patient_relation: String = "",
            var dis_names: String = ""
    )

    data class DoctorInfo(
            var doctor_id: String = "",
            var name: String = "",
            var hospital_name: String = "",
            var dept_name: String = "",
            var custom_dept_name: String = "",
            var address: String = ""
    )
}
