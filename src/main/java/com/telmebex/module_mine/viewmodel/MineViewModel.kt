package com.telmebex.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import callback.ResponseCallback
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.UserInfoBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest
import http.HttpManager

/**
 * The "mine" page's data: the user's header and the doctors they browsed.
 */
class MineViewModel : BaseViewModel() {

    val userData = MutableLiveData<UserInfoBean>()
    val doctorData = MutableLiveData<DoctorBean>()

    fun loadUserInfo() {
        HttpManager.request(ApiGetRequest(ApiPaths.USER_INFO_PATH))
            .execute(object : ResponseCallback<UserInfoBean>() {
                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }

                override fun onSuccess(data: UserInfoBean) {
                    userData.value = data
                }
            })
    }

    /**
     * A page of the browse history; the map holds psize and skip.
     */
    fun loadBrowseList(map: MutableMap<String, Any>) {
        HttpManager.request(ApiGetRequest(ApiPaths.HISTORY_LIST_PATH).params(map))
            .execute(object : ResponseCallback<DoctorBean>() {
                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }

                override fun onSuccess(data: DoctorBean) {
                    doctorData.value = data
                }
            })
    }
}
