/*
 * Sends the phone number from the intent and the typed code to the phone-login endpoint. On
 * success it stores the returned token, user id, phone, nickname and avatar in AppDomainManager.
 * It then posts EVENT_LOGIN_SUCCESS so the number screen closes, opens targetUrl and finishes. On
 * failure it shows the server message and stays open.
 */
package com.telmebex.module_common.core.login

import android.os.Bundle
import app.constants.ApiPaths
import app.constants.AppConstants
import callback.ResponseCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.UserInfoBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.databinding.ActivityLoginCodeBinding
import com.telmebex.module_common.utils.AppDomainManager
import event.EventBus
import event.EventMessage
import http.HttpManager

/**
 * Login, step 2: the code sent to `phone`. A login stores the session, posts
 * EVENT_LOGIN_SUCCESS and goes on to `targetUrl`, if any.
 */
@Route(path = "/logincode/show")
class LoginCodeActivity : BaseActivity<BaseViewModel, ActivityLoginCodeBinding>() {

    private var phone = ""

    override fun getLayoutId(): Int = R.layout.activity_login_code

    override fun initView(savedInstanceState: Bundle?) {
        // If the extra is absent, phone stays empty and the request is still sent with an empty
        // phone.
        phone = intent.getStringExtra("phone") ?: ""
        binding.tvPhone.text = phone
        // The code is trimmed but not checked locally, so an empty code goes to the server, which
        // decides.
        binding.btnLogin.setOnClickListener { login(binding.etCode.text.toString().trim()) }
    }

    private fun login(code: String) {
        HttpManager.request(ApiPostRequest(ApiPaths.PHONE_LOGIN_PATH).param("phone", phone).param("code", code))
            .execute(object : ResponseCallback<UserInfoBean>() {
                override fun onFailure(code: Int, message: String?) {
                    ToastUtils.show(message)
                }

                override fun onSuccess(data: UserInfoBean) {
                    // The session is stored before the event is posted and before navigating, so
                    // the values are already in place when either is handled.
                    AppDomainManager.instance.let {
                        it.token = data.token
                        it.userId = data.uid
                        it.phone = data.phone
                        it.userName = data.nickname
                        it.avatar = data.avatar
                    }
                    EventBus.getDefault().post(EventMessage(AppConstants.EVENT_LOGIN_SUCCESS))
                    // With no targetUrl, the empty string makes Router.navigate return without
                    // opening anything.
                    Router.navigate(activityContext, intent.getStringExtra("targetUrl") ?: "")
                    finish()
                }
            })
    }
}
