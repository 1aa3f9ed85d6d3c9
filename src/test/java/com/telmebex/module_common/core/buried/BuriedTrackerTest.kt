/*
 * Checks what BuriedTracker sends: the upload request as the shared server records it, and the
 * analytics events kept in MobclickAgent.EVENTS, which AppTest.start clears.
 */
package com.telmebex.module_common.core.buried

import com.telmebex.AppTest
import com.telmebex.module_common.utils.AppDomainManager
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuriedTrackerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theUploadReachesTheServerWithItsParameters() {
        val path = "Api/misc/toufang/uploadData"
        // The count taken before the call lets the test wait for exactly one new request and read
        // it as the last one.
        val count = AppTest.start().received(path).size
        BuriedTracker.uploadData(context)
        AppTest.idleUntil { AppTest.server.received(path).size > count }
        // Only these keys are compared, so the other common parameters that HttpManager adds do
        // not affect the match.
        assertEquals(mapOf("channal" to "guahao", "imei" to "", "ouId" to "", "pkg" to "com.telmebex.guahao",
            "dataType" to "2", "appType" to "1"),
            AppTest.server.received(path).last().filterKeys { it in setOf("channal", "imei", "ouId", "pkg", "dataType", "appType") })
    }

    @Test
    fun reportsReachTheAnalyticsWithTheDeviceAndUser() {
        AppTest.start()
        // Logs in first so the events carry the session's uid.
        AppTest.login()
        BuriedTracker.reportMiscTab(context, "me")
        BuriedTracker.logEvent(context, "jiuzhenren")
        BuriedTracker.logEvent(context, "jiuzhenren", "add")
        (0..5).forEach { BuriedTracker.reportAddPatient(context, it) }

        val events = MobclickAgent.EVENTS
        assertEquals(mapOf("tab" to "me", "uid" to AppDomainManager.instance.userId, "device_id" to ""), events[0].attributes)
        assertEquals(listOf("misc_tab", "jiuzhenren", "jiuzhenren"), events.take(3).map { it.id })
        assertEquals(listOf(null, null, "add"), events.take(3).map { it.label })
        // reportAddPatient maps 0 to an empty value and 1 to 5 to done_benren through done_qita,
        // in that order, all under the event id tianjiajiuzhenren.
        assertEquals(listOf("", "done_benren", "done_airen", "done_fumu", "done_zinv", "done_qita"),
            events.drop(3).map { it.attributes["add"] })
        assertEquals(setOf("tianjiajiuzhenren"), events.drop(3).map { it.id }.toSet())
    }
}
