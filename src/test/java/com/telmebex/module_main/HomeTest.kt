/*
 * Robolectric tests of the home fragments and the city picker. Each test hosts a fragment, waits
 * until the server's blocks appear as text, and then taps entries by their visible text to check
 * which route and screen each one starts, and with which extra. The city stored in
 * AppDomainManager is shared state: most tests set it before hosting, because the home request
 * carries it as city_name. Other tests cover entries that need a login, reloads triggered by a
 * pull, by events and by a retry after a failure, and the picker's letter index.
 */
package com.telmebex.module_main

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telmebex.AppTest
import com.telmebex.module_common.core.login.LoginActivity
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.widget.IndexStrip
import com.telmebex.module_main.ui.activity.CityActivity
import com.telmebex.module_main.ui.fragment.MainFragment
import com.telmebex.module_main.ui.fragment.MainGuaHaoFragment
import com.telmebex.module_main.ui.fragment.MainYyGhFragment
import com.telmebex.module_main.ui.fragment.YuyueGhFragment
import com.telmebex.module_register.firstOpenSlot
import com.telmebex.module_register.host
import com.telmebex.module_register.texts
import event.EventBus
import event.EventMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Taps the shown [text] under [root] where the app listens: the view itself or the nearest parent with a listener. */
private fun tap(root: View, text: String) {
    // Depth-first search in child order: a view that is not VISIBLE is skipped along with its
    // whole subtree, and the first exact match wins.
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // !! fails the test when no visible view shows exactly this text.
    var view = find(root)!!
    // Climbs to the nearest ancestor that has a click listener, because a row often listens on its
    // container rather than on the text.
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeTest {

    /**
     * A getter, so the application is read again at each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun homeRequests() = AppTest.server.received("Api/home/index/index")

    /** The tap opened [path]: its screen (in module_main) with the [extra] pair, or no page for it. */
    private fun opened(path: String, screen: String = "none", extra: Pair<String, String>? = null): Boolean {
        // peekNextStartedActivity leaves the intent queued for wentTo; if no screen was started,
        // the peek gives null and the extra check fails.
        extra?.let { assertEquals(it.second, shadowOf(app).peekNextStartedActivity()?.getStringExtra(it.first)) }
        // The default "none" is passed on unchanged; any other screen name is prefixed with the
        // module_main activity package.
        return AppTest.wentTo(path, if (screen == "none") screen else "com.telmebex.module_main.ui.activity.$screen")
    }

    @Test
    fun theGuaHaoHomeShowsTheServersBlocksAndEachEntryOpensItsRoute() {
        AppTest.start()
        AppTest.login("13912340821")
        firstOpenSlot()
        // The city is stored before the fragment is hosted, because the first home request reads
        // it.
        AppDomainManager.instance.setCityName("北京市")
        val root = host(MainGuaHaoFragment()).window.decorView
        AppTest.idleUntil { "推荐医生" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("官方认证医院", "热门科室", "心血管内科", "查疾病", "最近浏览", "王建国", "胡斌")))

        // A department entry opens the doctor list with that department's name.
        tap(root, "心血管内科")
        assertTrue(opened("/finddoctorlist/show", "FindDoctorListActivity", "departName" to "心血管内科"))
        tap(root, "更多科室")
        assertTrue(opened("/finddoctorsection/show", "FindDoctorSectionActivity"))
        tap(root, "查疾病")
        assertTrue(opened("/finddiseases/show", "FindDiseaseActivity"))
        tap(root, "王建国")
        assertTrue(opened("/doctordetail/show", "DoctorDetailActivity", "docID" to "1"))
        tap(root, "胡斌")
        assertTrue(opened("/doctordetail/show", "DoctorDetailActivity"))
        tap(root, "搜索医生、医院、疾病")
        assertTrue(opened("/searchdoctor/show", "SearchDoctorActivity"))
    }

    @Test
    fun theOtherHomeLocatesTheCityWhenAllowedThenShowsItsBlocks() {
        AppTest.start()
        AppTest.login("13912340822")
        firstOpenSlot()
        // No stored city, and no location permission has been granted yet.
        AppDomainManager.instance.setCityName(null)
        host(MainFragment()) // no location allowed: the server's default city, which is then stored
        // The city from the server's default reply is written back to AppDomainManager, so waiting
        // on the stored value waits for that reply.
        AppTest.idleUntil { AppDomainManager.instance.getCityName() == "北京市" }
        // That request went out without any city_name.
        assertEquals(null, homeRequests().last()["city_name"])
        // Cleared again so that the second hosting goes through location.
        AppDomainManager.instance.setCityName(null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The located city and province are supplied through these system properties for this
        // hosting only.
        System.setProperty("amap.location.city", "上海市")
        System.setProperty("amap.location.province", "上海")
        // try/finally clears the properties even if the wait fails, so they do not leak into later
        // tests in the same JVM.
        val root = try {
            host(MainFragment()).window.decorView.also { root -> AppTest.idleUntil { "推荐医院" in texts(root) } }
        } finally {
            System.clearProperty("amap.location.city")
            System.clearProperty("amap.location.province")
        }
        // The home request carries the located city.
        assertEquals("上海市", homeRequests().last()["city_name"])
        assertTrue(texts(root).containsAll(listOf("上海市", "查疾病", "科室导航", "心血管内科", "最近浏览", "王建国", "上海瑞金中心医院")))

        tap(root, "心血管内科")
        assertTrue(opened("/finddoctorlist/show", "FindDoctorListActivity", "departName" to "心血管内科"))
        tap(root, "上海瑞金中心医院")
        assertTrue(opened("/hospitaldetail/show", "HospitalDetailActivity", "hosID" to "24"))
        tap(root, "王建国")
        assertTrue(opened("/doctordetail/show", "DoctorDetailActivity", "docID" to "1"))
        tap(root, "查疾病")
        assertTrue(opened("/finddiseases/show", "FindDiseaseActivity"))
        // Tapping the shown city name opens the city picker.
        tap(root, "上海市")
        assertTrue(opened("/city/show", "CityActivity"))
    }

    @Test
    fun theBeijingHomeShowsNineDepartmentsMoreAndTheHospitals() {
        AppTest.start()
        AppDomainManager.instance.setCityName("北京市")
        val root = host(MainYyGhFragment()).window.decorView
        AppTest.idleUntil { "推荐医院" in texts(root) }
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("官方认证医院", "查疾病", "找医院", "心血管内科", "更多科室", "北京东城协和医院")))
        // The department block shows nine departments and a more entry, so a department later in
        // the server's list is absent.
        assertTrue("中医内科" !in shown)

        tap(root, "更多科室")
        assertTrue(opened("/finddoctorsection/show", "FindDoctorSectionActivity"))
        tap(root, "北京东城协和医院")
        assertTrue(opened("/hospitaldetail/show", "HospitalDetailActivity", "hosID" to "1"))
        tap(root, "找医院")
        assertTrue(opened("/findhospital/show", "FindHospitalActivity"))
        tap(root, "搜索医生、医院、疾病")
        assertTrue(opened("/searchdoctor/show", "SearchDoctorActivity"))
    }

    @Test
    fun theYuyueGhPageOpensEachRouteAndTheAppointmentsOnlyAfterALogin() {
        AppTest.start()
        // Reset first, so the page starts without a login.
        AppDomainManager.instance.reset()
        val root = host(YuyueGhFragment()).window.decorView
        tap(root, "我的预约")
        // Without a login, the appointments entry opens the login screen instead.
        assertTrue(AppTest.next() is LoginActivity)
        listOf("查疾病" to "FindDiseaseActivity", "找医生" to "FindDoctorSectionActivity", "找医院" to "FindHospitalActivity",
            "合作医院" to "CityHospitalActivity", "搜索医生、医院、疾病" to "SearchDoctorActivity").forEach { (entry, screen) ->
            tap(root, entry)
            // nextStartedActivity takes each intent off the queue, so each entry is checked
            // against its own start only.
            assertEquals("com.telmebex.module_main.ui.activity.$screen", shadowOf(app).nextStartedActivity.component!!.className)
        }
        tap(root, "我的")
        assertEquals("com.telmebex.module_mine.ui.activity.MineYuyueGhActivity", shadowOf(app).nextStartedActivity.component!!.className)
        AppTest.login()
        tap(root, "我的预约")
        // After AppTest.login(), the same appointments entry opens the order screen in
        // module_register.
        assertEquals("com.telmebex.module_register.ui.activity.OrderYuyueGhActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomeReloadsOnPullLoginLogoutCityAndBrowseEventsAndRetriesAfterAFailure() {
        AppTest.start()
        AppDomainManager.instance.reset()
        AppDomainManager.instance.setCityName("北京市")
        val home = MainGuaHaoFragment()
        val root = host(home).window.decorView
        AppTest.idleUntil { "推荐医生" in texts(root) }
        val refresh = root.requireViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        var loads = 0
        // Counts each emission of mainData; observeForever needs no lifecycle owner.
        home.viewModel.mainData.observeForever { loads++ }
        // Runs one action and asserts that it caused exactly one new load, then leaves the refresh
        // header closed for the next call.
        fun reloadsOn(action: () -> Unit) {
            val before = loads
            action()
            AppTest.advance(1000)
            AppTest.idleUntil { loads > before }
            // Sleeping 300 ms of real time spends the part of finishRefresh's delay that the note
            // below counts against real time.
            Thread.sleep(300)
            // A pull is taken only once the header has closed, which takes the app's clock (finishRefresh's
            // 300 ms less the real time the reply took, then the header's finish): a user waits for it.
            AppTest.idleUntil { AppTest.advance(100); refresh.state == RefreshState.None }
            // Exactly one: an action that loaded twice fails here as surely as one that did not
            // load at all.
            assertEquals(before + 1, loads)
        }
        reloadsOn { refresh.autoRefresh() }
        reloadsOn { EventBus.getDefault().post(EventMessage(AppConstants.EVENT_LOGIN_SUCCESS)) }
        // Both events are posted inside one action, yet only one load is allowed, so the browse
        // event while logged out must add none.
        reloadsOn {
            EventBus.getDefault().post(EventMessage(AppConstants.EVENT_REFRESH_MAIN_BROWSE)) // logged out: ignored
            EventBus.getDefault().post(EventMessage(AppConstants.EVENT_LOGOUT_SUCCESS))
        }
        // The city is changed before the event, so the reload it triggers sends the new city.
        AppDomainManager.instance.setCityName("上海市")
        reloadsOn { EventBus.getDefault().post(EventMessage(AppConstants.EVENT_CHANGE_CITY)) }
        assertEquals("上海市", homeRequests().last()["city_name"])
        AppTest.login()
        // Once logged in, the browse event does reload the home.
        reloadsOn { EventBus.getDefault().post(EventMessage(AppConstants.EVENT_REFRESH_MAIN_BROWSE)) }

        // With the server offline the pull fails and the home shows its retry text instead of the
        // blocks.
        AppTest.offline()
        refresh.autoRefresh()
        AppTest.advance(1000)
        AppTest.idleUntil { "重新加载" in texts(root) }
        // The server is restored before the retry is tapped.
        AppTest.start()
        reloadsOn { tap(root, "重新加载") }
        // The error view is gone after the successful reload.
        assertTrue("重新加载" !in texts(root))
    }

    @Test
    @Config(qualifiers = "w400dp-h480dp")
    fun theCityPickerListsTheServersCitiesByLetterAndAChoiceReloadsTheHomeForIt() {
        AppTest.start()
        AppDomainManager.instance.setCityName("北京市")
        val home = host(MainFragment()).window.decorView
        AppTest.idleUntil { "科室导航" in texts(home) }
        tap(home, "北京市")
        val picker = AppTest.next() as CityActivity
        val root = picker.window.decorView
        AppTest.idleUntil { "杭州市" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("北京市", "热门城市", "成都市")))
        val strip = picker.requireViewById<IndexStrip>(R.id.indexStrip)
        // The index holds the initial letters of the server's cities, sorted.
        assertEquals(listOf("B", "C", "F", "G", "H", "M", "N", "S", "T"), strip.letters)
        // With nine letters in equal bands, a touch at 1.5 ninths of the height lands mid-way down
        // the second band: "C".
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, strip.height * 1.5f / 9, 0))
        AppTest.advance(100)
        val list = picker.requireViewById<RecyclerView>(R.id.recyclerView)
        // The list's first laid-out child is now the first city under C.
        assertEquals("成都市", (list.layoutManager!!.getChildAt(0) as TextView).text.toString())
        assertEquals("C", picker.requireViewById<TextView>(R.id.tvSideBarHint).text.toString())
        tap(root, "广州市")
        // Choosing a city finishes the picker and stores that city.
        assertTrue(picker.isFinishing)
        assertEquals("广州市", AppDomainManager.instance.getCityName())
        // The hosted home reloads for the new city, which is also sent as city_name.
        AppTest.idleUntil { "广州市" in texts(home) }
        assertEquals("广州市", homeRequests().last()["city_name"])
    }
}
