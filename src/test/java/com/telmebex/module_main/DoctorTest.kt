/*
 * Robolectric tests that drive the doctor-finding screens through router URLs and taps: the
 * two-level department picker, one department's doctor list with its sort and department chips,
 * and keyword search. Each test calls AppTest.start() first, opens a screen, and waits with
 * AppTest.idleUntil until rows are shown. It then checks the rendered texts and the query
 * parameters the fake server recorded. Request counts are read before an action and compared after
 * it, so each assertion looks only at requests that action caused. The file-level helpers take the
 * screen that navigation or a tapped card started from AppTest.next() and cast it to the type the
 * test expects.
 */
package com.telmebex.module_main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.AppTest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_main.ui.activity.DoctorDetailActivity
import com.telmebex.module_main.ui.activity.FindDoctorListActivity
import com.telmebex.module_main.ui.activity.SearchDoctorActivity
import com.telmebex.module_main.ui.pop.DoctorFilterPopup
import com.telmebex.module_register.row
import com.telmebex.module_register.shown
import com.telmebex.module_register.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The screen that [url] opens, as the app opens it. */
private fun open(url: String): Activity {
    // The URL is navigated from the application context; !! on the next line fails the test right
    // here if no screen was started.
    Router.navigate(RuntimeEnvironment.getApplication(), url)
    return AppTest.next()!!
}

/** Taps the doctor card at [position] of a doctor list and returns the doctor page it opened. */
private fun RecyclerView.openDoctor(position: Int): DoctorDetailActivity {
    // The click goes to the card's llContent view, not the row itself; the cast below fails the
    // test if some other screen opened.
    row(position).requireViewById<View>(R.id.llContent).performClick()
    return AppTest.next() as DoctorDetailActivity
}

