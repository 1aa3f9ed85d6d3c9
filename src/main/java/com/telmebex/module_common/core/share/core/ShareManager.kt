/*
 * Shares to WeChat through one app-wide IWXAPI, which is created and registered with the resource
 * app id when the singleton is built. share first checks that WeChat is installed. It turns a
 * plain BaseShareParam into a web page message and an ImageShareParam into an image message,
 * loading the image through Glide when no bitmap is set. send then picks the chat or Moments scene
 * and reports the result. Callbacks fire before share returns, except on the image-URL path, where
 * they fire when the load ends.
 */
package com.telmebex.module_common.core.share.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telmebex.module_common.R
import com.telmebex.module_common.core.share.core.shareparam.BaseShareParam
import com.telmebex.module_common.core.share.core.shareparam.ImageShareParam
import com.telmebex.module_common.utils.glide.ImageLoader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import platform.SharePlatform

/**
 * Shares links and images to a WeChat chat or to Moments.
 */
class ShareManager private constructor(private val context: Context) {

    /**
     * The true flag asks the SDK to check signatures, and registerApp runs once here before any
     * sendReq.
     */
    private val api: IWXAPI = context.getString(R.string.wx_app_id).let { appId ->
        WXAPIFactory.createWXAPI(context, appId, true).also { it.registerApp(appId) }
    }

    /**
     * An image share sends its bitmap when set, else the image fetched from its URL; any other
     * param is sent as a web page link.
     */
    fun share(platform: SharePlatform, param: BaseShareParam, callback: ShareCallbackHolder.ShareCallback) {
        if (!api.isWXAppInstalled) {
            callback.onError(platform, "未安装微信")
            return
        }
        if (param !is ImageShareParam) {
            val message = WXMediaMessage(WXWebpageObject(param.targetUrl))
            message.title = param.title
            message.description = param.content
            send(platform, message, callback)
            return
        }
        // A bitmap already set on the ShareImage wins over its URL, so no download happens.
        val bitmap = param.getImage().getBitmap()
        if (bitmap != null) {
            send(platform, WXMediaMessage(WXImageObject(bitmap)), callback)
            return
        }
        ImageLoader.loadImage(context, param.getImage().getImageUrl() ?: "", object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Only a BitmapDrawable yields a bitmap; any other drawable type is reported as a
                // failed load.
                val image = (resource as? BitmapDrawable)?.bitmap
                if (image == null) {
                    callback.onError(platform, "图片加载失败")
                } else {
                    send(platform, WXMediaMessage(WXImageObject(image)), callback)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onError(platform, "图片加载失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun send(platform: SharePlatform, message: WXMediaMessage, callback: ShareCallbackHolder.ShareCallback) {
        val req = SendMessageToWX.Req()
        // The current time serves as the transaction id that tags this request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        // WEIXIN goes to a chat; every other platform value goes to Moments.
        req.scene = if (platform == SharePlatform.WEIXIN) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        // onSuccess means only that sendReq accepted the request.
        if (api.sendReq(req)) callback.onSuccess(platform) else callback.onError(platform, "分享失败")
    }

    companion object {
        @Volatile
        private var instance: ShareManager? = null

        fun getInstance(context: Context): ShareManager =
            instance ?: synchronized(this) {
                // The application context is kept, so the singleton holds no Activity. The second
                // null check inside the lock stops two threads from both building an instance.
                instance ?: ShareManager(context.applicationContext).also { instance = it }
            }
    }
}
