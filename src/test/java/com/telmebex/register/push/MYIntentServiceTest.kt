/*
 * Robolectric tests of the push receiver: started() runs SdkInitializer.init, then builds the
 * service from the next Intent queued for startService and gives it one start command, after which
 * messages are fed to it directly. Each test first counts the requests already received for its
 * API path, waits with AppTest.idleUntil until that count grows, and asserts only on the request
 * at the old count's index, the first new one.
 */
package com.telmebex.register.push

import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.telmebex.AppTest
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.SdkInitializer
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push receiver, driven as the push SDK stand-in drives it once the SDKs were started. */
@RunWith(RobolectricTestRunner::class)
class MYIntentServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The SDKs started as after the privacy consent; the client id delivered to the receiver. */
    private fun started(): MYIntentService {
        SdkInitializer.init(app)
        return Robolectric.buildService(MYIntentService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1).get()
    }

    private fun message(json: String) = GTTransmitMessage().apply { payload = json.toByteArray() }

    @Test
    fun aNewClientIdIsStoredAndRegisteredOnlyWhenLoggedIn() {
        val path = "Api/misc/push/add"
        val count = AppTest.start().received(path).size
        AppDomainManager.instance.reset()
        // Blanking the stored client id first means the check below shows that the service itself
        // stored the SDK's id.
        AppDomainManager.instance.setClientId("")
        started()
        val cid = PushManager.getInstance().getClientid(app)
        assertEquals(cid, AppDomainManager.instance.getClientId())

        AppTest.login()
        // A second start, now logged in, delivers the client id again, and this time it must be
        // sent to the server together with the login token.
        started()
        AppTest.idleUntil { AppTest.server.received(path).size > count }
        val sent = AppTest.server.received(path)[count]
        assertEquals(cid to AppDomainManager.instance.token, sent["cid"] to sent["token"])
    }

    @Test
    fun aMessageIsReportedMarkedReadWhenANotificationAndOpensItsPage() {
        val path = "user/notification/setOk"
        val count = AppTest.start().received(path).size
        val service = started()
        // A news-type message with an empty url, a payload that is not JSON, and a bare
        // notification click must together open no page.
        service.onReceiveMessageData(service, message("""{"url":"","extra":"{\"msg_type\":\"news\",\"id\":\"8\"}"}"""))
        service.onReceiveMessageData(service, message("not json"))
        service.onNotificationMessageClicked(service, GTNotificationMessage())
        assertNull(shadowOf(app).nextStartedActivity)

        // A notification-type message with a url opens the page for the url's path and sends its
        // id, 7, to the setOk endpoint.
        service.onReceiveMessageData(service, message(
            """{"url":"yiyun://yiyunapp/findhospital/show","title":"提醒","extra":"{\"msg_type\":\"notification\",\"id\":\"7\"}"}"""))
        assertTrue(AppTest.wentTo("/findhospital/show", "com.telmebex.module_main.ui.activity.FindHospitalActivity"))
        AppTest.idleUntil { AppTest.server.received(path).size > count }
        assertEquals("7", AppTest.server.received(path)[count]["id"])
        assertEquals(2, MobclickAgent.EVENTS.count { it.id == "push" && it.attributes["defkey"] == "message" })
    }
}
