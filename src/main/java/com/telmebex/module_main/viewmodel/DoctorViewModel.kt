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

    fun requestDepartments() = request(ApiGetRequest(ApiPaths.DEPARTMENT_LIST_PATH), departmentData)

    /**
     * psize, skip, dept_id and order_method (1 综合, 2 接诊量).
     */
    fun requestDoctorList(params: Map<String, Any>) = request(ApiGetRequest(ApiPaths.DEPARTMENT_DOCTOR_PATH).params(params), doctorListData)

    fun requestDoctorDetail(doctorId: String) =
        request(ApiGetRequest(ApiPaths.DOCTOR_INFO_PATH).param("doctor_id", doctorId), doctorDetailData)

    fun requestDoctorComments(params: Map<String, Any>) = request(ApiGetRequest(ApiPaths.DOCTOR_COMMENT_LIST_PATH).params(params), doctorCommentData)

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
}
