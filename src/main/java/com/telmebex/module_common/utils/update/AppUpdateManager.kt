package com.telmebex.module_common.utils.update

import android.app.Activity
import app.constants.ApiPaths
import callback.ResponseCallback
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.telmebex.module_common.bean.AppVersionBean
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.ui.pop.UpdateVersionPop
import com.telmebex.module_common.utils.DeviceUtils
import http.HttpManager

/**
 * Asks the server for the latest version and offers it in [UpdateVersionPop].
 */
object AppUpdateManager {

    /**
     * Shows the update popup when the server offers a newer version name than the app's; the popup
     * itself decides whether the update is forced (a higher version code). An [auto] check stays silent
     * when there is none or the request fails; a check the user asked for says so.
     */
    fun checkUpdate(activity: Activity, auto: Boolean) {
        HttpManager.request(ApiGetRequest(ApiPaths.VERSION_CHECK_PATH)).execute(object : ResponseCallback<AppVersionBean>() {
            override fun onSuccess(data: AppVersionBean) {
                if (activity.isFinishing) return
                if (isNewer(data.res.appvers, DeviceUtils.appVersion())) {
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(UpdateVersionPop(activity, data))
                        .show()
                } else if (!auto) {
                    ToastUtils.show("已是最新版本")
                }
            }

            override fun onFailure(code: Int, message: String?) {
                if (!auto) ToastUtils.show(message)
            }
        })
    }

    /**
     * [offered] is a later version name than [current], number by number ("1.10.0" > "1.9.2").
     */
    private fun isNewer(offered: String, current: String): Boolean {
        val a = offered.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    /**
     * Asks the user to restart the app (e.g. after switching servers) when [needRestart] is true.
     */
    fun setNeedRestart(needRestart: Boolean) {
        if (needRestart) ToastUtils.show("服务器已切换，请重启应用")
    }
}
