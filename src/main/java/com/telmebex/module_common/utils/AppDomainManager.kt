package com.telmebex.module_common.utils

import android.content.Context
import app.constants.AppConstants
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.telmebex.module_common.MainApplication
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.router.RouterPaths

/**
 * The user's session and the app's stored settings, kept in MMKV under the AppConstants keys.
 */
class AppDomainManager private constructor() {

    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    private fun string(key: String): String = mmkv.decodeString(key) ?: ""

    var token: String
        get() = string(AppConstants.USER_TOKEN_KEY)
        set(value) { mmkv.encode(AppConstants.USER_TOKEN_KEY, value) }

    var userId: String
        get() = string(AppConstants.USER_ID_KEY)
        set(value) { mmkv.encode(AppConstants.USER_ID_KEY, value) }

    var phone: String
        get() = string(AppConstants.USER_PHONE_KEY)
        set(value) { mmkv.encode(AppConstants.USER_PHONE_KEY, value) }

    var userName: String
        get() = string(AppConstants.USER_NAME_KEY)
        set(value) { mmkv.encode(AppConstants.USER_NAME_KEY, value) }

    var avatar: String
        get() = string(AppConstants.USER_AVATAR_KEY)
        set(value) { mmkv.encode(AppConstants.USER_AVATAR_KEY, value) }

    fun isLogin(): Boolean = token.isNotEmpty()

    /**
     * True when logged in. Otherwise reports [tag] and opens the login page, which goes on to
     * [targetUrl] (if any) after a login, and returns false.
     */
    fun checkLogin(context: Context, tag: String = "", targetUrl: String? = null): Boolean {
        if (isLogin()) return true
        BuriedTracker.reportLogin(context, tag)
        val postcard = ARouter.getInstance().build(RouterPaths.loginShow)
        if (!targetUrl.isNullOrEmpty()) postcard.withString("targetUrl", targetUrl)
        postcard.navigation(context)
        return false
    }

    fun toMain(context: Context) {
        Router.navigate(context, RouterPaths.indexShow)
    }

    /**
     * Ends the session, e.g. after switching servers, whose logins do not carry over.
     */
    fun reset() {
        listOf(
            AppConstants.USER_TOKEN_KEY, AppConstants.USER_ID_KEY, AppConstants.USER_PHONE_KEY,
            AppConstants.USER_NAME_KEY, AppConstants.USER_AVATAR_KEY
        ).forEach { mmkv.removeValueForKey(it) }
    }

    fun getSplashAd(): String = string(AppConstants.DATA_SPLASH_AD_KEY)

    fun saveSplashAd(json: String) {
        mmkv.encode(AppConstants.DATA_SPLASH_AD_KEY, json)
    }

    fun isAgreePrivacy(): Boolean = mmkv.decodeBool(AppConstants.DATA_AGREE_PRIVACY_KEY)

    fun setAgreePrivacy(agree: Boolean) {
        mmkv.encode(AppConstants.DATA_AGREE_PRIVACY_KEY, agree)
    }

    fun isUserReported(): Boolean = mmkv.decodeBool(AppConstants.DATA_FIRST_OPEN_APP_KEY)

    fun setUserReported(reported: Boolean) {
        mmkv.encode(AppConstants.DATA_FIRST_OPEN_APP_KEY, reported)
    }

    fun getClientId(): String = string(AppConstants.USER_PUSH_TOKEN_KEY)

    fun setClientId(clientId: String) {
        mmkv.encode(AppConstants.USER_PUSH_TOKEN_KEY, clientId)
    }

    fun getProvinceName(): String = string(AppConstants.DATA_PROVINCE_KEY)

    fun setProvinceName(name: String?) {
        mmkv.encode(AppConstants.DATA_PROVINCE_KEY, name ?: "")
    }

    fun getCityName(): String = string(AppConstants.DATA_LOCAL_CITY_NAME_KEY)

    fun setCityName(name: String?) {
        mmkv.encode(AppConstants.DATA_LOCAL_CITY_NAME_KEY, name ?: "")
    }

    /**
     * The Beijing build serves one city, so only the other builds let the user pick one.
     */
    fun isCityEnabled(): Boolean = MainApplication.instance.packageName != AppConstants.APP_PACKAGE_BJYYGH

    fun isYuyueGh(): Boolean = MainApplication.instance.packageName == AppConstants.APP_PACKAGE_YUYUEGH

    /**
     * The stored hospital search history (JSON text of the list), "" when none.
     */
    val hospitalHistory: String
        get() = string(AppConstants.USER_SEARCH_HOSPITAL_KEY)

    val diseaseHistory: String
        get() = string(AppConstants.USER_SEARCH_DISEASE_KEY)

    val doctorHistory: String
        get() = string(AppConstants.USER_SEARCH_DOCTOR_KEY)

    /**
     * Stores [json] under [type], one of the USER_SEARCH_* keys.
     */
    fun saveHistory(type: String, json: String) {
        mmkv.encode(type, json)
    }

    fun clearHistory(type: String) {
        mmkv.removeValueForKey(type)
    }

    fun ouId(): String = string(AppConstants.DATA_OAID_KEY)

    companion object {
        val instance: AppDomainManager by lazy { AppDomainManager() }
    }
}
