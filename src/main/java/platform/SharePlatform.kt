package platform

/**
 * Where a share goes: a WeChat chat or WeChat Moments.
 */
enum class SharePlatform {
    WEIXIN,
    WEIXIN_CIRCLE
}
