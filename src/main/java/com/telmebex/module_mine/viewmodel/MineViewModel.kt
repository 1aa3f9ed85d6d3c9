package com.telmebex.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.UserInfoBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest

/**
 * The "mine" page's data: the user's header and the doctors they browsed.
 */
class MineViewModel : BaseViewModel() {

    val userData = MutableLiveData<UserInfoBean>()
    val doctorData = MutableLiveData<DoctorBean>()

    fun loadUserInfo() = request(ApiGetRequest(ApiPaths.USER_INFO_PATH), userData)

    /**
     * A page of the browse history; the map holds psize and skip.
     */
    fun loadBrowseList(map: MutableMap<String, Any>) = request(ApiGetRequest(ApiPaths.HISTORY_LIST_PATH).params(map), doctorData)
}
