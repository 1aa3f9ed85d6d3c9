/*
 * Holds the app's route strings as compile-time constants in a companion object, so callers build
 * navigation targets without an instance. Page paths end in "/show" and are added after appScheme
 * with optional query parameters, as DoctorAdapter does for order and doctor detail pages.
 */
package com.telmebex.module_common.core.router

class RouterPaths {
    companion object {
        const val doctorDetail = "/doctordetail/show"
        const val appointmentRegister = "/appointmentregister/show"
        const val patientInfo = "/patientinfo/show"
        const val addPatient = "/addpatient/show"
        const val myDoctor = "/mydoctor/show"
        const val myBrowse = "/mybrowse/show"
        const val myAttention = "/myattention/show"
        const val orderDetail = "/orderdetail/show"
        const val cancelOrder = "/cancelorder/show"
        const val serviceFeedback = "/servicefeedback/show"
        const val findHospital = "/findhospital/show"
        const val appointmentSuccess = "/appointmentsuccess/show"
        const val mineYuyuegh = "/mineyuyuegh/show"
        const val orderYuyuegh = "/orderyuyuegh/show"
        const val cityHospital = "/cityhospital/show"

        //-----拨打电话、第三方app跳转------------------------------------
        const val appScheme = "yiyun://yiyunapp"
        /**
         * This is a separate scheme with its own host, not a path under appScheme. The three paths
         * that follow do not end in "/show", unlike the page routes.
         */
        const val callScheme = "yiyun://call"
        const val shareMini = "/share_mini"
        const val openMini = "/open_mini"
        const val phonePath = "/phone"

        const val fileShow = "/file/show"
        const val apph5Show = "/apph5/show"
        const val indexShow = "/index/show"
        const val loginShow: String = "/login/show"
        const val splashShow = "/splash/show"
        const val loginCodeShow = "/logincode/show"
        const val setupShow = "/setup/show"
        const val accountSafeShow = "/accountsafe/show"
        const val logoffShow = "/logoff/show"
        const val phoneCodeShow = "/phonecode/show"
        /**
         * phoneShow starts with the same text as phonePath but is a different string
         * ("/phone/show" against "/phone"), so keep the two apart when editing.
         */
        const val phoneShow = "/phone/show"
        const val feedbackShow = "/feedback/show"
        const val citySection = "/city/show"

        const val findDoctorSection = "/finddoctorsection/show"
        const val findDoctorList = "/finddoctorlist/show"
        const val findDiseases = "/finddiseases/show"
        const val searchHosOrDisease = "/searchhosordisease/show"
        const val searchDoctor = "/searchdoctor/show"
        const val diseaseDetail = "/diseasedetail/show"
        const val hospitalDetail = "/hospitaldetail/show"
    }
}
