/*
 * Tests of the main screen: its bottom tabs and pages, tab selection through intents and an
 * EventBus event, the double back press to exit, and the update and service-feedback popups. The
 * screen is opened through the Router and built with the intent the router started. Its controller
 * is kept, so later intents can be delivered to the same activity. Popups are found among the
 * decor view's direct children. The version that the server offers is changed by reflection in the
 * server's in-memory data, and it is always restored in a finally block, because other tests read
 * the same server.
 */
package com.telmebex.register

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import com.telmebex.AppTest
import com.telmebex.module_common.core.login.LoginActivity
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.pop.ServiceFeedBackPopup
import com.telmebex.module_common.core.ui.pop.UpdateVersionPop
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_register.click
import com.telmebex.register.ui.activity.MainActivity
import com.telmebex.server.StandInServer
import com.umeng.analytics.MobclickAgent
import event.EventBus
import event.EventMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen as the app opens it, [path] through the Router; its controller delivers later intents. */
    private fun open(path: String = "/index/show"): ActivityController<MainActivity> {
        Router.navigate(app, path)
        // The router only records the start, so the activity is built from that recorded intent
        // and gets its extras. setup() takes it through resume.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /**
     * Only the decor view's direct children are searched, which is where the test expects popups
     * to be attached.
     */
    private inline fun <reified T : BasePopupView> MainActivity.popup(): T? =
        (window.decorView as ViewGroup).let { decor -> (0 until decor.childCount).map { decor.getChildAt(it) } }
            .filterIsInstance<T>().firstOrNull()

    private val MainActivity.page get() = requireViewById<ViewPager2>(R.id.viewPager).currentItem

    /** Sets [key] of the version that the server offers (data.json's version: version 1 as the app's, appvers 1.1.0). */
    private fun serverVersion(key: String, value: Any) {
        // Reads the server's private db field and then its root JsonObject, so the change applies
        // to the server's next answers.
        val db = StandInServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(AppTest.server)
        val data = db.javaClass.getDeclaredField("root").apply { isAccessible = true }.get(db) as JsonObject
        // add replaces any value already under the key.
        data.getAsJsonObject("version").add(key, Gson().toJsonTree(value))
    }

    /** The main screen online, storage granted, with the popup of a version newer than the app's. */
    private fun forcedUpdate(): Pair<MainActivity, UpdateVersionPop> {
        // Storage permission and an online network are set up before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val network = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        // The newer version is only offered while the screen opens and its popup appears.
        serverVersion("version", 2)
        val main = try {
            open().get().also { main -> AppTest.idleUntil { main.popup<UpdateVersionPop>() != null } }
        } finally {
            // Restored even if the wait fails, so later tests see version 1 again.
            serverVersion("version", 1)
        }
        return main to main.popup<UpdateVersionPop>()!!
    }

    /**
     * Matches on both the event id and the tab attribute.
     */
    private fun reportedTab(value: String) = MobclickAgent.EVENTS.any { it.id == "misc_tab" && it.attributes["tab"] == value }

    @Test
    fun theTabsSwitchPagesAndReportTheTabAndTheAppointmentsAskForALogin() {
        AppTest.start()
        // Reset so the appointments tab asks for a login.
        AppDomainManager.instance.reset()
        val main = open().get()
        assertEquals(0, main.page)
        // The bottom items map to pages: main to 0, data to 1, mine to 2.
        main.requireViewById<View>(R.id.navigation_mine).performClick()
        assertEquals(2, main.page)
        assertTrue(reportedTab("me"))
        main.requireViewById<View>(R.id.navigation_data).performClick()
        assertEquals(1, main.page)
        assertTrue(reportedTab("wodeyuyue"))
        assertTrue(AppTest.next() is LoginActivity)
        main.requireViewById<View>(R.id.navigation_main).performClick()
        assertEquals(0, main.page)
        assertTrue(reportedTab("index"))
    }

    @Test
    fun anIndexIntentAndTheOrderCompleteEventSelectATab() {
        AppTest.start()
        val controller = open()
        val main = controller.get()
        // Posting the event switches to page 1 before post returns, so the page is checked right
        // away.
        EventBus.getDefault().post(EventMessage("event_change_order_complete"))
        assertEquals(1, main.page)
        Router.navigate(app, "/index/show?index=2")
        // The new intent's index extra selects page 2 and reports that tab.
        controller.newIntent(shadowOf(app).nextStartedActivity)
        assertEquals(2, main.page)
        assertTrue(reportedTab("me"))
        // A non-number index leaves the page as it was.
        controller.newIntent(Intent().putExtra("index", "x"))
        assertEquals(2, main.page)
    }

    @Test
    fun backOnceShowsTheHintAndTwiceWithinTwoSecondsLeaves() {
        AppTest.start()
        val main = open().get()
        // The update popup appears on opening and is dismissed first, so the back press reaches
        // the screen.
        AppTest.idleUntil { main.popup<UpdateVersionPop>() != null }
        main.popup<UpdateVersionPop>()!!.dismiss()
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // Real time passes beyond two seconds, so the next press counts as a first press again.
        Thread.sleep(2100)
        // Cleared so the check after it sees a new toast.
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOpensTheUpdatePopupWhoseDownloadIsOfferedForInstall() {
        AppTest.start()
        val (main, pop) = forcedUpdate()
        assertEquals("发现新版本 1.1.0", pop.requireViewById<TextView>(com.telmebex.module_common.R.id.titleView).text.toString())
        // The cancel button is hidden when the offered version is newer than the app's.
        assertEquals(View.GONE, pop.requireViewById<View>(com.telmebex.module_common.R.id.cancelButton).visibility)
        click(pop, "立即更新")
        AppTest.idleUntil { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val install = shadowOf(app).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        val dir = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/mylm")
        // Exactly one downloaded file with the offered version's name, 256 KiB long.
        assertEquals(listOf(256 * 1024L), dir.listFiles()!!.filter { it.name.startsWith("mylm_1.1.0_") }.map { it.length() })
        assertEquals("下载完成，点击安装", pop.requireViewById<TextView>(com.telmebex.module_common.R.id.installButton).text.toString())
    }

    @Test
    fun aPackageTheServerNoLongerHasInstallsNothingAndSaysSo() {
        AppTest.start()
        val (main, pop) = forcedUpdate()
        serverVersion("appvers", "1.2.0") // replaced on the server after the popup showed: the offered one answers 404
        try {
            click(pop, "立即更新")
            AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "未知错误" }
        } finally {
            serverVersion("appvers", "1.1.0")
        }
        // The popup has been removed from the window.
        assertTrue(pop.parent == null)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val dir = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update/mylm")
        // No file of the offered version remains after the failed download.
        assertEquals(listOf<File>(), dir.listFiles().orEmpty().filter { it.name.startsWith("mylm_1.1.0_") })
    }

    @Test
    fun aNewerVersionNameWithTheAppsVersionCodeCanBePutOff() {
        AppTest.start()
        val main = open().get()
        AppTest.idleUntil { main.popup<UpdateVersionPop>() != null }
        click(main.popup<UpdateVersionPop>()!!, "以后再说")
        // The popup is given a second to close.
        AppTest.advance(1000)
        assertTrue(main.popup<UpdateVersionPop>() == null)
        main.requireViewById<View>(R.id.navigation_mine).performClick()
        assertEquals(2, main.page)
    }

    @Test
    fun anOrderWaitingForFeedbackOpensThePopupWhoseButtonLeadsToTheAppointments() {
        AppTest.start()
        // This user is expected to have an order waiting for feedback, which opens the popup.
        AppTest.login("13800000001")
        val main = open().get()
        AppTest.idleUntil { main.popup<ServiceFeedBackPopup>() != null }
        click(main.popup<ServiceFeedBackPopup>()!!, "去反馈")
        // The popup's button switches to the appointments page and closes the popup.
        assertEquals(1, main.page)
        assertTrue(main.popup<ServiceFeedBackPopup>() == null)
        assertTrue(MobclickAgent.EVENTS.any { it.id == "fuwufankui" && it.attributes["tanceng"] == "qufankui" })
    }
}
