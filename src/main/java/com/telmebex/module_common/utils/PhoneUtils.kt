package com.telmebex.module_common.utils

import android.content.Context
import android.net.Uri
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.router.RouterPaths

object PhoneUtils {

    /**
     * Opens the dialer with [phone] filled in (the Router's call scheme).
     */
    fun callPhone(context: Context, phone: String) {
        Router.navigate(context, "${RouterPaths.callScheme}/phone?phone=${Uri.encode(phone)}")
    }

    /**
     * A mainland mobile number: 1 followed by 10 digits.
     */
    fun isPhoneNumber(phone: String): Boolean = Regex("1\\d{10}").matches(phone)
}
