package com.telmebex.module_common.core.login

import android.widget.EditText
import app.constants.AppConstants
import com.telmebex.AppTest
import com.telmebex.module_common.R
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_register.click
import event.EventBus
import event.EventMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun aCodeFromTheServerLogsInAndReturnsToTheTargetPage() {
        val server = AppTest.start()
        AppDomainManager.instance.reset()
        val events = mutableListOf<String>()
        val listener = object {
            @Subscribe
            fun onEvent(message: EventMessage) {
                events.add(message.key)
            }
        }
        EventBus.getDefault().register(listener)
        assertFalse(AppDomainManager.instance.checkLogin(RuntimeEnvironment.getApplication(), "wodeyuyue", "yiyun://yiyunapp/mydoctor/show"))
        val phonePage = AppTest.next() as LoginActivity
        fun sendCode(phone: String) {
            phonePage.requireViewById<EditText>(R.id.etPhone).setText(phone)
            click(phonePage.window.decorView, "获取验证码")
        }
        sendCode("1391234")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.received("Api/user/login/sendCode").count { it["phone"] == "1391234" })

        sendCode("13912345678")
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        var codePage = AppTest.next() as LoginCodeActivity
        codePage.requireViewById<EditText>(R.id.etCode).setText(if (server.codeFor("13912345678") == "000000") "111111" else "000000")
        click(codePage.window.decorView, "登录")
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(AppDomainManager.instance.isLogin())

        sendCode("13912345678")
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        codePage = AppTest.next() as LoginCodeActivity
        codePage.requireViewById<EditText>(R.id.etCode).setText(server.codeFor("13912345678"))
        click(codePage.window.decorView, "登录")
        AppTest.idleUntil { codePage.isFinishing }
        EventBus.getDefault().unregister(listener)
        assertTrue(AppDomainManager.instance.isLogin())
        assertEquals("13912345678", AppDomainManager.instance.phone)
        assertEquals(listOf(AppConstants.EVENT_LOGIN_SUCCESS), events)
        assertTrue(phonePage.isFinishing)
        assertTrue(AppTest.wentTo("/mydoctor/show", "none"))
    }
}
