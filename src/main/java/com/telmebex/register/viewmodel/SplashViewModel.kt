package com.telmebex.register.viewmodel

import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.register.push.PushAddCallback
import http.HttpManager

class SplashViewModel : BaseViewModel() {

    /**
     * Sends the stored push client id (with the common params) to the server, as the push
     * service does when a new id arrives.
     */
    fun registerPush() {
        HttpManager.request(ApiPostRequest("Api/misc/push/add").addCommonParams(true))
            .execute(PushAddCallback())
    }

    /**
     * Asks for the start-up ad; [SplashAdCallback] caches it for the next launch.
     */
    fun loadSplashAd() {
        HttpManager.request(ApiGetRequest("Api/home/startup/get")).execute(SplashAdCallback())
    }
}
