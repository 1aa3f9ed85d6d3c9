package com.telmebex.module_main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import callback.ResponseCallback
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.bean.DepartmentBean
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.DoctorCommentBean
import com.telmebex.module_common.bean.DoctorDetailBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest
import http.HttpManager

/**
 * Departments, a department's doctors, a doctor's detail and comments, and the slot check before
 * booking. Load failures go to handleError; a refused slot check shows the server's message.
 */
class DoctorViewModel : BaseViewModel() {

    val departmentData = MutableLiveData<DepartmentBean>()
    val doctorListData = MutableLiveData<DoctorBean>()
    val doctorDetailData = MutableLiveData<DoctorDetailBean>()
    val doctorCommentData = MutableLiveData<DoctorCommentBean>()
    val appointmentCheckData = MutableLiveData<String>()

    fun requestDepartments() = load(ApiPaths.DEPARTMENT_LIST_PATH, emptyMap(), departmentData)

    /**
     * psize, skip, dept_id and order_method (1 综合, 2 接诊量).
     */
    fun requestDoctorList(params: Map<String, Any>) = load(ApiPaths.DEPARTMENT_DOCTOR_PATH, params, doctorListData)

    fun requestDoctorDetail(doctorId: String) =
        load(ApiPaths.DOCTOR_INFO_PATH, mapOf("doctor_id" to doctorId), doctorDetailData)

    fun requestDoctorComments(params: Map<String, Any>) = load(ApiPaths.DOCTOR_COMMENT_LIST_PATH, params, doctorCommentData)

    /**
     * Asks whether the slot [registerId] can still be booked.
     */
    fun checkAppointment(registerId: String) {
        HttpManager.request(ApiGetRequest(ApiPaths.ORDER_CHECK_SCHEDULE_PATH).param("id", registerId))
            .execute(object : ResponseCallback<String>() {
                override fun onSuccess(data: String) {
                    appointmentCheckData.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    ToastUtils.show(message)
                }
            })
    }

    private inline fun <reified T> load(path: String, params: Map<String, Any>, result: MutableLiveData<T>) {
        HttpManager.request(ApiGetRequest(path).params(params))
            .execute(object : ResponseCallback<T>() {
                override fun onSuccess(data: T) {
                    result.value = data
                }

                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }
            })
    }
}
