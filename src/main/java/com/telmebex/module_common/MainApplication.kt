package com.telmebex.module_common

import android.app.Application
import app.constants.AppConstants
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.SdkInitializer
import com.telmebex.module_common.utils.ktx.ColorUtils
import config.ServerDomain

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Before anything reads AppConstants, whose companion reads MMKV when it loads.
        MMKV.initialize(this)
        if (MMKV.defaultMMKV().decodeString(AppConstants.APP_DOMAIN_URL_KEY).isNullOrEmpty()) {
            MMKV.defaultMMKV().encode(AppConstants.APP_DOMAIN_URL_KEY, ServerDomain.PRO.toString())
        }
        ColorUtils.init(this)
        ARouter.init(this)
        ToastUtils.init(this)
        // On later starts the user agreed before (SplashActivity starts the SDKs on agreeing).
        if (AppDomainManager.instance.isAgreePrivacy()) SdkInitializer.init(this)
    }

    companion object {
        lateinit var instance: MainApplication
            private set
    }
}
