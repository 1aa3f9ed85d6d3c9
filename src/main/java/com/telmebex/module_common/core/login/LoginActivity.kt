/*
 * Takes a phone number, asks the server to text a login code to it, and opens the code screen with
 * that number and the forwarded targetUrl. The intent's targetUrl is the only state, and it is
 * read only when the request succeeds. This screen stays under the code screen and closes itself
 * when EVENT_LOGIN_SUCCESS arrives on the event bus.
 */
package com.telmebex.module_common.core.login

import android.os.Bundle
import app.constants.ApiPaths
import app.constants.AppConstants
import callback.ResponseCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.R
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.router.RouterPaths
import com.telmebex.module_common.databinding.ActivityLoginBinding
import com.telmebex.module_common.utils.PhoneUtils
import event.EventMessage
import http.HttpManager

/**
 * Login, step 1: the phone number; the server sends it a code, then /logincode/show takes the
 * code. `targetUrl` (from AppDomainManager.checkLogin) is passed on.
 */
@Route(path = "/login/show")
class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun initView(savedInstanceState: Bundle?) {
        // Surrounding spaces are trimmed before validation, so a pasted number with a trailing
        // space still passes.
        binding.btnSendCode.setOnClickListener { sendCode(binding.etPhone.text.toString().trim()) }
    }

    private fun sendCode(phone: String) {
        // An invalid number stops here with a hint toast, and no request is sent.
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.show(getString(R.string.str_patient_phone_hint))
            return
        }
        HttpManager.request(ApiPostRequest(ApiPaths.SEND_CODE_PATH).param("phone", phone))
            .execute(object : ResponseCallback<String>() {
                override fun onFailure(code: Int, message: String?) {
                    // The server's message is shown as is, and the user stays here to try again.
                    ToastUtils.show(message)
                }

                override fun onSuccess(data: String) {
                    // targetUrl is null when this screen was opened without one. The code screen
                    // then falls back to an empty string and navigates nowhere after login.
                    ARouter.getInstance().build(RouterPaths.loginCodeShow)
                        .withString("phone", phone)
                        .withString("targetUrl", intent.getStringExtra("targetUrl"))
                        .navigation(activityContext)
                }
            })
    }

    /**
     * The code screen logged in: the login flow is over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onLoginEvent(message: EventMessage) {
        // Any other event key is ignored.
        if (message.key == AppConstants.EVENT_LOGIN_SUCCESS) {
            finish()
        }
    }
}
