/*
 * Robolectric tests of the search page shared by hospitals and diseases. It is opened by router
 * with a searchType, and a search is submitted by typing a word and clicking tvCancel. Results are
 * checked by their paging and by the screen and extras a tapped row starts. Typed keywords go into
 * a per-type history, shown as the texts of flHistory, which the tests check across leaving and
 * reopening the page.
 */
package com.telmebex.module_main

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import androidx.test.platform.app.InstrumentationRegistry
import com.telmebex.AppTest
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_main.ui.activity.SearchHosOrDiseaseActivity
import com.telmebex.module_register.row
import com.telmebex.module_register.shown
import com.telmebex.module_register.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HosOrDiseaseSearchTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The search page for [type], opened as its callers open it, with an empty history. */
    private fun open(type: String, clear: Boolean = true): SearchHosOrDiseaseActivity {
        // History for this type is cleared before navigating, so each test starts empty unless it
        // passes clear = false.
        if (clear) AppDomainManager.instance.clearHistory(type)
        Router.navigate(app, "/searchhosordisease/show?searchType=$type")
        return AppTest.next() as SearchHosOrDiseaseActivity
    }

    private fun SearchHosOrDiseaseActivity.search(word: String) {
        binding.etSearch.setText(word)
        binding.tvCancel.performClick()
    }

    private fun SearchHosOrDiseaseActivity.history() = texts(binding.flHistory)

    /** The user leaves the page (it pauses, then closes). */
    private fun SearchHosOrDiseaseActivity.leave() {
        // onPause runs before finish; the next open with clear = false then shows whatever history
        // the page kept.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(this)
        finish()
    }

    /**
     * Keywords sent with the most recent request to that path.
     */
    private fun lastKeywords(path: String) = AppTest.server.received(path).last()["keywords"]

    @Test
    fun hospitalSearchPagesTheMatchesAndOpensOne() {
        AppTest.start()
        val page = open("user_search_hospital")
        page.search("北京")
        val list = page.binding.rvSearch
        AppTest.idleUntil { list.shown(0) }
        // The first reply fills one page of 20.
        assertEquals(20, list.items.size)
        list.scrollToEnd()
        // 22 in all: the second page brought only 2, which ends loading, as checked below.
        AppTest.idleUntil { list.items.size == 22 }
        // The second request started from skip 20.
        assertEquals("20", AppTest.server.received("Api/appointment/hospital/list").last()["skip"])
        assertEquals(LoadMoreStatus.End, list.loadMoreStatus)

        list.scrollToPosition(0)
        AppTest.idleUntil { list.shown(1) }
        list.row(1).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("com.telmebex.module_main.ui.activity.HospitalDetailActivity", detail.component!!.className)
        // The row's hospital id is passed with a fixed agentEvent extra.
        assertEquals("2" to "yiyuan_sousuo", detail.getStringExtra("hosID") to detail.getStringExtra("agentEvent"))
    }

    @Test
    fun diseaseSearchListsTheMatchesAndOpensOne() {
        AppTest.start()
        val page = open("user_search_disease")
        page.search("鼻")
        val list = page.binding.rvSearch
        AppTest.idleUntil { list.shown(0) }
        assertEquals(listOf("过敏性鼻炎", "鼻窦炎"), list.items.map { (it as DiseaseBean.DiseaseBeanItem).name })
        list.row(1).performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals("com.telmebex.module_main.ui.activity.DiseaseDetailActivity", detail.component!!.className)
        // The row's disease id and name are passed as extras.
        assertEquals("18" to "鼻窦炎", detail.getStringExtra("disID") to detail.getStringExtra("disName"))
    }

    @Test
    fun theHistoryKeepsTenNewestFirstAndComesBackOnTheNextVisit() {
        AppTest.start()
        var page = open("user_search_hospital")
        // A keyword of spaces only is refused with a toast, and nothing is added to the history.
        page.search("  ")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), page.history())
        ('a'..'k').forEach { page.search("$it") }
        page.search("c")
        // After a to k, "c" is searched again: it moves to the front rather than being repeated,
        // and the cap of ten drops the oldest, "a".
        assertEquals(listOf("c", "k", "j", "i", "h", "g", "f", "e", "d", "b"), page.history())
        page.leave()

        page = open("user_search_hospital", clear = false)
        assertEquals(listOf("c", "k", "j", "i", "h", "g", "f", "e", "d", "b"), page.history())
        // Child 2 is "j"; clicking it searches "j" again and moves it to the front, giving j, c,
        // k.
        page.binding.flHistory.getChildAt(2).performClick()
        AppTest.idleUntil { lastKeywords("Api/appointment/hospital/list") == "j" }
        assertEquals(listOf("j", "c", "k"), page.history().take(3))
        // ivClear empties the shown history; the reopen below shows the emptied history was kept.
        page.binding.ivClear.performClick()
        assertEquals(emptyList<String>(), page.history())
        page.leave()
        assertEquals(emptyList<String>(), open("user_search_hospital", clear = false).history())
    }
}
