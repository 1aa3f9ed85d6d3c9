/*
 * Records analytics events through Umeng's MobclickAgent, and posts device and account details to
 * a backend endpoint. Most report helpers pair a fixed event id constant with a one-entry map. The
 * map's key is either fixed or chosen by the caller. Each map then goes through sendEvent, which
 * adds device and user identifiers before calling onEventObject. logEvent is a separate path that
 * sends a bare event or a single label without those identifiers, and uploadData builds an HTTP
 * POST that does not touch the event path at all.
 */
package com.telmebex.module_common.core.buried

import android.content.Context
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.DeviceUtils
import com.umeng.analytics.MobclickAgent
import http.HttpManager

/**
 * Because this is a Kotlin object, it has one shared instance and callers use BuriedTracker.x
 * directly. Its only properties are compile-time constants, so calls share no mutable state.
 */
object BuriedTracker {

    /**
     * The constants from here through goOpenApp include every event id that the helpers below pass
     * to MobclickAgent. The string value is what gets sent, not the Kotlin name, so changing a
     * value sends a different event id.
     */
    const val miscUuid = "misc_uuid"
    const val userLogin = "user_login"
    const val indexOther = "index_other"
    const val indexShare = "index_share"
    const val push = "push"
    const val login = "login"
    const val userMe = "user_me"
    const val addPatient = "tianjiajiuzhenren"
    const val userSet = "user_set"
    const val userAccount = "user_zhanghu"
    const val userSwitch = "user_huanbang"
    const val userCancel = "user_zhuxiao"
    const val miscTab = "misc_tab"
    const val miscPrivacy = "misc_yinsi"
    const val miscUser = "misc_user"
    const val miscActivateUser = "misc_jihuo_user"
    const val doctorSearch = "yisheng_sousuo"
    const val selectCity = "xuanzechengshi"
    const val findDoctor = "zhaoyisheng"
    const val diseaseLookup = "chajibing"
    const val diseaseQuery = "jibing_sousuo"
    const val findHospital = "zhaoyiyuan"
    const val hospitalQuery = "yiyuan_sousuo"
    const val doctorHome = "yishengzhuye"
    const val register = "guahao"
    const val serviceFeedback = "fuwufankui"
    const val cancelAppointment = "quxiaoyuyue"
    const val bookAppointment1 = "yueyueguahao1"
    const val bookAppointment2 = "yueyueguahao2"
    const val bookAppointment3 = "yueyueguahao3"
    const val bookAppointment4 = "yueyueguahao4"
    const val goApp = "go_app"
    const val goOpenApp = "go_openapp"
    /**
     * defaultKey, toped, tab, popup and add are the fixed map keys used by the helpers that take
     * only a value. Callers of the key/value helpers may pass other constants below as the key or
     * the value.
     */
    const val defaultKey = "defkey"
    const val agreement = "agreement"
    const val verify = "verify"
    const val toped = "toped"
    const val source = "laiyuan"
    const val add = "add"
    const val tab = "tab"
    const val channel = "qudao"
    const val more = "more"
    const val department = "keshi"
    const val browse = "liulan"
    const val partnerHospital = "hezuoyiyuan"
    const val keywordWithResult = "guanjianci_youjieguo"
    const val keywordNoResult = "guanjianci_wujieguo"
    const val view = "chakan"
    const val searchHistory = "lishisousuo"
    const val locate = "dingwei"
    const val filterDepartment = "shaixuankeshi"
    const val comprehensiveSort = "zonghepaixu"
    const val selectDepartment = "xuanzekeshi"
    const val filterDisease = "shaixuanjibing"
    const val horizontalDiseaseName = "hengpai_jibingmingcheng"
    const val moreDiseaseName = "more_jibingmingcheng"
    const val introduction = "jianjie"
    const val detail = "xiangqing"
    const val follow = "guanzhu"
    const val popup = "tanceng"
    /**
     * sendEvent writes deviceId and uid into every map. Any caller-supplied entry whose key is the
     * string "device_id" or "uid" is therefore overwritten.
     */
    const val deviceId = "device_id"
    const val uid = "uid"
    const val android = "android"
    const val random = "random"
    const val privacy = "yinsi"
    const val user = "yonghu"
    const val wechat = "weixin"
    const val moments = "pengyouquan"
    const val saveImage = "baocuntupian"
    const val opinion = "yijian"
    const val sendCode = "sendcode"
    const val message = "message"
    const val cancel = "cancel"
    /**
     * followAction holds the same string as follow, so both produce identical payloads. Other
     * pairs here also share values, such as diseaseSearch and diseaseLookup, and departmentAction
     * and department.
     */
    const val followAction = "guanzhu"
    const val appointment = "yuyue"
    const val myAppointment = "wodeyuyue"
    const val loginAction = "denglu"
    const val myFollow = "wodeguanzhu"
    const val myBrowse = "wodeliulan"
    const val patientInfo = "jiuzhenrenxinxi"
    const val myDoctor = "wodeyisheng"
    const val set = "set"
    const val customerService = "kefu"
    const val appointmentPage = "yuyueyemian"
    const val patientManage = "jiuzhenrenguanli"
    /**
     * reportAddPatient picks one of these done_ values from its numeric type code.
     */
    const val doneSelf = "done_benren"
    const val doneSpouse = "done_airen"
    const val doneParents = "done_fumu"
    const val doneChildren = "done_zinv"
    const val doneOther = "done_qita"
    const val accountSecurity = "zhanghaoanquan"
    const val serviceAgreement = "fuwuxieyi"
    const val privacyPolicy = "yinsizhengce"
    const val licenseQualification = "paizhaozizhi"
    const val opinionFeedback = "yijianfankui"
    const val clearCache = "qingchuhuancun"
    const val version = "banbenhao"
    const val logout = "tuichudenglu"
    const val rebind = "huanbang"
    const val cancelAccount = "zhuxiao"
    const val getCode = "huoquyanzhengma"
    const val inputCode = "shuruyanzhengma"
    const val checkCode = "jiaoyan"
    const val index = "index"
    const val myAppointmentAction = "wodeyuyue"
    const val me = "me"
    const val yes = "yes"
    const val no = "no"
    const val search = "sousuo"
    const val region = "diqu"
    const val diseaseSearch = "chajibing"
    const val findDoctorAction = "zhaoyisheng"
    const val recommendedDoctor = "tuijianyisheng"
    const val findHospitalAction = "zhaoyiyuan"
    const val browseFindDoctor = "luilan_zhaoyisheng"
    const val departmentAction = "keshi"
    const val browseAction = "liulan"
    const val partnerHospitalAction = "hezuoyiyuan"
    const val hasPermission = "youquanxian"
    const val noPermission = "wuquanxian"
    const val comprehensiveSortAction = "zonghepaixu"
    const val consultationVolume = "jiezhenliang"
    const val expand = "zhankai"
    const val collapse = "shouqi"
    const val copyAddress = "fuzhidizhi"
    const val phoneCall = "dadianhua"
    const val doctorQuery = "yishengsousuo"
    const val diseaseFind = "jibingsousuo"
    const val hospitalDetail = "yiyuanxiangqing"
    const val searchHospitalDetail = "sousuo_yiyuanxiangqing"
    const val doctorHomeAction = "yishengzhuye"
    const val appointmentDetail = "yuyuexiangqing"
    const val myBrowseHome = "wodeliulan_shouye"
    const val myBrowseList = "wodeliulan_liebiao"
    const val addAction = "add"
    const val delete = "del"
    const val firstPracticeHospital = "diyizhiyeyiyuan"
    const val expandSpecialty = "zhankaishanchang"
    const val collapseSpecialty = "shouqishanchang"
    const val viewOrder = "chakandingdan"
    const val copy = "fuzhi"
    const val patient = "jiuzhenren"
    const val addPatientAction = "tianjaijiuzhenren"
    const val appointmentNotice = "yuyuexuzhi"
    const val closeNotice = "guanbixuzhi"
    const val confirmAppointment = "querenyuyue"
    const val goFeedback = "qufankui"
    const val close = "guanbi"
    const val feedback = "fankui"
    const val submit = "tijiao"
    const val back = "fanhui"
    const val appointmentSuccess = "yuyuechenggong"
    const val cancelAction = "quxiao"
    const val serviceFeedbackAction = "fuwufankui"
    const val app = "app"
    const val openApp = "openapp"

