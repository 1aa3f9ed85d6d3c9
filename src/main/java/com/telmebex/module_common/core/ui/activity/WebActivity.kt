/*
 * Sets the title bar text from the title extra and loads the url extra into the layout's WebView,
 * turning either absent extra into an empty string. Router opens this page for http and https
 * links and adds title only when one is given.
 */
package com.telmebex.module_common.core.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.telmebex.module_common.R
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.router.RouterPaths
import com.telmebex.module_common.databinding.ActivityBaseWebBinding

/**
 * The in-app web page: loads the `url` extra under the `title` extra.
 */
@Route(path = RouterPaths.apph5Show)
class WebActivity : BaseActivity<BaseViewModel, ActivityBaseWebBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_base_web

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(intent.getStringExtra("title") ?: "")
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
