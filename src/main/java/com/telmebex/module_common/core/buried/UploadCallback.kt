/*
 * Success logs a fixed line and drops the returned string. Failure logs the code and the message,
 * which may be null.
 */
package com.telmebex.module_common.core.buried

import callback.ResponseCallback
import com.telmebex.module_common.utils.log.LogUtils

/**
 * The upload's result only goes to the log.
 */
class UploadCallback : ResponseCallback<String>() {
    override fun onSuccess(data: String) {
        LogUtils.d("uploadData ok")
    }

    override fun onFailure(code: Int, message: String?) {
        LogUtils.e("uploadData failed: $code $message")
    }
}