/**
 * Every test in the class runs on a 400dp wide, 2000dp tall screen, so long lists lay out many
 * rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DoctorTest {

    /**
     * Every doctor-list request the fake server recorded, in send order; tests take its size
     * before an action and read an index or last() after it.
     */
    private fun listRequests() = AppTest.server.received("Api/appointment/department/doctor")

    /**
     * Keeps only the paging, department and sort keys, so the asserted maps ignore any other
     * parameters on the request.
     */
    private fun Map<String, String>.paging() = filterKeys { it in setOf("psize", "skip", "dept_id", "order_method") }

    /**
     * The filter popup is looked for among the direct children of the window's decor view;
     * single() fails if none is open or if two are.
     */
    private fun popup(page: Activity) = (page.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<DoctorFilterPopup>().single()
    }

    /**
     * One visibility per adapter position, in order, so listOf(VISIBLE, GONE) means the first
     * choice is the ticked one.
     */
    private fun ticks(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.row(it).requireViewById<View>(R.id.ivTick).visibility }

    @Test
    fun departmentsShowBothLevelsAndOneOpensItsDoctors() {
        AppTest.start()
        val page = open("/finddoctorsection/show")
        val first = page.requireViewById<RecyclerView>(R.id.rvDepart1)
        val second = page.requireViewById<RecyclerView>(R.id.rvDepart2)
        // Waiting for the second-level list's first row means both levels have loaded before any
        // texts are read.
        AppTest.idleUntil { second.shown(0) }
        assertEquals(listOf("内科", "外科", "妇产科"), texts(first).take(3))
        assertEquals(listOf("心血管内科", "呼吸内科", "消化内科", "神经内科", "内分泌科", "肾内科"), texts(second))

        // Tapping the second primary department should replace the six subdepartments with its own
        // four, checked below.
        first.row(1).performClick()
        AppTest.idleUntil { second.shown(3) }
        assertEquals(listOf("普外科", "骨科", "神经外科", "泌尿外科"), texts(second))
        second.row(1).performClick()
        // The tapped subdepartment starts the doctor list with its id and name as string extras.
        val list = AppTest.next() as FindDoctorListActivity
        assertEquals(listOf("202", "骨科"), listOf("secondDepartID", "departName").map { list.intent.getStringExtra(it) })
    }

    @Test
    fun theDoctorListShowsTheDepartmentsDoctorsToTheLastAndOneOpens() {
        AppTest.start()
        // Requests sent before this page opens are counted so that listRequests()[sent] is the
        // first request the page itself sends.
        val sent = listRequests().size
        val page = open("/finddoctorlist/show?secondDepartID=10&departName=内科")
        val doctors = page.requireViewById<RecyclerView>(R.id.rvDoctor)
        AppTest.idleUntil { doctors.shown(0) }
        // The sort chip shows the default sort label and the department chip shows the name given
        // in the URL.
        assertEquals(listOf("综合排序", "内科"), texts(page.requireViewById(R.id.rvFilter)))
        // The first page asks for 20 rows from 0, for the URL's department, with order_method 1
        // for the default sort.
        assertEquals(mapOf("psize" to "20", "skip" to "0", "dept_id" to "10", "order_method" to "1"), listRequests()[sent].paging())

        // 13 doctors: a short page ends the list, so reaching its end asks for no more
        doctors.scrollToPosition(13)
        // Gives the list 500 ms of app time to react to reaching its end before the requests are
        // counted.
        AppTest.advance(500)
        assertEquals(13, (doctors.adapter as DoctorAdapter).data.size)
        assertEquals(sent + 1, listRequests().size)

        doctors.scrollToPosition(0)
        AppTest.idleUntil { doctors.shown(0) }
        // The first card opens the doctor page with that doctor's id passed as the docID extra.
        assertEquals("15", doctors.openDoctor(0).intent.getStringExtra("docID"))
    }

    @Test
    fun eachChipOpensItsFilterAndAChoiceRenamesTheChipAndReloadsTheList() {
        AppTest.start()
        val page = open("/finddoctorlist/show?secondDepartID=101&departName=心血管内科")
        val chips = page.requireViewById<RecyclerView>(R.id.rvFilter)
        val doctors = page.requireViewById<RecyclerView>(R.id.rvDoctor)
        AppTest.idleUntil { doctors.shown(0) }

        // The first chip opens the sort popup, whose choices are listed in the popup's own
        // rvDepart2.
        chips.row(0).performClick()
        val sort = popup(page).requireViewById<RecyclerView>(R.id.rvDepart2)
        AppTest.idleUntil { sort.shown(1) }
        assertEquals(listOf("综合排序", "接诊量"), texts(sort))
        // Before any choice, the default sort, the first row, carries the tick.
        assertEquals(listOf(View.VISIBLE, View.GONE), ticks(sort))
        var sent = listRequests().size
        sort.row(1).performClick()
        // Each poll moves the app clock 50 ms until the reload caused by the choice has reached
        // the server.
        AppTest.idleUntil { AppTest.advance(50); listRequests().size > sent }
        assertEquals(listOf("接诊量", "心血管内科"), texts(chips))
        // The second sort choice sends order_method 2, and paging starts again from skip 0.
        assertEquals(mapOf("psize" to "20", "skip" to "0", "dept_id" to "101", "order_method" to "2"), listRequests().last().paging())

        chips.row(0).performClick()
        AppTest.idleUntil { popup(page).requireViewById<RecyclerView>(R.id.rvDepart2).shown(1) }
        // The popup is found again rather than reusing the earlier reference; the tick has moved
        // to the chosen sort.
        assertEquals(listOf(View.GONE, View.VISIBLE), ticks(popup(page).requireViewById(R.id.rvDepart2)))
        // Dismissing it leaves only the department popup for popup() to find next, since single()
        // rejects two.
        popup(page).dismiss()

        // The second chip opens the department filter: primary departments in rvFilter and
        // subdepartments in rvDepart1.
        chips.row(1).performClick()
        val primary = popup(page).requireViewById<RecyclerView>(R.id.rvFilter)
        val subs = popup(page).requireViewById<RecyclerView>(R.id.rvDepart1)
        AppTest.idleUntil { subs.shown(5) }
        assertEquals("心血管内科", texts(subs)[0])
        // The department the page was opened with is listed first and is the ticked one.
        assertEquals(listOf(View.VISIBLE, View.GONE), ticks(subs).take(2))
        primary.row(1).performClick()
        AppTest.idleUntil { subs.shown(3) }
        // Counted just before the subdepartment tap, so the wait below catches the reload that tap
        // sends.
        sent = listRequests().size
        subs.row(1).performClick()
        AppTest.idleUntil { AppTest.advance(50); listRequests().size > sent }
        assertEquals(listOf("接诊量", "骨科"), texts(chips))
        // The new department, 202, goes out with the sort chosen earlier (order_method 2) kept.
        assertEquals(mapOf("psize" to "20", "skip" to "0", "dept_id" to "202", "order_method" to "2"), listRequests().last().paging())
        // The adapter is polled because its data changes only once the reply arrives, a step after
        // the request is sent.
        AppTest.idleUntil { (doctors.adapter as DoctorAdapter).data.size == 2 }
        assertEquals(listOf("何勇", "陈明"), (doctors.adapter as DoctorAdapter).data.map { it.name })
    }

    /**
     * Types the keyword, taps the search icon, and returns the result list once its first row is
     * shown.
     */
    private fun search(page: SearchDoctorActivity, keyword: String): RecyclerView {
        page.requireViewById<EditText>(R.id.etSearch).setText(keyword)
        page.binding.ivSearch.performClick()
        // findViewById with a null check, because the list may not be in the layout yet when
        // polling starts.
        AppTest.idleUntil { page.findViewById<RecyclerView>(R.id.rvDoctor)?.shown(0) == true }
        AppTest.advance(100)
        return page.requireViewById(R.id.rvDoctor)
    }

    @Test
    fun aKeywordListsTheMatchingDoctorsPageByPageAndOneOpens() {
        AppTest.start()
        val doctors = search(open("/searchdoctor/show") as SearchDoctorActivity, "医院")
        val found = (doctors.adapter as DoctorAdapter).data
        // The first reply fills one page of 20.
        assertEquals(20, found.size)
        // Each poll scrolls far past the end and moves the clock, until a second page has been
        // appended.
        AppTest.idleUntil { doctors.scrollBy(0, 100_000); AppTest.advance(50); found.size > 20 }
        // 29 rows with 29 distinct ids: the second page added 9 doctors and repeated none from the
        // first.
        assertEquals(29 to 29, found.size to found.map { it.doctor_id }.toSet().size)
        // The last two search requests started at 0 and then at 20.
        assertEquals(listOf("0", "20"), AppTest.server.received("Api/appointment/doctor/search").takeLast(2).map { it["skip"] })
        assertEquals("医院", AppTest.server.received("Api/appointment/doctor/search").last()["keywords"])

        doctors.scrollToPosition(0)
        AppTest.idleUntil { doctors.shown(0) }
        assertEquals(found[0].doctor_id, doctors.openDoctor(0).intent.getStringExtra("docID"))
    }

    @Test
    fun aKeywordWithoutMatchShowsTheEmptyHeaderWithTheRecommendedDoctors() {
        AppTest.start()
        val doctors = search(open("/searchdoctor/show") as SearchDoctorActivity, "没有这个医生")
        // Waits until the recommended doctors have arrived, detected by one of the expected
        // recommended names.
        AppTest.idleUntil { "胡斌" in texts(doctors) }
        // No doctor matched, so the adapter's data is empty; the header and the recommendations
        // are rows outside that data.
        assertEquals(0, (doctors.adapter as DoctorAdapter).data.size)
        // The empty-result header comes first, then the recommendation heading, then the
        // recommended doctors.
        assertEquals(listOf("没有找到相关结果", "热门推荐", "胡斌"), texts(doctors).take(3))
        assertTrue(texts(doctors).containsAll(listOf("马超", "王建国")))
    }
}
