/*
 * Robolectric tests of the hospital screens: the paged list of all hospitals, the hospitals of the
 * stored city, and one hospital's detail with its doctors. The file-level helpers read a
 * BaseQuickAdapter's data and its load-more state and check the last hospital page started; the
 * other test files of this package use them too. Some tests post values straight into a screen's
 * viewModel LiveData to reach states the fake server does not provide, such as an empty list or a
 * full page of doctors.
 */
package com.telmebex.module_main

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.telmebex.AppTest
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.DoctorBean.Doctor.DoctorData
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.bean.HospitalBean.Hospital.HospitalData
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_main.ui.activity.CityHospitalActivity
import com.telmebex.module_main.ui.activity.FindHospitalActivity
import com.telmebex.module_main.ui.activity.HospitalDetailActivity
import com.telmebex.module_main.ui.pop.HospitalInfoPopup
import com.telmebex.module_register.row
import com.telmebex.module_register.shown
import com.telmebex.module_register.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scrolls the list down step by step, as a finger does, until it is at its end. */
internal fun RecyclerView.scrollToEnd() = AppTest.idleUntil { scrollBy(0, 300); !canScrollVertically(1) }

/**
 * Casts to BaseQuickAdapter, so it fails for a list with any other adapter.
 */
internal val RecyclerView.items get() = (adapter as BaseQuickAdapter<*, *>).data

internal val RecyclerView.loadMoreStatus get() = (adapter as BaseQuickAdapter<*, *>).loadMoreModule.loadMoreStatus

/** The app started the hospital detail page for hospital [id]. */
internal fun openedHospital(id: String) = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.let {
    // nextStartedActivity takes the intent off the queue; the result is true only when both the
    // class and hosID match.
    it.component!!.className == HospitalDetailActivity::class.java.name && it.getStringExtra("hosID") == id
}

