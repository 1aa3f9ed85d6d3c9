package com.telmebex.module_main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import callback.ResponseCallback
import com.telmebex.module_common.bean.CreateOrder
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.utils.AppDomainManager
import http.HttpManager

/**
 * The home pages' data (for the stored city; the server's default city when none is stored) and,
 * for the main screen, the finished order still waiting for a rating.
 */
class MainViewModel : BaseViewModel() {

    val mainData = MutableLiveData<MainBean>()
    val doctorData = MutableLiveData<DoctorBean>()
    private val createOrder = MutableLiveData<CreateOrder>()

    fun createOrderData(): LiveData<CreateOrder> = createOrder

    /**
     * The home page's blocks; a failure goes to handleError.
     */
    fun loadMainData() = request(cityRequest(ApiPaths.HOME_INDEX_PATH), mainData)

    /**
     * Runs once the home page is shown: the recommended doctors of the city follow it. Without
     * them the page stays as it is.
     */
    fun finishLoad() {
        HttpManager.request(cityRequest(ApiPaths.DOCTOR_RECOMMEND_SEARCH_PATH))
            .execute(object : ResponseCallback<DoctorBean>() {
                override fun onFailure(code: Int, message: String?) {
                }

                override fun onSuccess(data: DoctorBean) {
                    doctorData.value = data
                }
            })
    }

    /**
     * The newest finished order not yet rated (order_no "" when none).
     */
    fun requestData() {
        HttpManager.request(ApiGetRequest(ApiPaths.ORDER_WAIT_COMMENT_PATH))
            .execute(object : ResponseCallback<CreateOrder>() {
                override fun onFailure(code: Int, message: String?) {
                }

                override fun onSuccess(data: CreateOrder) {
                    createOrder.value = data
                }
            })
    }

    private fun cityRequest(path: String): ApiGetRequest {
        val request = ApiGetRequest(path)
        val city = AppDomainManager.instance.getCityName()
        if (city.isNotEmpty()) request.param("city_name", city)
        return request
    }
}
