/*
 * Drives SplashActivity through AppTest against the shared server. It covers the privacy popup's
 * links, declining, agreeing, the cached start-up ad with its countdown and click-through, and a
 * relaunch over a running task. Each test starts with AppTest.start, which points the domain at
 * the server and clears the recorded analytics events, so reported only sees the current test's
 * events. wentTo takes the next started activity and clears the log, so each call checks one new
 * step.
 */
package com.telmebex

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.constants.AppConstants
import com.igexin.sdk.PushManager
import com.telmebex.module_common.R
import com.telmebex.module_common.core.ui.activity.WebActivity
import com.telmebex.module_common.core.ui.pop.ServerPrivacyPopup
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.register.push.MYIntentService
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start flow, from SplashActivity as the launcher starts it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    /**
     * The router path and activity class that wentTo expects when the splash goes on to the main
     * screen.
     */
    private val main = "/index/show"
    private val mainScreen = "com.telmebex.register.ui.activity.MainActivity"

    @Before
    fun setUp() {
        AppTest.start()
    }

    /**
     * The popup is added straight to the decor view, so it is searched among its children; the
     * result is null once the popup is dismissed or when it was never shown.
     */
    private fun popup(splash: Activity): ServerPrivacyPopup? {
        val decor = splash.window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<ServerPrivacyPopup>().firstOrNull()
    }

    /**
     * Matches a recorded analytics event by its id and its defkey attribute, for example
     * misc_yinsi with yes.
     */
    private fun reported(id: String, value: String) =
        MobclickAgent.EVENTS.any { it.id == id && it.attributes["defkey"] == value }

    @Test
    fun firstStartShowsThePrivacyPopupWhoseLinksOpenTheWebPage() {
        val splash = AppTest.launch()
        val content = popup(splash)!!.requireViewById<TextView>(R.id.tvContent)
        // Links are taken in span order and paired with the pages in that order: the privacy page
        // first, then the agreement.
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        val pages = listOf(AppConstants.privacyUrl to "隐私协议", AppConstants.agreementUrl to "服务协议")
        assertEquals(2, links.size)
        links.zip(pages).forEach { (link, page) ->
            link.onClick(content)
            // Each click starts a WebActivity, which is consumed here, so the next link's page is
            // the next one started.
            val web = AppTest.next() as WebActivity
            assertEquals(page.first, shadowOf(web.binding.webView).lastLoadedUrl)
            assertEquals(page.second, web.titleBarBinding.titleText.text.toString())
        }
        // The privacy URL is built from the stored domain, so it follows the server set in setUp.
        assertEquals(AppTest.server.baseUrl() + "misc/siteinfo/shw?c=secret", AppConstants.privacyUrl)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun decliningReportsTheChoiceAndCloses() {
        val splash = AppTest.launch()
        popup(splash)!!.requireViewById<View>(R.id.btnDisagree).performClick()
        assertTrue(reported("misc_yinsi", "no"))
        assertTrue(splash.isFinishing)
        assertNull(popup(splash))
        assertFalse(AppDomainManager.instance.isAgreePrivacy())
    }

    @Test
    fun agreeingStoresConsentStartsTheSdksAsksForTheAdAndGoesOn() {
        // Counts earlier ad requests first, because the shared server may already hold requests
        // from earlier tests.
        val asked = AppTest.server.received("Api/home/startup/get").size
        val splash = AppTest.launch()
        popup(splash)!!.requireViewById<View>(R.id.btnAgree).performClick()
        assertTrue(AppDomainManager.instance.isAgreePrivacy())
        assertNotNull(PushManager.getInstance().getClientid(splash))
        assertEquals(MYIntentService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
        assertTrue(reported("misc_yinsi", "yes"))
        assertTrue(AppTest.wentTo(main, mainScreen))
        assertTrue(splash.isFinishing)
        // The ad request is sent asynchronously, so the test waits until the server records one
        // more.
        AppTest.idleUntil { AppTest.server.received("Api/home/startup/get").size > asked }
    }

    @Test
    fun aLaterStartShowsTheCachedAdWithItsCountdown() {
        // Skips the popup; this first launch only fetches and caches the ad for the next launch.
        AppDomainManager.instance.setAgreePrivacy(true)
        AppTest.launch()
        // Consumes the main-screen start of the first launch, so the later wentTo checks only see
        // the second launch.
        AppTest.wentTo(main, mainScreen)
        // cached once the server's answer came and its picture loaded
        AppTest.idleUntil { AppDomainManager.instance.getSplashAd().isNotEmpty() }

        val splash = AppTest.launch()
        val skip = splash.requireViewById<TextView>(com.telmebex.register.R.id.tvSkip)
        val ad = splash.requireViewById<ImageView>(com.telmebex.register.R.id.ivAd)
        AppTest.idleUntil { ad.drawable != null }
        assertEquals(View.VISIBLE, skip.visibility)
        // The countdown runs on the looper clock, so advance moves it on without real waiting.
        AppTest.advance(1000)
        assertEquals("跳过  1", skip.text.toString())
        // Clicking the ad opens its target page but leaves the splash running; the splash closes
        // only when the countdown ends.
        ad.performClick()
        assertTrue(AppTest.wentTo("/findhospital/show", "com.telmebex.module_main.ui.activity.FindHospitalActivity"))
        assertFalse(splash.isFinishing)
        AppTest.advance(2000)
        assertTrue(splash.isFinishing)
        assertTrue(AppTest.wentTo(main, mainScreen))

        // A third launch still shows the cached ad, so its skip label is there to click, and
        // clicking it closes the splash at once.
        val skipped = AppTest.launch()
        skipped.requireViewById<View>(com.telmebex.register.R.id.tvSkip).performClick()
        assertTrue(skipped.isFinishing)
        assertTrue(AppTest.wentTo(main, mainScreen))
    }

    @Test
    fun aRelaunchOverARunningTaskClosesTheSplashAtOnce() {
        val controller = Robolectric.buildActivity(com.telmebex.register.ui.activity.SplashActivity::class.java,
            AppTest.launcherIntent())
        // Set before setup, because the splash checks whether it is the task root while it is
        // created and finishes before any popup appears.
        shadowOf(controller.get()).setIsTaskRoot(false)
        val splash = controller.setup().get()
        assertTrue(splash.isFinishing)
        assertNull(popup(splash))
    }
}
