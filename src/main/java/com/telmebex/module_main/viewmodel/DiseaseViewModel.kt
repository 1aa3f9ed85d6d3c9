package com.telmebex.module_main.viewmodel

import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import com.telmebex.module_common.bean.BodyBean
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_common.bean.DiseaseDetail
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.base.EventLiveData
import com.telmebex.module_common.core.net.request.ApiGetRequest

/**
 * Body parts and their diseases (find diseases), one disease's introduction and the doctors who
 * treat it (disease detail). Each request fills its own LiveData; failures go to handleError.
 */
class DiseaseViewModel : BaseViewModel() {

    val bodies = MutableLiveData<BodyBean>()
    val diseases = MutableLiveData<DiseaseBean>()
    private val diseaseDetail = EventLiveData<DiseaseDetail>()
    private val doctorList = EventLiveData<DoctorBean>()

    fun getDiseaseDetail(): EventLiveData<DiseaseDetail> = diseaseDetail

    fun getDoctorList(): EventLiveData<DoctorBean> = doctorList

    fun fetchBodies() {
        request(ApiGetRequest(ApiPaths.DISEASE_BODY_PATH), bodies)
    }

    /**
     * One page of a body part's diseases (psize, skip, body_id).
     */
    fun fetchDiseases(params: Map<String, Any>) {
        request(ApiGetRequest(ApiPaths.DISEASE_LIST_PATH).params(params), diseases)
    }

    fun loadDiseaseDetail(disId: String) {
        request(ApiGetRequest(ApiPaths.DISEASE_INFO_PATH).param("dis_id", disId), diseaseDetail)
    }

    /**
     * One page of the doctors for a disease (psize, skip, dis_id).
     */
    fun loadDoctorList(params: Map<String, Any>) {
        request(ApiGetRequest(ApiPaths.DISEASE_DOCTOR_PATH).params(params), doctorList)
    }
}
