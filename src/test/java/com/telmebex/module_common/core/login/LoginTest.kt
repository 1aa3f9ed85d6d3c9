/*
 * Runs the code-login flow through the real screens. A failed checkLogin opens LoginActivity,
 * asking for a code opens LoginCodeActivity once the server replies, and sending the code that the
 * server issued logs in. The first test also listens on EventBus for the login event and checks
 * where the flow ends. The second checks the toasts for a malformed number and for a wrong code,
 * then shows that the right code still succeeds.
 */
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** The login that a login check opens (logged out first), with a target page to go on to. */
    private fun phonePage(): LoginActivity {
        // Clears any session so that checkLogin returns false and starts the login screen, which
        // next then consumes.
        AppDomainManager.instance.reset()
        // The target link is where the finished login routes, checked at the end through wentTo
        // with /mydoctor/show.
        assertFalse(AppDomainManager.instance.checkLogin(RuntimeEnvironment.getApplication(), "wodeyuyue", "yiyun://yiyunapp/mydoctor/show"))
        return AppTest.next() as LoginActivity
    }

    /** Types [phone] on the phone page and asks for a code. */
    private fun LoginActivity.sendCode(phone: String) {
        requireViewById<EditText>(R.id.etPhone).setText(phone)
        click(window.decorView, "获取验证码")
    }

    /** The code page, once the server sent the code. */
    private fun codePage(): LoginCodeActivity {
        // The code page starts only after the sendCode reply, so the looper runs until an activity
        // start is queued.
        AppTest.idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return AppTest.next() as LoginCodeActivity
    }

    private fun LoginCodeActivity.login(code: String) {
        requireViewById<EditText>(R.id.etCode).setText(code)
        click(window.decorView, "登录")
    }

    @Test
    fun aCodeFromTheServerLogsInAndReturnsToTheTargetPage() {
        val server = AppTest.start()
        val events = mutableListOf<String>()
        // An anonymous object is enough, because register finds its @Subscribe method by
        // reflection.
        val listener = object {
            @Subscribe
            fun onEvent(message: EventMessage) {
                events.add(message.key)
            }
        }
        EventBus.getDefault().register(listener)
        val phonePage = phonePage()
        phonePage.sendCode("13912345678")
        val codePage = codePage()
        codePage.login(server.codeFor("13912345678"))
        AppTest.idleUntil { codePage.isFinishing }
        // Unregisters before the asserts, so a failed assert does not leave the listener on the
        // shared bus.
        EventBus.getDefault().unregister(listener)
        assertTrue(AppDomainManager.instance.isLogin())
        assertEquals("13912345678", AppDomainManager.instance.phone)
        // Exactly one event, the login success, was posted during the flow.
        assertEquals(listOf(AppConstants.EVENT_LOGIN_SUCCESS), events)
        assertTrue(phonePage.isFinishing)
        // "none" matches no activity class, so this holds only when no activity started and the
        // router reported /mydoctor/show as lost.
        assertTrue(AppTest.wentTo("/mydoctor/show", "none"))
    }

    @Test
    fun aMalformedNumberOrAWrongCodeShowsItsMessageAndTheRightCodeStillLogsIn() {
        val server = AppTest.start()
        val phonePage = phonePage()
        // A seven-digit number gets its toast on the phone page, before the code page opens.
        phonePage.sendCode("1391234")
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        phonePage.sendCode("13912345679")
        val codePage = codePage()
        // Picks a code that is sure to differ from the one the server issued.
        codePage.login(if (server.codeFor("13912345679") == "000000") "111111" else "000000")
        // The wrong code fails on the server's reply, so the test waits for its toast; the page
        // stays open for another try.
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(AppDomainManager.instance.isLogin())
        assertFalse(codePage.isFinishing)

        codePage.login(server.codeFor("13912345679"))
        AppTest.idleUntil { codePage.isFinishing }
        assertTrue(AppDomainManager.instance.isLogin())
    }
}
