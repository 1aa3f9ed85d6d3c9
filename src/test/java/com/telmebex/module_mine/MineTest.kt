/*
 * Checks the mine screen, both as MineFragment hosted in an activity of its own and as the routed
 * "/mineyuyuegh/show" screen, against the server that AppTest.start sets up. It covers what the
 * screen shows and where taps lead when logged out and when logged in. Each test starts AppTest
 * before anything else and then sets the login state. Only then does it open the page, because the
 * page reads that state while loading. Its content arrives asynchronously, so every test waits
 * with AppTest.idleUntil for a loaded text before asserting.
 */
package com.telmebex.module_mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import callback.ResponseCallback
import com.telmebex.AppTest
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.login.LoginActivity
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_mine.ui.fragment.MineFragment
import com.telmebex.module_register.firstOpenSlot
import com.telmebex.module_register.host
import com.telmebex.module_register.row
import com.telmebex.module_register.texts
import http.HttpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MineTest {

    @Test
    fun loggedOutTheHeaderAndTheMemberRowsOpenTheLogin() {
        AppTest.start()
        // Reset before the fragment is created, so the page is built from the reset state.
        AppDomainManager.instance.reset()
        val page = host(MineFragment())
        val rows = page.requireViewById<RecyclerView>(R.id.bottomList)
        // The bottom rows are bound only after loading, so the test waits for the text of the row
        // it taps last before reading any texts.
        AppTest.idleUntil { "客服电话" in texts(rows) }
        // Collected from the whole window, so the header and the rows are checked together.
        assertTrue(texts(page.window.decorView).containsAll(listOf("登录/注册", "0", "就诊人信息", "我的医生", "400-123-4567")))
        assertEquals(View.GONE, page.requireViewById<View>(R.id.browseEmpty).visibility)

        // The tap goes to the avatar's parent view, not to the image.
        page.requireViewById<View>(R.id.avatarImage).let { it.parent as View }.performClick()
        // AppTest.next takes the next started activity, so each check consumes exactly one start
        // and the three logged-out taps are told apart.
        assertTrue(AppTest.next() is LoginActivity)
        rows.row(0).performClick()
        assertTrue(AppTest.next() is LoginActivity)
        page.requireViewById<View>(R.id.attentionLayout).performClick()
        assertTrue(AppTest.next() is LoginActivity)
        // The phone row dials rather than asking for a login, so its intent is read from the
        // application's shadow instead of AppTest.next.
        rows.row(2).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:400-123-4567", dial.action to dial.data.toString())
    }

    @Test
    fun loggedInTheUserAndTheBrowsedDoctorsShow() {
        AppTest.start()
        AppTest.login("13912340011")
        // Only the request matters here and its result is discarded. The browse list checked below
        // loads after it.
        firstOpenSlot()
        var followed = false
        // Posted directly through HttpManager. The callback runs later, so the flag is awaited
        // below, and a failure throws and fails the test.
        HttpManager.request(ApiPostRequest("Api/user/fav/add").param("topic_id", "13").param("topic_type", 1).param("state", 0))
            .execute(object : ResponseCallback<String>() {
                override fun onSuccess(data: String) {
                    followed = true
                }

                override fun onFailure(code: Int, message: String?) = error("$code $message")
            })
        AppTest.idleUntil { followed }
        val page = host(MineFragment())
        val browsed = page.requireViewById<RecyclerView>(R.id.browseList)
        AppTest.idleUntil { "王建国" in texts(browsed) }
        assertEquals(2, browsed.adapter!!.itemCount)
        // The expected name ends with the phone's last four digits (13912340011 gives "用户0011").
        // The "1" is expected after the one fav added above.
        assertTrue(texts(page.window.decorView).containsAll(listOf("用户0011", "1")))
        page.requireViewById<RecyclerView>(R.id.bottomList).row(0).performClick()
        // Logged in, the same row and layout that opened the login above now route to their pages.
        assertTrue(AppTest.wentTo("/patientinfo/show", "none"))
        page.requireViewById<View>(R.id.attentionLayout).performClick()
        assertTrue(AppTest.wentTo("/myattention/show", "none"))
    }

    @Test
    fun theYuyueGhMineScreenShowsTheUserAndTheRows() {
        AppTest.start()
        AppTest.login("13912340012")
        Router.navigate(RuntimeEnvironment.getApplication(), "/mineyuyuegh/show")
        val page = AppTest.next()!!
        // The user name is the last thing to load, so the test waits for it before checking the
        // rows.
        AppTest.idleUntil { "用户0012" in texts(page.window.decorView) }
        assertTrue(texts(page.window.decorView).containsAll(listOf("就诊人信息", "我的医生", "客服电话")))
    }

    @Test
    fun afterAFailedLoadRetryShowsTheUser() {
        AppTest.start()
        AppTest.login("13912340012")
        // The load fails while offline, so the fragment shows the common retry button.
        AppTest.offline()
        val page = host(MineFragment())
        val retry = page.requireViewById<View>(com.telmebex.module_common.R.id.retry_bt)
        AppTest.idleUntil { retry.isShown }
        // Started again before the tap, so the retried load can succeed.
        AppTest.start()
        retry.performClick()
        AppTest.idleUntil { "用户0012" in texts(page.window.decorView) }
        // Once the user shows, the retry button is no longer shown.
        assertFalse(retry.isShown)
    }
}