    /**
     * Unlike the report helpers, this path never adds device_id or uid. The value is sent as a
     * plain label rather than as a map.
     */
    fun logEvent(context: Context, event_id: String, value: String = "") {
        if (value.isEmpty()) {
            // An empty value, including the default, selects the two-argument overload, so the
            // event is recorded with no label.
            MobclickAgent.onEvent(context, event_id)
        } else {
            // A non-empty value is attached as the event's single label.
            MobclickAgent.onEvent(context, event_id, value)
        }
    }

    /**
     * Value-only helpers like this one store the value under defaultKey. The event id comes from
     * the constant, so only the value varies between calls.
     */
    fun reportCancelAppointment(context: Context, value: String) {
        sendEvent(context, cancelAppointment, mutableMapOf(defaultKey to value))
    }

    /**
     * The caller chooses the key. For example, reportDoctorHome(ctx, follow, "x") sends event
     * "yishengzhuye" with {guanzhu: "x", device_id, uid}.
     */
    fun reportDoctorHome(context: Context, key: String, value: String) {
        sendEvent(context, doctorHome, mutableMapOf(key to value))
    }

    fun reportLookupDisease(context: Context, key: String, value: String) {
        sendEvent(context, diseaseLookup, mutableMapOf(key to value))
    }

    fun reportFindDoctor(context: Context, key: String, value: String) {
        sendEvent(context, findDoctor, mutableMapOf(key to value))
    }

