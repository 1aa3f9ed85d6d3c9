package com.telmebex.module_common.core.login

import android.content.Context
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.router.RouterPaths

/**
 * Entry to the phone login (/login/show, then /logincode/show).
 */
object LoginHelper {

    fun login(context: Context) {
        Router.navigate(context, RouterPaths.loginShow)
    }
}
