package com.telmebex.module_common.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * Makes AMap clients that take one fix with its address (province and city).
 */
class LocationClientFactory private constructor() {

    fun createClient(context: Context): AMapLocationClient {
        // The SDK refuses to make a client before these privacy calls.
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, AppDomainManager.instance.isAgreePrivacy())
        val client = AMapLocationClient(context.applicationContext)
        client.setLocationOption(
            AMapLocationClientOption()
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                .setOnceLocation(true)
                .setNeedAddress(true)
        )
        return client
    }

    companion object {
        private val factory = LocationClientFactory()

        @JvmStatic
        fun instance(): LocationClientFactory = factory
    }
}
