package com.telmebex.module_common.core.share.core

import platform.SharePlatform

class ShareCallbackHolder {

    /**
     * The outcome of a share request.
     */
    interface ShareCallback {
        fun onSuccess(platform: SharePlatform)
        fun onError(platform: SharePlatform, message: String)
    }
}
