/*
 * Handles the reply to the notification/setOk request by logging success at debug level, or the
 * failure with its code and message at error level.
 */
package com.telmebex.register.push

import callback.ResponseCallback
import com.telmebex.module_common.utils.log.LogUtils

/**
 * Marking a notification read only logs its result.
 */
class NotificationOkCallback : ResponseCallback<String>() {
    override fun onSuccess(data: String) {
        LogUtils.d("notification/setOk ok")
    }

    override fun onFailure(code: Int, message: String?) {
        LogUtils.e("notification/setOk failed: $code $message")
    }
}
