/*
 * Collects the relative endpoint paths used for the app's HTTP calls, plus one helper that
 * assembles a shared set of request parameters. The paths are compile-time strings with no leading
 * slash, all under an Api/ root except the notification one. buildCommonParams reads the current
 * user id and token from AppDomainManager, and device and network details from the utility
 * objects, at the moment it is called. Its result therefore reflects the login state at call time,
 * not at class load.
 */
package app.constants

import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.DeviceUtils
import com.telmebex.module_common.utils.Md5Utils
import com.telmebex.module_common.utils.NetworkUtils

class ApiPaths {
    companion object {

        // 医院列表
        const val HOSPITAL_LIST_PATH = "Api/appointment/hospital/list"
        // 医院详情和信息
        const val HOSPITAL_INFO_PATH = "Api/appointment/hospital/info"
        // 医院-医生（详情）
        const val HOSPITAL_DOCTOR_PATH = "Api/appointment/hospital/doctor"

        const val DOCTOR_INFO_PATH = "Api/appointment/doctor/info"
        const val DOCTOR_COMMENT_LIST_PATH = "Api/appointment/doctor/getCommentList"
        const val DOCTOR_RECOMMEND_SEARCH_PATH = "Api/appointment/doctor/recommendSearchDoctor"

        const val FAVORITE_ADD_PATH = "Api/user/fav/add"
        const val ORDER_CONFIRM_PATH = "Api/order/union/sure"
        const val ORDER_CREATE_PATH = "Api/order/union/createOrder"
        const val ORDER_LIST_PATH = "Api/order/union/list"
        const val ORDER_INFO_PATH = "Api/order/union/info"
        const val ORDER_CANCEL_PATH = "Api/order/union/cancal"
        const val ORDER_COMMENT_ADD_PATH = "Api/order/comment/add"
        const val ORDER_WAIT_COMMENT_PATH = "Api/order/comment/waitCommentOrder"
        const val ORDER_CHECK_SCHEDULE_PATH = "Api/order/union/checkScheduleDate"
        const val PATIENT_LIST_PATH = "Api/user/patient/list"
        const val PATIENT_INFO_PATH = "Api/user/patient/info"
        const val PATIENT_ADD_PATH = "Api/user/patient/add"
        const val PATIENT_DELETE_PATH = "Api/user/patient/del"
        const val USER_INFO_PATH = "Api/user/info/my"
        const val ORDER_DOCTOR_PATH = "Api/order/union/doctor"
        const val HISTORY_LIST_PATH = "Api/user/history/list"
        const val HISTORY_DELETE_PATH = "Api/user/history/del"
        const val FAVORITE_LIST_PATH = "Api/user/fav/getList"
        const val CITY_HOSPITAL_PATH = "Api/home/index/cityHospital"
        const val ADVERT_UPLOAD_PATH = "Api/misc/toufang/uploadData"
        const val SEND_CODE_PATH = "Api/user/login/sendCode"
        const val PHONE_FAST_LOGIN_PATH = "Api/user/login/phoneFastLogin"
        const val PHONE_LOGIN_PATH = "Api/user/login/phoneLogin"
        const val LOGOUT_PATH = "Api/user/login/logout"
        const val ACCOUNT_CANCEL_PATH = "Api/user/account/cancel"
        const val UPDATE_PHONE_PATH = "Api/user/account/updatePhone"
        const val PUSH_ADD_PATH = "Api/misc/push/add"
        const val UPLOAD_ADD_PATH = "Api/misc/upload/add"
        const val VERSION_CHECK_PATH = "Api/misc/version/check"
        const val STARTUP_GET_PATH = "Api/home/startup/get"
        const val NOTIFICATION_SET_OK_PATH = "user/notification/setOk"
        const val FEED_TAGS_PATH = "Api/misc/option/feedtags"
        const val FEEDBACK_ADD_PATH = "Api/misc/feedback/add"
        const val OPTION_GET_PATH = "Api/misc/option/getOption"
        const val GET_CITY_PATH = "Api/home/index/getCity"
        const val GET_PROVINCE_PATH = "Api/home/index/getProvince"
        const val HOME_INDEX_PATH = "Api/home/index/index"

        // 科室
        const val DEPARTMENT_LIST_PATH = "Api/appointment/department/list"
        // 科室-医院-医生（科室）
        const val DEPARTMENT_DOCTOR_PATH = "Api/appointment/department/doctor"
        // 医生搜索
        const val DOCTOR_SEARCH_PATH = "Api/appointment/doctor/search"
        // 科室-身体结构
        const val DISEASE_BODY_PATH = "Api/appointment/disease/body"
        // 科室-身体结构-疾病
        const val DISEASE_LIST_PATH = "Api/appointment/disease/list"
        // 疾病详情
        const val DISEASE_INFO_PATH = "Api/appointment/disease/info"
        // 科室-医院-医生（疾病）
        const val DISEASE_DOCTOR_PATH = "Api/appointment/disease/doctor"
        // 科室-搜索
        const val DISEASE_SEARCH_PATH = "Api/appointment/disease/search"

        /**
         * Returns a new map on every call, so a caller can put request-specific entries into it
         * without leaking them into other requests; values are typed Any so callers may add values
         * of any type.
         */
        fun buildCommonParams(): MutableMap<String, Any> {
            // The device id is hashed with Md5Utils and lowercased, so the uuid keeps one letter
            // case whatever case the hash helper emits; the same device gives the same uuid as
            // long as getDeviceId is stable.
            val uuid = Md5Utils.md5Decode32(DeviceUtils.getDeviceId()).lowercase()
            // uid and token are read from AppDomainManager on each call, so a map built before
            // login and kept around still carries the old values; sysdev joins manufacturer and
            // model with one space, e.g. manufacturer Acme and model X1 give Acme X1.
            return mutableMapOf(
                "uid" to AppDomainManager.instance.userId,
                "uuid" to uuid,
                "apptype" to AppConstants.APP_TYPE_CODE,
                "sysdev" to "${DeviceUtils.manufacturer()} ${DeviceUtils.model()}",
                "sysver" to DeviceUtils.osVersion(),
                "appver" to DeviceUtils.appVersion(),
                "appchg" to DeviceUtils.appChannel(),
                "syswlan" to NetworkUtils.networkType(),
                "token" to AppDomainManager.instance.token
            )
        }

    }
}
