package com.telmebex.module_common.utils

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.telmebex.module_common.BuildConfig
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the third-party SDKs, once the user has agreed to the privacy terms.
 */
object SdkInitializer {

    /**
     * The push receiver lives in the app module, which this module does not see.
     */
    private const val PUSH_SERVICE = "com.telmebex.register.push.MYIntentService"

    fun init(context: Context) {
        UMConfigure.init(context, BuildConfig.KEY_PRIMARY, DeviceUtils.appChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        PushManager.getInstance().initialize(context)
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(PUSH_SERVICE) as Class<out GTIntentService>
        PushManager.getInstance().registerPushIntentService(context, service)
    }
}