    fun reportFindHospital(context: Context, key: String, value: String) {
        sendEvent(context, findHospital, mutableMapOf(key to value))
    }

    fun reportRegister(context: Context, value: String) {
        sendEvent(context, register, mutableMapOf(defaultKey to value))
    }

    /**
     * The event id can be any string, not just one of the constants above. It still goes through
     * sendEvent, so the identifiers are added.
     */
    fun reportCustomEvent(context: Context, agentEvent: String, key: String, value: String) {
        sendEvent(context, agentEvent, mutableMapOf(key to value))
    }

    fun reportIndexOther(context: Context, key: String, value: String) {
        sendEvent(context, indexOther, mutableMapOf(key to value))
    }

    fun reportUserMe(context: Context, value: String) {
        // The value is stored under toped, the same key that reportUserSet uses for its own event.
        sendEvent(context, userMe, mutableMapOf(toped to value))
    }

    fun reportMiscTab(context: Context, value: String) {
        // The selected tab's value goes under the tab key of the miscTab event.
        sendEvent(context, miscTab, mutableMapOf(tab to value))
    }

    fun reportLogin(context: Context, value: String) {
        sendEvent(context, login, mutableMapOf(defaultKey to value))
    }

    /** 附加设备标识和用户标识后上报事件 */
    fun sendEvent(context: Context, event_id: String, map: MutableMap<String, Any>) {
        // This writes into the caller's map rather than a copy. Every helper here passes a freshly
        // built mutableMapOf, so no map is reused between events.
        map[deviceId] = DeviceUtils.getDeviceId()
        map[uid] = AppDomainManager.instance.userId
        // The identifiers are added before this call, so they appear in the same attribute map as
        // the caller's entry.
        MobclickAgent.onEventObject(context, event_id, map)
    }

    /**
     * The type code maps to a done_ value: 1 gives done_benren and 5 gives done_qita. For example,
     * type 3 sends event "tianjiajiuzhenren" with {add: "done_fumu", device_id, uid}. Any code
     * outside 1–5, such as 0 or 6, still sends the event, but the add value is an empty string.
     */
    fun reportAddPatient(context: Context, type: Int) {
        val map: MutableMap<String, Any> = mutableMapOf(
            add to when (type) {
                1 -> doneSelf
                2 -> doneSpouse
                3 -> doneParents
                4 -> doneChildren
                5 -> doneOther
                else -> ""
            }
        )
        sendEvent(context, addPatient, map)
    }

    fun reportDiseaseSearch(context: Context, key: String, value: String) {
        sendEvent(context, diseaseQuery, mutableMapOf(key to value))
    }

    fun reportDoctorSearch(context: Context, key: String, value: String) {
        sendEvent(context, doctorSearch, mutableMapOf(key to value))
    }

    fun reportHospitalSearch(context: Context, key: String, value: String) {
        sendEvent(context, hospitalQuery, mutableMapOf(key to value))
    }

    fun reportServiceFeedback(context: Context, value: String) {
        // The value goes under the popup key.
        sendEvent(context, serviceFeedback, mutableMapOf(popup to value))
    }

    fun reportUserSet(context: Context, value: String) {
        // This uses the toped key like reportUserMe, but under the userSet event id, so the two
        // stay distinguishable.
        sendEvent(context, userSet, mutableMapOf(toped to value))
    }

    fun reportIndexShare(context: Context, key: String, value: String) {
        sendEvent(context, indexShare, mutableMapOf(key to value))
    }

    fun reportMiscUuid(context: Context, value: String) {
        // The value is stored under defaultKey, like the other value-only helpers.
        sendEvent(context, miscUuid, mutableMapOf(defaultKey to value))
    }

    /** 上传数据 */
    fun uploadData(context: Context) {
        try {
            // imei and ouid are read once, before the request is built, and are then passed as
            // request parameters.
            val imei = DeviceUtils.imei()
            val ouid = AppDomainManager.instance.ouId()
            // The channel, imei, ouId and package name vary by device and install, while dataType
            // and appType are fixed literals. The request is started with execute, and its outcome
            // goes to a new UploadCallback instance rather than back to the caller.
            HttpManager.request(
                ApiPostRequest("Api/misc/toufang/uploadData")
                    .param("channal", DeviceUtils.appChannel())
                    .param("imei", imei)
                    .param("ouId", ouid)
                    .param("pkg", context.packageName)
                    .param("dataType", 2)
                    .param("appType", 1)
            )
                .execute(UploadCallback())
        } catch (e: Exception) {
        }
    }
}
