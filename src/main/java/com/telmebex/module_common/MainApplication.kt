package com.telmebex.module_common

import android.app.Application
import app.constants.AppConstants
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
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
    }

    companion object {
        lateinit var instance: MainApplication
            private set
    }
}
