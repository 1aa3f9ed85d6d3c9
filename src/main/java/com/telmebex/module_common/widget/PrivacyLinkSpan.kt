package com.telmebex.module_common.widget

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.telmebex.module_common.core.router.Router

/**
 * A link in a text that opens [url] in the in-app web page, titled [title].
 */
class PrivacyLinkSpan(
    private val context: Context,
    private val url: String,
    private val title: String = ""
) : ClickableSpan() {

    override fun onClick(widget: View) {
        Router.navigate(context, url, title)
    }
}
