package com.telmebex.module_common.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.telmebex.module_common.BuildConfig
import com.telmebex.module_common.MainApplication

/**
 * Device and app facts sent with requests and analytics.
 */
object DeviceUtils {

    @SuppressLint("HardwareIds")
    fun getDeviceId(): String =
        Settings.Secure.getString(MainApplication.instance.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Apps cannot read the IMEI since Android 10, so this is always empty.
     */
    fun imei(): String = ""

    val versionCode: Int
        get() = packageInfo().longVersionCode.toInt()

    fun appVersion(): String = packageInfo().versionName ?: ""

    fun appChannel(): String = BuildConfig.FLAVOR

    fun manufacturer(): String = Build.MANUFACTURER ?: ""

    fun model(): String = Build.MODEL ?: ""

    fun osVersion(): String = Build.VERSION.RELEASE ?: ""

    private fun packageInfo() =
        MainApplication.instance.packageManager.getPackageInfo(MainApplication.instance.packageName, 0)
}
