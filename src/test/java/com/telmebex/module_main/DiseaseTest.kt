/*
 * Tests the find-diseases screen and the disease detail screen, both opened through Router URLs
 * against the test server. On the find screen, a list of body parts drives a second, paged list of
 * the chosen part's diseases. The tests check the body_id, skip and psize of the requests sent
 * after a count taken before opening. The detail screen has one pager page per disease, each with
 * its introduction and a doctor list, plus tabs in magicIndicator and a "more" chooser. The
 * helpers read a page through the pager's FragmentStatePagerAdapter. Analytics are checked in
 * MobclickAgent.EVENTS. The retry test goes offline, waits for the reload button, then goes back
 * online before clicking it.
 */
package com.telmebex.module_main

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.telmebex.AppTest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_main.ui.activity.DiseaseDetailActivity
import com.telmebex.module_main.ui.activity.DoctorDetailActivity
import com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity
import com.telmebex.module_register.click
import com.telmebex.module_register.row
import com.telmebex.module_register.shown
import com.telmebex.module_register.texts
import com.umeng.analytics.MobclickAgent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Find diseases (body parts and their diseases) and the disease detail (introduction, doctors, chooser). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DiseaseTest {

    /**
     * Navigates with the app's Router and returns the activity it started; a null from next()
     * fails the test here.
     */
    private fun open(url: String): Activity {
        Router.navigate(RuntimeEnvironment.getApplication(), url)
        return AppTest.next()!!
    }

    /** [keys] of the requests on [path] from the [from]th on. */
    private fun requests(path: String, from: Int, vararg keys: String) =
        AppTest.server.received(path).drop(from).map { r -> keys.map { r[it] } }

    /**
     * True when any recorded event with that id has attribute key equal to value.
     */
    private fun reported(id: String, key: String, value: String) =
        MobclickAgent.EVENTS.any { it.id == id && it.attributes[key] == value }

    /**
     * Drops the loading and end-of-list footer texts, so only disease names remain.
     */
    private fun diseaseNames(list: RecyclerView) = texts(list).filter { it != "Loading..." && it != "No more data" }

    /** The chosen body part's row is the one whose marker shows. */
    private fun chosen(bodies: RecyclerView) =
        (0 until bodies.adapter!!.itemCount).filter { bodies.row(it).requireViewById<View>(R.id.ivAngle).visibility == View.VISIBLE }

    /** The page of the detail's pager at [index], once the pager has laid out its pages. */
    private fun page(detail: Activity, index: Int): View? {
        val pager = detail.requireViewById<ViewPager>(R.id.viewpager)
        // Returns null until the pager has laid out its pages, so callers can poll with idleUntil.
        if (pager.childCount == 0) return null
        // instantiateItem returns the fragment the adapter already holds for that position when
        // there is one, so this reads the live page.
        return ((pager.adapter as FragmentStatePagerAdapter).instantiateItem(pager, index) as Fragment).view
    }

    /**
     * Empty while the page or its text is missing, so callers can wait on isNotEmpty.
     */
    private fun intro(detail: Activity, index: Int): String =
        page(detail, index)?.requireViewById<TextView>(R.id.tvDiseaseInfo)?.text?.toString().orEmpty()

    @Test
    fun findDiseasesShowsTheFirstPartsDiseasesPagedAndAnotherPartsOnChoice() {
        AppTest.start()
        // Count taken before opening, so requests() below sees only this test's calls.
        val sent = AppTest.server.received("Api/appointment/disease/list").size
        val page = open("/finddiseases/show")
        val bodies = page.requireViewById<RecyclerView>(R.id.recyclerView1)
        val diseases = page.requireViewById<RecyclerView>(R.id.recyclerView2)
        // Waits until the first disease row and row 8, the last of the nine body parts, are shown.
        AppTest.idleUntil { diseases.shown(0) && bodies.shown(8) }
        assertEquals(listOf("头部", "颈部", "胸部", "腹部", "腰背部", "四肢", "皮肤", "盆腔", "全身"), texts(bodies))
        // The first body part is chosen on opening.
        assertEquals(listOf(0), chosen(bodies))

        // 头部 has 22: the footer asks for the rest once, then the list ends.
        AppTest.idleUntil { "No more data" in texts(diseases) }
        // 22 names means both pages arrived, 20 and then 2.
        assertEquals(22, diseaseNames(diseases).size)

        // 头痛 comes from the first part's list, so its absence shows the old list was replaced.
        bodies.row(2).performClick()
        AppTest.idleUntil { "头痛" !in texts(diseases) && diseases.shown(0) }
        assertEquals(listOf("冠心病", "高血压", "肺炎", "哮喘", "肺癌"), diseaseNames(diseases))
        assertEquals(listOf(2), chosen(bodies))
        // Body 1 was asked for skip 0 and then skip 20, with page size 20. Choosing row 2 sent
        // body_id 3 from skip 0.
        assertEquals(listOf(listOf("1", "0", "20"), listOf("1", "20", "20"), listOf("3", "0", "20")),
            requests("Api/appointment/disease/list", sent, "body_id", "skip", "psize"))
    }

    @Test
    fun findDiseasesOpensTheDiseaseSearchAndADiseasesDetail() {
        AppTest.start()
        val page = open("/finddiseases/show")
        val bodies = page.requireViewById<RecyclerView>(R.id.recyclerView1)
        val diseases = page.requireViewById<RecyclerView>(R.id.recyclerView2)
        AppTest.idleUntil { "No more data" in texts(diseases) && bodies.shown(2) }

        (page.window.decorView.findViewWithText("搜索疾病").parent as View).performClick()
        val search = AppTest.next()!!
        assertTrue(search is SearchHosOrDiseaseActivity)
        // The search screen opens in disease-search mode.
        assertEquals("user_search_disease", search.intent.getStringExtra("searchType"))

        bodies.row(2).performClick()
        AppTest.idleUntil { "头痛" !in texts(diseases) && diseases.shown(1) }
        diseases.row(1).performClick()
        val detail = AppTest.next()!!
        assertTrue(detail is DiseaseDetailActivity)
        // The disease at row 1 under body part row 2 opens with bodyID 3 and position 1. The
        // report joins the part and disease names as 胸部/高血压.
        assertEquals("3" to "1", detail.intent.getStringExtra("bodyID") to detail.intent.getStringExtra("position"))
        assertTrue(reported("chajibing", "shaixuanjibing", "胸部/高血压"))
    }

    @Test
    fun theDetailFromFindDiseasesShowsThatDiseasesIntroductionAndDoctors() {
        AppTest.start()
        // Opening by bodyID and position shows that position's page and all of that part's
        // diseases as tabs.
        val detail = open("/diseasedetail/show?bodyID=3&position=1")
        AppTest.idleUntil { intro(detail, 1).isNotEmpty() }
        val pager = detail.requireViewById<ViewPager>(R.id.viewpager)
        assertEquals(1, pager.currentItem)
        assertTrue(texts(detail.requireViewById(R.id.magicIndicator)).containsAll(listOf("冠心病", "高血压", "肺炎", "哮喘", "肺癌")))
        assertTrue(intro(detail, 1).startsWith("高血压是最常见的慢性病之一"))

        val doctors = page(detail, 1)!!.requireViewById<RecyclerView>(R.id.recyclerView)
        AppTest.idleUntil { "No more data" in texts(doctors) }
        assertTrue(texts(doctors).containsAll(listOf("推荐医生", "胡斌", "王建国", "曹阳")))
        // The doctor list for this disease is requested from skip 0 with page size 20.
        assertTrue(AppTest.server.received("Api/appointment/disease/doctor").any {
            it["dis_id"] == "28" && it["psize"] == "20" && it["skip"] == "0"
        })
        doctors.row(1).requireViewById<View>(R.id.llContent).performClick()
        val doctor = AppTest.next()!!
        assertTrue(doctor is DoctorDetailActivity)
        assertTrue(reported("chajibing", "chakan", "d1"))

        // A tab shows its disease.
        click(detail.requireViewById(R.id.magicIndicator), "肺炎")
        // Clicking the 肺炎 tab moves the pager to index 2 and reports the tab's disease name.
        assertEquals(2, pager.currentItem)
        assertTrue(reported("chajibing", "hengpai_jibingmingcheng", "肺炎"))
    }

    @Test
    fun theIntroductionExpandsAndCollapsesReportingToItsFlow() {
        AppTest.start()
        // Opened by disID and disName there is a single tab, and the more button is hidden.
        val one = open("/diseasedetail/show?disID=5&disName=脑梗死")
        AppTest.idleUntil { intro(one, 0).isNotEmpty() }
        assertEquals(listOf("脑梗死"), texts(one.requireViewById(R.id.magicIndicator)))
        assertEquals(View.GONE, one.requireViewById<View>(R.id.ivDiseaseMore).visibility)
        val info = page(one, 0)!!.requireViewById<TextView>(R.id.tvDiseaseInfo)
        val toggle = page(one, 0)!!.requireViewById<View>(R.id.ivExpand)
        // Collapsed, the introduction shows 3 lines; the toggle switches to Int.MAX_VALUE lines
        // and back.
        assertEquals(3, info.maxLines)
        toggle.performClick()
        assertEquals(Int.MAX_VALUE, info.maxLines)
        toggle.performClick()
        assertEquals(3, info.maxLines)
        // Opened by disID, the report id is jibing_sousuo. Opened by body part, as below, it is
        // chajibing.
        assertTrue(reported("jibing_sousuo", "jianjie", "zhankai") && reported("jibing_sousuo", "jianjie", "shouqi"))

        val detail = open("/diseasedetail/show?bodyID=3&position=0")
        AppTest.idleUntil { intro(detail, 0).isNotEmpty() }
        page(detail, 0)!!.requireViewById<View>(R.id.ivExpand).performClick()
        assertTrue(reported("chajibing", "jianjie", "zhankai"))
    }

    @Test
    fun moreOpensTheChooserWhoseChoiceShowsThatDisease() {
        AppTest.start()
        val detail = open("/diseasedetail/show?bodyID=3&position=0")
        AppTest.idleUntil { intro(detail, 0).isNotEmpty() }
        detail.requireViewById<View>(R.id.ivDiseaseMore).performClick()
        val decor = detail.window.decorView as ViewGroup
        // The chooser is read as the last child added to the decor view.
        val chooser = decor.getChildAt(decor.childCount - 1)
        AppTest.idleUntil { "肺癌" in texts(chooser) }
        assertEquals(listOf("冠心病", "高血压", "肺炎", "哮喘", "肺癌"), texts(chooser).filter { it != "Loading..." && it != "No more data" })

        click(chooser, "肺癌")
        // Choosing dismisses the chooser and pages to that disease; 肺癌 is the fifth, index 4.
        assertEquals(null, chooser.parent)
        val pager = detail.requireViewById<ViewPager>(R.id.viewpager)
        AppTest.idleUntil { pager.currentItem == 4 }
        assertTrue(reported("chajibing", "more_jibingmingcheng", "肺癌"))
    }

    @Test
    fun retryAfterAFailedRequestReloads() {
        AppTest.start()
        AppTest.offline()
        val find = open("/finddiseases/show")
        // While offline, the find screen shows its reload button over the whole window.
        AppTest.idleUntil { "重新加载" in texts(find.window.decorView) }
        AppTest.start()
        click(find.window.decorView, "重新加载")
        AppTest.idleUntil { "头痛" in texts(find.window.decorView) }

        AppTest.offline()
        val detail = open("/diseasedetail/show?bodyID=2&position=1")
        AppTest.idleUntil { "重新加载" in texts(detail.window.decorView) }
        AppTest.start()
        click(detail.window.decorView, "重新加载")
        AppTest.idleUntil { intro(detail, 1).startsWith("咽炎") }
        // After the reload, the detail still shows the position it was opened at.
        assertEquals(1, detail.requireViewById<ViewPager>(R.id.viewpager).currentItem)

        AppTest.offline()
        val one = open("/diseasedetail/show?disID=5&disName=脑梗死")
        // Here the reload button is looked for inside the pager page, which may not exist yet,
        // hence the null-safe check.
        AppTest.idleUntil { page(one, 0)?.let { "重新加载" in texts(it) } == true }
        AppTest.start()
        click(page(one, 0)!!, "重新加载")
        AppTest.idleUntil { intro(one, 0).startsWith("脑梗死") && "李秀英" in texts(page(one, 0)!!) }
    }

    /**
     * Returns the first descendant whose text contains text; first() throws when none matches.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first()
    }
}
