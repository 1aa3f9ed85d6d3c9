package com.telmebex.module_common.core.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens an in-app route, the dialer or a web page from one URL string.
 */
object Router {

    /**
     * - `yiyun://yiyunapp/<path>?k=v` or `/<path>?k=v`: the ARouter page, each query pair as a
     *   String extra;
     * - `yiyun://call/phone?phone=N`: the dialer;
     * - `http(s)://...`: the in-app web page, with [title];
     * - empty: nothing.
     */
    fun navigate(context: Context, url: String, title: String = "") {
        when {
            url.isEmpty() -> return
            url.startsWith("http://") || url.startsWith("https://") -> {
                val postcard = ARouter.getInstance().build(RouterPaths.apph5Show).withString("url", url)
                if (title.isNotEmpty()) postcard.withString("title", title)
                postcard.navigation(context)
            }
            url.startsWith(RouterPaths.callScheme) -> dial(context, query(url)["phone"] ?: "")
            else -> {
                val path = url.removePrefix(RouterPaths.appScheme).substringBefore('?')
                val postcard = ARouter.getInstance().build(path)
                query(url).forEach { (key, value) -> postcard.withString(key, value) }
                postcard.navigation(context)
            }
        }
    }

    /**
     * The query pairs of [url], split by hand so unescaped text (e.g. Chinese names) is kept.
     */
    private fun query(url: String): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        if (!url.contains('?')) return result
        url.substringAfter('?').split('&').filter { it.isNotEmpty() }.forEach {
            result[Uri.decode(it.substringBefore('='))] = Uri.decode(it.substringAfter('=', ""))
        }
        return result
    }

    private fun dial(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
