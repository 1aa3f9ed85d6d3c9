package com.telmebex.module_main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.bean.HospitalDetailBean
import com.telmebex.module_common.bean.HospitalListBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.utils.AppDomainManager

/**
 * Hospital list, city hospitals, one hospital's detail and its doctors. Each request fills its
 * own LiveData; failures go to handleError.
 */
class HospitalViewModel : BaseViewModel() {

    val hospitals = MutableLiveData<HospitalBean>()
    val cityHospitals = MutableLiveData<HospitalListBean>()
    val hospitalDetail = MutableLiveData<HospitalDetailBean>()
    val doctors = MutableLiveData<DoctorBean>()

    /**
     * One page of all hospitals (psize, skip).
     */
    fun fetchHospitals(params: Map<String, Any>) {
        request(ApiGetRequest(ApiPaths.HOSPITAL_LIST_PATH).params(params), hospitals)
    }

    /**
     * The hospitals of the chosen city, not paged.
     */
    fun fetchCityHospitals() {
        request(ApiGetRequest(ApiPaths.CITY_HOSPITAL_PATH)
            .param("city_name", AppDomainManager.instance.getCityName()), cityHospitals)
    }

    fun fetchHospitalDetail(hospitalId: String) {
        request(ApiGetRequest(ApiPaths.HOSPITAL_INFO_PATH).param("hospital_id", hospitalId), hospitalDetail)
    }

    /**
     * One page of a hospital's doctors (psize, skip, hospital_id).
     */
    fun fetchDoctors(params: Map<String, Any>) {
        request(ApiGetRequest(ApiPaths.HOSPITAL_DOCTOR_PATH).params(params), doctors)
    }
}
