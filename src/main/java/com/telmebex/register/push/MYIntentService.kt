/*
 * Handles callbacks from the push SDK's intent service. Notification arrivals and clicks are only
 * logged. A new client id is stored and, for a logged-in user, registered with the server through
 * an Api/misc/push/add POST. Pass-through payloads are parsed as JSON, counted as a "push"
 * tracking event, optionally acknowledged, and then routed by their url. Every callback catches
 * its own exceptions; the payload handler also falls back to navigating with an empty route when
 * it fails.
 */
package com.telmebex.register.push

import android.content.Context
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.log.LogUtils
import http.HttpManager
import org.json.JSONObject

class MYIntentService : GTIntentService() {

    /**
     * Logs the notification's ids, package, title and content when it arrives; an exception while
     * building the log text is swallowed inside the callback.
     */
    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage) {
        try {
            LogUtils.d("onNotificationMessageArrived -> " +
                "appid = " + message.appid +
                "\ntaskid = " + message.taskId +
                "\nmessageid = " + message.messageId +
                "\npkg = " + message.pkgName +
                "\ncid = " + message.clientId +
                "\ntitle = " + message.title +
                "\ncontent = " + message.content)
        } catch (e: Exception) {

        }
    }

    /**
     * Clicks are only logged here; all routing happens in onReceiveMessageData.
     */
    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage) {
        try {
            LogUtils.d("onNotificationMessageClicked -> " +
                "appid = " + message.appid +
                "\ntaskid = " + message.taskId +
                "\nmessageid = " + message.messageId +
                "\npkg = " + message.pkgName +
                "\ncid = " + message.clientId +
                "\ntitle = " + message.title +
                "\ncontent = " + message.content)
        } catch (e: Exception) {

        }
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        try {
            LogUtils.e("onReceiveClientId -> " + "clientid = " + clientid)
            // The id is stored before the login check, so it is kept even with no user logged in;
            // the server registration below runs only for a logged-in user.
            AppDomainManager.instance.setClientId(clientid)
            if (AppDomainManager.instance.isLogin()) {
                HttpManager.request(
                    ApiPostRequest("Api/misc/push/add").addCommonParams(true)
                ).execute(PushAddCallback())
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Example: a payload of {"url":"/x","extra":"{\"msg_type\":\"notification\",\"id\":\"7\"}"}
     * records the push event, posts user/notification/setOk with id=7, then navigates to "/x".
     */
    override fun onReceiveMessageData(context: Context, message: GTTransmitMessage) {
        try {
            val payload = message.payload
            // An empty payload does nothing: no tracking event and no navigation.
            if (payload.isNotEmpty()) {
                val data = String(payload)
                // Invalid JSON throws here and goes to the catch. optString returns "" for absent
                // keys, so the null checks below only ever see empty strings.
                var jsonObject = JSONObject(data)
                val url = jsonObject.optString("url")
                val type = jsonObject.optString("type")
                val title = jsonObject.optString("title")
                val alertMsg = jsonObject.optString("alert")
                val pushTaskId = jsonObject.optString("taskid")
                val extra = jsonObject.optString("extra")
                // The event is sent before extra is parsed, so a malformed extra is still counted,
                // then throws and reaches the catch.
                BuriedTracker.sendEvent(context, "push", mutableMapOf("defkey" to "message"))
                if (!extra.isNullOrEmpty()) {
                    val extraInfo = JSONObject(extra)
                    var msgType = extraInfo.optString("msg_type")
                    var msgId = extraInfo.optString("id")
                    // Only an extra whose msg_type is exactly "notification" and whose id is
                    // non-empty is acknowledged; any other msg_type skips the request.
                    if (!msgType.isNullOrEmpty() && msgType == "notification"
                        && !msgId.isNullOrEmpty()) {
                        HttpManager.request(
                            ApiPostRequest("user/notification/setOk").param("id", msgId)
                        ).execute(NotificationOkCallback())
                    }
                }
                // A missing url still navigates, using an empty route string.
                if (url.isNullOrEmpty()) {
                    Router.navigate(context, "")
                } else {
                    Router.navigate(context, url)
                }
                LogUtils.d(TAG, "receiver payload = $data")
            }
        } catch (e: Exception) {
            // Any failure in parsing, requesting or routing also ends in a navigation with an
            // empty route.
            Router.navigate(context, "")
        }
    }

    /**
     * The service pid, online state and command results are ignored; these overrides have empty
     * bodies.
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {

    }

    override fun onReceiveOnlineState(context: Context?, online: Boolean) {

    }

    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {

    }
}
