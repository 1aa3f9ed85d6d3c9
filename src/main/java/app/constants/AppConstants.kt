/*
 * Gathers the app's shared constants: environment names, MMKV storage keys, event names, page
 * keys, defaults, size units, package names and a WebView bridge name. Most members are
 * compile-time constants, but two @JvmField vars can be changed at runtime. appDomainUrl is read
 * from the default MMKV instance when the companion is first initialised. The five
 * site-information URLs are built from that value at the same moment, so they stay fixed for the
 * life of the process even if appDomainUrl is later reassigned.
 */
package app.constants

import com.tencent.mmkv.MMKV

class AppConstants {
    companion object {

        /**
         * 环境标识
         */
        // 调试环境
        const val ENV_DEBUG = "DEBUG"
        // 测试环境
        const val ENV_TEST = "TEST"
        // 线上环境
        const val ENV_ONLINE = "ONLINE"

        /**
         * 存储 key
         */
        // token
        const val USER_TOKEN_KEY = "user_token"
        // 手机号
        const val USER_PHONE_KEY = "user_phone"
        // 个推token
        const val USER_PUSH_TOKEN_KEY = "user_push_token"
        // 首页头像
        const val USER_HEADER_KEY = "user_header"
        // 名称
        const val USER_NAME_KEY = "user_name"
        // id
        const val USER_ID_KEY = "user_id"
        // 头像
        const val USER_AVATAR_KEY = "user_avatar"
        // 注册码
        const val USER_REGCODE_KEY = "user_regcode"
        // 搜索医生
        const val USER_SEARCH_DOCTOR_KEY = "user_search_doctor"
        // 搜索医院
        const val USER_SEARCH_HOSPITAL_KEY = "user_search_hospital"
        // 搜索疾病
        const val USER_SEARCH_DISEASE_KEY = "user_search_disease"
        // 默认城市
        const val DEFAULT_CITY_NAME = "北京市"
        const val DEFAULT_CITY_CODE = "110000"
        const val EMPTY_VALUE_A = ""
        const val EMPTY_VALUE_B = ""
        const val EMPTY_VALUE_P = ""
        // uuid
        const val DATA_UUID_KEY = "data_uuid"
        // 是否同意隐私
        const val DATA_AGREE_PRIVACY_KEY = "data_agree_privacy"
        // 省份
        const val DATA_PROVINCE_KEY = "data_province"
        // 定位城市
        const val DATA_LOCAL_CITY_NAME_KEY = "data_local_city_name"
        // 闪屏广告
        const val DATA_SPLASH_AD_KEY = "data_splash_ad"
        // 每天首次更新
        const val DATA_UPDATE_IS_DAY_FIRST_KEY = "data_update_is_day_first"
        // 第一次打开
        const val DATA_FIRST_OPEN_APP_KEY = "data_first_open_app"
        // oaId
        const val DATA_OAID_KEY = "data_oaid"

        /**
         * 事件名称
         */
        // 登陆成功
        const val EVENT_LOGIN_SUCCESS = "event_login_success"
        // 退出成功
        const val EVENT_LOGOUT_SUCCESS = "loginOutSuccess"
        // 改变城市
        const val EVENT_CHANGE_CITY = "event_change_city"
        // 刷新主页浏览
        const val EVENT_REFRESH_MAIN_BROWSE = "event_refresh_main_browse"
        // 微信成功
        const val EVENT_WXCHAT_SUCCESSFUL = "WXChat_Successful"
        // 微信 error
        const val EVENT_WXCHAT_ERROR = "WXChat_error"
        // 微信 cancel
        const val EVENT_WXCHAT_CANCEL = "WXChat_cancel"
        // 是否最新版本
        const val IS_LATEST_VERSION_KEY = "is_latest_version"
        // 更新版本
        const val CAN_UPDATE_VERSION_KEY = "can_update_version"
        // 更新手机号
        const val EVENT_UPDATE_PHONE = "event_update_phone"
        // 应用类型
        const val APP_TYPE_CODE = "12"
        // 应用域名
        const val APP_DOMAIN_URL_KEY = "app_domain_url"
        // 取消订单
        const val EVENT_CANCEL_ORDER = "event_cancel_order"
        // 域名
        const val APP_DOMAIN_KEY = "app_domain"
        // 修改订单完成
        const val EVENT_CHANGE_ORDER_COMPLETE = "event_change_order_complete"
        // 检查预约
        const val EVENT_CHECK_APPOINTMENT = "event_check_appointment"
        // 刷新医生
        const val EVENT_REFRESH_DOCTOR = "event_refresh_doctor"
        const val MODE_ZERO = 0
        const val MODE_ONE = 1
        // 专业版
        const val IS_DOMAIN_PRO_KEY = "is_domain_pro"
        const val FEEDBACK_PAGE_KEY = "feedback"
        const val UPDATE_PHONE_PAGE_KEY = "update_phone"
        const val LOGOFF_PAGE_KEY = "logoff"

        /**
         * 常用默认值
         */
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_FLAG_ONE = 1

        /**
         * 错误码
         */
        const val ERROR_CODE_UNKNOWN = -100000

        /**
         * 文件大小换算单位
         */
        const val BYTES_PER_KB = 1024
        /**
         * 1024 * 1024 = 1048576 bytes per MB; the product is folded at compile time and stays an
         * Int.
         */
        const val BYTES_PER_MB = 1024 * 1024
        /**
         * 1024 * 1024 * 1024 = 1073741824 fits in an Int, whose maximum is 2147483647, but one
         * more factor of 1024 would overflow, so larger sizes need Long operands.
         */
        const val BYTES_PER_GB = 1024 * 1024 * 1024

        /**
         * 客服联系方式
         */
        const val SERVICE_PHONE = "400-000-0000"
        const val SERVICE_EMAIL = "service@mail.example"

        /**
         * 默认延迟（毫秒）
         */
        const val DEFAULT_DELAY_MS = 3000L

        const val IMAGE_TYPE = "image"
        const val ORDER_TYPE = "order"
        const val DEPART_TYPE = "depart"

        /**
         * 应用包名
         */
        const val APP_PACKAGE_MYGH = "com.telmebex.mygh"
        const val APP_PACKAGE_BJYYGH = "com.telmebex.bjyygh"
        const val APP_PACKAGE_YUYUEGH = "com.telmebex.yuyuegh"
        const val APP_PACKAGE_GUAHAO = "com.telmebex.guahao"

        /**
         * JS Bridge（WebView）
         */
        const val JS_BRIDGE_NAME = "JsInterface"

        @JvmField
        var POLL_INTERVAL_MS = 500L
        /**
         * Also a mutable static field, so readers get whatever was last assigned, which is not
         * necessarily true.
         */
        @JvmField
        var ENABLED_BY_DEFAULT = true

        // 启动时从 MMKV 读取一次
        var appDomainUrl: String? = MMKV.defaultMMKV().decodeString(APP_DOMAIN_URL_KEY)

        /**
         * Built once when the companion initialises, by plain string joining, so appDomainUrl must
         * end with a slash for the path to attach cleanly, e.g. a stored value ending in / gives
         * that value followed by misc/siteinfo/shw?c=agreement; if no domain is stored, the
         * template writes the text null in its place.
         */
        val agreementUrl = "${appDomainUrl}misc/siteinfo/shw?c=agreement"
        val privacyUrl = "${appDomainUrl}misc/siteinfo/shw?c=secret"
        val aboutUrl = "${appDomainUrl}misc/siteinfo/shw?c=about"
        val cancelUrl = "${appDomainUrl}misc/siteinfo/shw?c=cancel"
        val certificatesUrl = "${appDomainUrl}misc/siteinfo/shw?c=certificates"

        /**
         * Units are declared from smallest to largest, so ordinal order matches size order, with
         * BYTE at 0 and GB at 3.
         */
        enum class SizeUnit {
            BYTE,
            KB,
            MB,
            GB
        }
    }
}
