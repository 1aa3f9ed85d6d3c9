package com.telmebex.module_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.R

object ClipboardUtils {

    /**
     * Puts [text] on the clipboard as plain text and tells the user it was copied.
     */
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
        ToastUtils.show(context.getString(R.string.str_copy_success))
    }
}
