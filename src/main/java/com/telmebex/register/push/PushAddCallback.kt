package com.telmebex.register.push

import callback.ResponseCallback
import com.telmebex.module_common.utils.log.LogUtils

/**
 * The push registration's result only goes to the log.
 */
class PushAddCallback : ResponseCallback<String>() {
    override fun onSuccess(data: String) {
        LogUtils.d("push/add ok")
    }

    override fun onFailure(code: Int, message: String?) {
        LogUtils.e("push/add failed: $code $message")
    }
}
