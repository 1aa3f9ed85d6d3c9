/*
 * Tests the doctor detail screen opened by Router URL. Its main RecyclerView holds blocks in
 * order: card, schedule, comments. The schedule block nests a clinic list, each clinic holds a
 * date list whose row 0 slots skips, and each date holds a list of time cells. The tests check
 * slot texts and colors, and that logged-out actions start LoginActivity while logged-in ones
 * reach the server. They also cover following and unfollowing through Api/user/fav/add, comment
 * paging by scrolling, the expandable good-at text, and retry after an offline load. Every test
 * runs at 720dp by 2000dp unless it overrides this.
 */
package com.telmebex.module_main

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.AppTest
import com.telmebex.module_common.core.login.LoginActivity
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.ui.activity.DoctorDetailActivity
import com.telmebex.module_main.ui.activity.HospitalDetailActivity
import com.telmebex.module_register.row
import com.telmebex.module_register.shown
import com.telmebex.module_register.texts
import com.telmebex.module_register.ui.activity.AppointmentRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The screen that [url] opens, as the app opens it. */
private fun open(url: String): Activity {
    // Returns the activity the Router started; a null from next() fails the test here.
    Router.navigate(RuntimeEnvironment.getApplication(), url)
    return AppTest.next()!!
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w720dp-h2000dp")
class DoctorDetailTest {

    /** The page of doctor [id] once its first [count] blocks (card, schedule, comments) are shown. */
    private fun detail(id: String, count: Int = 3): DoctorDetailActivity {
        // Waits until count blocks exist and the last wanted one is shown; for example, count 3
        // waits for row 2, the comments.
        val page = open("/doctordetail/show?docID=$id") as DoctorDetailActivity
        val blocks = page.requireViewById<RecyclerView>(R.id.recyclerView)
        AppTest.idleUntil { blocks.adapter!!.itemCount >= count && blocks.shown(count - 1) }
        return page
    }

    /** Every slot cell of the page's schedule, in clinic, date and time order. */
    private fun slots(page: DoctorDetailActivity): List<TextView> {
        // Block 1 is the schedule, and its inner list holds one row per clinic.
        val clinics = page.requireViewById<RecyclerView>(R.id.recyclerView).row(1).requireViewById<RecyclerView>(R.id.recyclerView)
        // Date rows start at 1, skipping row 0, and only the first 3 time cells of each date are
        // read.
        return (0 until clinics.adapter!!.itemCount).flatMap { c ->
            val dates = clinics.row(c).requireViewById<RecyclerView>(R.id.recyclerView)
            (1 until dates.adapter!!.itemCount).flatMap { d ->
                val times = dates.row(d).requireViewById<RecyclerView>(R.id.rvItemBottom)
                (0 until 3).map { times.row(it).requireViewById<TextView>(R.id.tvState) }
            }
        }
    }

    @Test
    fun theDoctorPageShowsTheCardAndTheScheduleAndItsHospitalOpens() {
        AppTest.start()
        val page = detail("3")
        val shown = texts(page.window.decorView)
        // Dates are shown as MM-dd, and tomorrow is computed from the device clock.
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("MM-dd"))
        listOf("张伟", "呼吸内科｜副主任医师", "关注", "9.5", "出诊信息", "线下门诊", "排班", tomorrow, "服务评价")
            .forEach { assertTrue(it, it in shown) }
        // Compared after trim, so padding around the good-at text does not matter.
        assertTrue(shown.any { it.trim() == "肺炎、哮喘、感冒" })

        page.requireViewById<View>(R.id.tvHospital).performClick()
        assertEquals("2", (AppTest.next() as HospitalDetailActivity).intent.getStringExtra("hosID"))
    }

    @Test
    fun eachSlotShowsItsStateAndLoggedOutABookableOneStartsTheLogin() {
        AppTest.start()
        // Logged out through reset(), so a bookable slot leads to the login screen.
        AppDomainManager.instance.reset()
        val page = detail("3")
        // bound again (a notify, or scrolled back into view), each clinic keeps one legend column
        val clinics = page.requireViewById<RecyclerView>(R.id.recyclerView).row(1).requireViewById<RecyclerView>(R.id.recyclerView)
        clinics.adapter!!.notifyDataSetChanged()
        AppTest.idleUntil { clinics.shown(0) }
        val cells = slots(page)
        // clinic pattern: Mon, Tue and Thu open, Sat full
        assertEquals(mapOf("" to 17, "去预约" to 3, "约满" to 1), cells.groupingBy { it.text.toString() }.eachCount())
        val full = cells.single { it.text == "约满" }
        val open = cells.first { it.text == "去预约" }
        assertEquals(ColorUtils.getColor(R.color.color_999999), full.currentTextColor)
        assertEquals(ColorUtils.getColor(R.color.white), open.currentTextColor)

        (full.parent as View).performClick()
        (cells.first { it.text.isEmpty() }.parent as View).performClick()
        // Full and blank cells open nothing; next() is still null after both clicks.
        assertNull(AppTest.next())
        (open.parent as View).performClick()
        val login = AppTest.next() as LoginActivity
        // targetUrl carries the booking URL with doctor 3, hospital 2 and the slot's register_id.
        assertTrue(login.intent.getStringExtra("targetUrl")!!
            .startsWith("yiyun://yiyunapp/appointmentregister/show?doctor_id=3&hospital_id=2&register_id="))
    }

    @Test
    fun loggedInABookableSlotIsCheckedWithTheServerAndOpensItsBooking() {
        AppTest.start()
        AppTest.login("13912346601")
        val page = detail("3")
        (slots(page).first { it.text == "去预约" }.parent as View).performClick()
        AppTest.idleUntil { AppTest.server.received("Api/order/union/checkScheduleDate").isNotEmpty() }
        var booking: Activity? = null
        // The booking screen is awaited after the check request is seen. Its register_id must
        // equal the id sent in the last check.
        AppTest.idleUntil { booking = AppTest.next(); booking != null }
        val slot = AppTest.server.received("Api/order/union/checkScheduleDate").last()["id"]
        assertEquals(listOf("3", "2", slot), listOf("doctor_id", "hospital_id", "register_id").map { (booking as AppointmentRegisterActivity).intent.getStringExtra(it) })
    }

    @Test
    fun followLoggedOutStartsTheLoginAndLoggedInFollowsAndUnfollowsOnTheServer() {
        AppTest.start()
        AppDomainManager.instance.reset()
        // Only the first 2 blocks are awaited for doctor 4.
        val page = detail("4", 2)
        val follow = page.requireViewById<TextView>(R.id.tvFollow)
        follow.performClick()
        assertTrue(AppTest.next() is LoginActivity)

        AppTest.login("13912346602")
        follow.performClick()
        AppTest.idleUntil { follow.text == "已关注" }
        val sent = AppTest.server.received("Api/user/fav/add")
        // Following sends topic 4, type 1 and state 0; unfollowing sends state 1, checked below.
        assertEquals(listOf("4", "1", "0"), listOf("topic_id", "topic_type", "state").map { sent.last()[it] })
        follow.performClick()
        AppTest.idleUntil { follow.text == "关注" }
        assertEquals("1", AppTest.server.received("Api/user/fav/add").last()["state"])
    }

    @Test
    fun commentsLoadTheNextPageAtTheBottomOnceAndStopAtTheLast() {
        AppTest.start()
        val sent = AppTest.server.received("Api/appointment/doctor/getCommentList").size
        val page = detail("1")
        val blocks = page.requireViewById<RecyclerView>(R.id.recyclerView)
        val comments = blocks.row(2).requireViewById<RecyclerView>(R.id.recyclerView)
        // The first page holds 20 comments.
        assertEquals(20, comments.adapter!!.itemCount)
        // Three scrolls far past the bottom, with time between them, must fetch the next page only
        // once.
        repeat(3) {
            blocks.scrollBy(0, 100_000)
            AppTest.advance(100)
        }
        AppTest.idleUntil { comments.adapter!!.itemCount > 20 }
        repeat(3) {
            blocks.scrollBy(0, 100_000)
            AppTest.advance(100)
        }
        // 22 after the second round means the last page, of 2, arrived and nothing more was
        // fetched. The requests show skip 0 and then 20.
        assertEquals(22, comments.adapter!!.itemCount)
        assertEquals(listOf("0", "20"), AppTest.server.received("Api/appointment/doctor/getCommentList").drop(sent).map { it["skip"] })
    }

    /**
     * Native graphics and a 200dp-wide screen are set for this test. Doctor 13's text then shows
     * the icon and 2 lines, while doctor 4's hides the icon.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w200dp-h2000dp")
    fun aLongGoodAtTextOpensAndClosesAtItsIcon() {
        AppTest.start()
        val page = detail("13", 1)
        val text = page.requireViewById<TextView>(R.id.tvDesc)
        val icon = page.requireViewById<View>(R.id.ivExpand)
        assertEquals(View.VISIBLE to 2, icon.visibility to text.maxLines)
        icon.performClick()
        assertEquals(Int.MAX_VALUE, text.maxLines)
        icon.performClick()
        assertEquals(2, text.maxLines)
        assertEquals(View.GONE, detail("4", 1).requireViewById<View>(R.id.ivExpand).visibility)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsThePage() {
        AppTest.start()
        AppTest.offline()
        val page = open("/doctordetail/show?docID=2")
        // The retry button belongs to the error view shown when the offline load fails.
        val retry = page.requireViewById<View>(R.id.retry_bt)
        AppTest.idleUntil { retry.isShown }
        AppTest.start()
        retry.performClick()
        AppTest.idleUntil { "李秀英" in texts(page.window.decorView) }
        // Once the page loads, the error view and its retry button are no longer shown.
        assertFalse(retry.isShown)
    }
}
