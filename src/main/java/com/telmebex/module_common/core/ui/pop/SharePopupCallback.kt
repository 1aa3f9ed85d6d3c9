/*
 * Shows a fixed toast when a share is reported as sent. On error it shows the message ShareManager
 * passed, whatever the platform.
 */
package com.telmebex.module_common.core.ui.pop

import com.hjq.toast.ToastUtils
import com.telmebex.module_common.core.share.core.ShareCallbackHolder
import platform.SharePlatform

/**
 * Tells the user how a share from [SharePopup] went.
 */
class SharePopupCallback : ShareCallbackHolder.ShareCallback {

    override fun onSuccess(platform: SharePlatform) {
        ToastUtils.show("分享成功")
    }

    override fun onError(platform: SharePlatform, message: String) {
        ToastUtils.show(message)
    }
}