@RunWith(RobolectricTestRunner::class)
class HospitalTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Clicks the retry button of the screen's error view.
     */
    private fun Activity.retry() = requireViewById<View>(R.id.retry_bt).performClick()

    /**
     * Looks for the text anywhere in the activity's window.
     */
    private fun Activity.shows(text: String) = text in texts(window.decorView)

    @Test
    fun findHospitalPagesTheHospitalsAndOpensTheSearchAndADetail() {
        AppTest.start()
        Router.navigate(app, "/findhospital/show")
        val page = AppTest.next() as FindHospitalActivity
        val list = page.binding.recyclerView
        AppTest.idleUntil { list.shown(0) }
        // The first page holds 20, with the expected hospital first.
        assertEquals(20 to "北京东城协和医院", list.items.size to texts(list.row(0))[0])
        list.scrollToEnd()
        // 27 in all: the second page brought 7, fewer than 20, which ends loading.
        AppTest.idleUntil { list.items.size == 27 && list.loadMoreStatus == LoadMoreStatus.End }
        assertEquals("20", AppTest.server.received("Api/appointment/hospital/list").last()["skip"])

        list.scrollToPosition(0)
        // A refresh loads again from 0, replacing the 27 rows with one page of 20.
        page.binding.refreshLayout.autoRefresh()
        AppTest.idleUntil { list.items.size == 20 }
        assertEquals("0", AppTest.server.received("Api/appointment/hospital/list").last()["skip"])
        AppTest.idleUntil { list.shown(1) }
        list.row(1).performClick()
        assertTrue(openedHospital("2"))

        page.binding.searchLayout.performClick()
        val search = shadowOf(app).nextStartedActivity
        // The search box opens the shared search page for hospitals.
        assertEquals("user_search_hospital", search.getStringExtra("searchType"))
        assertEquals("com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity", search.component!!.className)

        // An empty HospitalBean set straight on the LiveData makes the list show the empty-result
        // text.
        page.viewModel.hospitals.value = HospitalBean()
        AppTest.idleUntil { "没有找到相关结果" in texts(list) }
    }

    @Test
    fun cityHospitalsListTheCitysHospitalsAndRefreshAndRetryRepeatTheRequest() {
        AppTest.start()
        // The server answers an unknown city with an error message, which the page shows.
        AppDomainManager.instance.setCityName("火星市")
        Router.navigate(app, "/cityhospital/show")
        val page = AppTest.next() as CityHospitalActivity
        AppTest.idleUntil { page.shows("城市不存在：火星市") }

        AppDomainManager.instance.setCityName("上海市")
        // The retry reads the stored city again, now one the server knows.
        page.retry()
        val list = page.binding.rvHospital
        AppTest.idleUntil { list.shown(1) }
        assertEquals(listOf("上海瑞金中心医院", "上海华山神经医院"), list.items.map { (it as HospitalData).hospital_name })

        AppDomainManager.instance.setCityName("天津市")
        // A refresh also reads the stored city again; this one has a single hospital.
        page.binding.smartRefreshLayout.autoRefresh()
        AppTest.idleUntil { list.items.size == 1 && list.shown(0) }
        list.row(0).performClick()
        assertTrue(openedHospital("29"))
        AppDomainManager.instance.setCityName("")
    }

    @Test
    fun hospitalDetailShowsTheHospitalItsActionsAndItsDoctors() {
        AppTest.start()
        Router.navigate(app, "/hospitaldetail/show?hosID=1")
        val page = AppTest.next() as HospitalDetailActivity
        val list = page.binding.recyclerView
        // Row 0 is the hospital header, so waiting for row 1 waits for the first doctor.
        AppTest.idleUntil { list.shown(1) }
        val header = list.getChildAt(0)
        val shown = texts(header)
        listOf("北京东城协和医院", "三级甲等", "公立", "综合医院", "复旦榜综合排名第1", "北京市东城区帅府园1号")
            .forEach { assertTrue(it, it in shown) }
        // Doctors are requested from 0 in pages of 20 for this hospital.
        assertEquals(mapOf("psize" to "20", "skip" to "0", "hospital_id" to "1"), AppTest.server
            .received("Api/appointment/hospital/doctor").last().filterKeys { it in setOf("psize", "skip", "hospital_id") })
        // Loading has already ended, since the first page was short.
        assertEquals(LoadMoreStatus.End, list.loadMoreStatus)

        // The copy button puts the address on the clipboard.
        header.requireViewById<View>(R.id.tvCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("北京市东城区帅府园1号", clipboard.primaryClip!!.getItemAt(0).text)
        // The phone icon starts ACTION_DIAL, not a call, with a tel: URI.
        header.requireViewById<View>(R.id.ivTel).performClick()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:010-69150001", dial.action to dial.data.toString())

        // The intro text holds a single ClickableSpan; its onClick opens HospitalInfoPopup on the
        // decor view.
        val intro = header.requireViewById<TextView>(R.id.tvDesc)
        (intro.text as Spanned).getSpans(0, intro.text.length, ClickableSpan::class.java).single().onClick(intro)
        val decor = page.window.decorView as ViewGroup
        val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<HospitalInfoPopup>().single()
        assertTrue(texts(popup).any { it.trim().startsWith("北京东城协和医院是一所公立三级甲等综合医院") })

        // Row 1 shows items[0], because the header takes row 0.
        list.row(1).requireViewById<View>(R.id.llContent).performClick()
        val doctor = shadowOf(app).nextStartedActivity
        assertEquals("com.telmebex.module_main.ui.activity.DoctorDetailActivity", doctor.component!!.className)
        assertEquals((list.items[0] as DoctorData).doctor_id, doctor.getStringExtra("docID"))

        // A full page of doctors (the server has no hospital with 20) asks for the next from 20.
        page.viewModel.doctors.value = DoctorBean(DoctorBean.Doctor(MutableList(20) { DoctorData(name = "医生$it") }, 0, 20))
        // After a full page of 20, reaching the end asks for the next page.
        list.scrollToEnd()
        AppTest.idleUntil { AppTest.server.received("Api/appointment/hospital/doctor").last()["skip"] == "20" }
        // The next reply is short, so loading ends.
        AppTest.idleUntil { list.loadMoreStatus == LoadMoreStatus.End }
    }

    /**
     * The detail fails, then (header in place) the doctors fail: each retry reloads from the detail,
     * and the header is there once. Requests are sent at once and answered on the main looper, so
     * the domain switch after a tap hits the next request only.
     */
    @Test
    fun aFailedRequestShowsTheErrorViewAndRetryReloadsWithOneHeader() {
        AppTest.start()
        AppTest.offline()
        Router.navigate(app, "/hospitaldetail/show?hosID=2")
        val page = AppTest.next() as HospitalDetailActivity
        AppTest.idleUntil { page.shows("重新加载") }

        // The detail request goes out at once while the server is up; going offline right after
        // catches only the doctors request that follows.
        AppTest.start()
        page.retry()
        AppTest.offline()
        AppTest.idleUntil { page.shows("重新加载") }
        val list = page.binding.recyclerView
        // The doctors failed, so the adapter holds no doctors.
        assertEquals(0, list.items.size)

        AppTest.start()
        page.retry()
        AppTest.idleUntil { list.items.isNotEmpty() && list.shown(1) }
        // After two reloads the header layout still has one child, so the hospital header was not
        // added twice.
        assertEquals(1, (list.adapter as BaseQuickAdapter<*, *>).headerLayout!!.childCount)
        assertTrue(page.shows("北京西城人民医院"))
    }
}
