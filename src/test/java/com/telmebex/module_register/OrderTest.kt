/*
 * Helpers for the order tests, followed by the order tests themselves: the appointments list in
 * the main screen's tab and on its own screen, paging, the order detail and its actions,
 * cancelling, service feedback, and the action bar. bookOrders creates fresh orders through the
 * API for a new user, so a test knows exactly which orders exist and in which order. The list
 * tests read AppTest.server's received "Api/order/union/list" requests to check the type and skip
 * that each tab and page asks for. The last test calls OrderViewModel.bindActionButtons on its
 * own, without any server.
 */
package com.telmebex.module_register

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmebex.AppTest
import com.telmebex.module_common.bean.CreateOrder
import com.telmebex.module_common.bean.DoctorCommentBean
import com.telmebex.module_common.bean.OrderDetailBean
import com.telmebex.module_common.bean.PatientBean
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_register.adapter.OrderAdapter
import com.telmebex.module_register.databinding.OrderActionBinding
import com.telmebex.module_register.ui.activity.CancelOrderActivity
import com.telmebex.module_register.ui.activity.OrderDetailActivity
import com.telmebex.module_register.ui.activity.ServiceFeedbackActivity
import com.telmebex.module_register.ui.fragment.RegisterFragment
import com.telmebex.module_register.viewmodel.OrderViewModel
import com.telmebex.server.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** [fragment] shown in an activity of its own. */
internal fun host(fragment: Fragment): AppCompatActivity {
    // setup() takes the activity through create, start and resume. commitNow attaches the
    // fragment's view before this returns.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity
}

/** Logs the new user [phone] in and books [count] orders for one patient; their numbers, newest first. */
internal fun bookOrders(phone: String, count: Int): List<String> {
    // The phone must belong to a user with no orders yet, or the returned numbers would not be all
    // of the user's orders.
    AppTest.login(phone)
    // Adds the one patient that every order is booked for, and keeps its id.
    val patient = answer<PatientBean.PatientLists>(ApiPostRequest("Api/user/patient/add").params(mapOf("uname" to "钱七",
        "id_card" to "110101199003071234", "phone" to phone, "relation_type" to 1))).id
    // flatMap reads the slots of all five doctors before take. If fewer than count slots are open,
    // fewer orders are booked. bookOrders(…, 21) books the first 21 slots.
    return listOf("1", "10", "7", "22", "11").flatMap { openSlots(it) }.take(count).map {
        // Each order is created with the slot's three fields plus the patient id.
        answer<CreateOrder>(ApiPostRequest("Api/order/union/createOrder").params(it + ("patient_id" to patient))).order_no
    }.reversed()
}

/** The appointments tab of the main screen, chosen in its bottom bar; its list. */
internal fun openAppointmentsTab(): RecyclerView {
    // The router only records the start, and AppTest.next builds the main activity from it.
    Router.navigate(RuntimeEnvironment.getApplication(), "/index/show")
    val main = AppTest.next() as FragmentActivity
    // Choosing the item by id switches pages the way a tap on the bottom bar does.
    main.requireViewById<BottomNavigationView>(com.telmebex.register.R.id.navView).selectedItemId =
        com.telmebex.register.R.id.navigation_data
    // first throws if no RegisterFragment has been added.
    return main.supportFragmentManager.fragments.first { it is RegisterFragment }.requireView().requireViewById(R.id.recyclerView)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrderTest {

    private fun listRequests() = AppTest.server.received("Api/order/union/list")

    @Test
    fun theAppointmentsTabListsTheOrdersOfTheChosenTypeAndOpensOne() {
        AppTest.start()
        AppTest.login("13800000001")
        val list = openAppointmentsTab()
        // Both kinds of rows must be loaded before the tab is switched.
        AppTest.idleUntil { texts(list).containsAll(listOf("王建国", "已完成", "黄敏", "已取消")) }

        (list.parent as View).requireViewById<RecyclerView>(R.id.rvTab).row(3).performClick()
        // Waits for the old rows to be gone and the new first row to be laid out.
        AppTest.idleUntil { "王建国" !in texts(list) && list.shown(0) }
        assertEquals(listOf("黄敏", "已取消"), texts(list).filter { it == "黄敏" || it.startsWith("已") })
        // The tab at row 3 asks for type 40 from the start of the list.
        assertEquals("40" to "0", listRequests().last().let { it["type"] to it["skip"] })

        list.row(0).performClick()
        val detail = AppTest.next() as OrderDetailActivity
        // The one cancelled order's number is passed to the detail page.
        assertEquals("YY2025041015000002", detail.intent.getStringExtra("order_no"))
    }

    @Test
    fun theYuyueGhAppointmentsScreenListsTheOrdersOfEachTypeAndOpensOne() {
        AppTest.start()
        AppTest.login("13800000001")
        Router.navigate(RuntimeEnvironment.getApplication(), "/orderyuyuegh/show")
        val page = AppTest.next()!!
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        // The list fills in asynchronously, so the first row must be laid out before it is tapped.
        AppTest.idleUntil { "王建国" in texts(list) && list.shown(0) }
        assertTrue(texts(page.window.decorView).containsAll(listOf("全部", "预约成功", "已完成", "已取消", "黄敏")))
        list.row(0).performClick()
        assertTrue(AppTest.next() is OrderDetailActivity)
    }

    @Test
    fun theAppointmentsTabPagesTwentyOrdersAtATimeToTheEnd() {
        AppTest.start()
        // 21 orders, one more than a page of 20.
        val orders = bookOrders("13907070021", 21)
        val list = openAppointmentsTab()
        AppTest.idleUntil { list.shown(0) }
        fun scrollToEnd() {
            // Scrolls to the last loaded row, then lets 100 ms pass for the load-more to react.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppTest.advance(100)
        }
        val shown = { (list.adapter as OrderAdapter).data.map { it.order_no } }
        // the page settles (its load-more is enabled 50 ms after it is set) before the user scrolls
        AppTest.advance(1000)
        scrollToEnd()
        // The first scroll to the end loads the second page, and all 21 then show newest first.
        AppTest.idleUntil { shown() == orders }
        val asked = listRequests().size
        scrollToEnd()
        AppTest.advance(1000)
        // The last two requests are skip 0 and skip 20, and scrolling to the end again sends no
        // third one.
        assertEquals(listOf("0", "20"), listRequests().drop(asked - 2).map { it["skip"] })

        (list.parent as View).requireViewById<RecyclerView>(R.id.rvTab).row(1).performClick()
        // The tab at row 1 reloads from skip 0 with type 20 and shows one page of 20.
        AppTest.idleUntil { shown() == orders.take(20) }
        assertEquals("20" to "0", listRequests().last().let { it["type"] to it["skip"] })
    }

    @Test
    fun theOrderDetailShowsTheOrderAndItsActionsOpenTheirPages() {
        AppTest.start()
        AppTest.login("13800000001")
        Router.navigate(RuntimeEnvironment.getApplication(), "yiyun://yiyunapp/orderdetail/show?order_no=YY2025030109300001")
        val page = AppTest.next()!!
        // The action bar loads last, so its button marks the page as loaded.
        AppTest.idleUntil { "服务反馈" in texts(page.window.decorView) }
        val shown = texts(page.window.decorView)
        listOf("已完成", "王建国", "北京东城协和医院", "张建华", "本人", "高血压", "再次预约").forEach { assertTrue(it, it in shown) }
        // A completed order offers no cancel.
        assertTrue("取消预约" !in shown)

        click(page.window.decorView, "服务反馈")
        assertTrue(AppTest.wentTo("/servicefeedback/show", "com.telmebex.module_register.ui.activity.ServiceFeedbackActivity"))
        click(page.window.decorView, "再次预约")
        assertTrue(AppTest.wentTo("/doctordetail/show", "com.telmebex.module_main.ui.activity.DoctorDetailActivity"))
    }

    @Test
    fun aBookedOrderOffersCancelInsteadOfTheActionBarAndIsCancelledOnce() {
        AppTest.start()
        // A freshly booked order, so its status is the booked one.
        val order = bookOrders("13907070022", 1)[0]
        Router.navigate(RuntimeEnvironment.getApplication(), "yiyun://yiyunapp/orderdetail/show?order_no=$order")
        val page = AppTest.next()!!
        AppTest.idleUntil { "取消预约" in texts(page.window.decorView) }
        assertTrue("预约成功" in texts(page.window.decorView))
        // Booked orders show cancel in the page, and the action bar is hidden.
        assertEquals(View.GONE, page.requireViewById<View>(R.id.layoutOrderAction).visibility)
        click(page.window.decorView, "取消预约")
        val cancel = AppTest.next() as CancelOrderActivity
        val reasons = cancel.requireViewById<RecyclerView>(R.id.rvReason)
        // Taps reason 0 and then reason 1. Only one stays ticked, as checked below.
        listOf(0, 1).forEach {
            AppTest.idleUntil { reasons.shown(1) }
            reasons.row(it).performClick()
        }
        AppTest.idleUntil { reasons.shown(1) }
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { reasons.row(it).requireViewById<View>(R.id.ivTick).visibility })
        cancel.requireViewById<EditText>(R.id.etReason).setText("改天再来")
        click(cancel.window.decorView, "确认取消")
        AppTest.idleUntil { cancel.isFinishing }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        val sent = AppTest.server.received("Api/order/union/cancal").last()
        // The reason at row 1 is sent as option id "2", together with the typed text.
        assertEquals(listOf(order, "2", "改天再来"), listOf("order_no", "cancal_option_id", "cancal_reason").map { sent[it] })

        // Restarting the detail page makes it reload and show the cancelled status.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(page)
        AppTest.idleUntil { "已取消" in texts(page.window.decorView) }
        assertTrue("取消预约" !in texts(page.window.decorView))
        // Opening the cancel page again by link for the same order gets refused by the server.
        Router.navigate(RuntimeEnvironment.getApplication(), "yiyun://yiyunapp/cancelorder/show?order_no=$order")
        val again = AppTest.next()!!
        AppTest.idleUntil { "行程有变" in texts(again.window.decorView) }
        click(again.window.decorView, "确认取消")
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "当前订单状态不可取消" }
        // After a refusal the cancel page stays open.
        assertTrue(!again.isFinishing)
    }

    @Test
    fun serviceFeedbackStoresTheScoreAndTextAsACommentOnTheDoctor() {
        // A server of its own: the comment changes an order and a doctor that other tests show.
        val server = AppTest.start(StandInServer(0).start())
        AppTest.login("13800000001", server)
        Router.navigate(RuntimeEnvironment.getApplication(), "yiyun://yiyunapp/orderdetail/show?order_no=YY2025030109300001")
        val page = AppTest.next()!!
        AppTest.idleUntil { "服务反馈" in texts(page.window.decorView) }
        click(page.window.decorView, "服务反馈")
        val feedback = AppTest.next() as ServiceFeedbackActivity
        // A rating of 4 comes back as score 4 on the doctor's comment.
        feedback.requireViewById<RatingBar>(R.id.ratingBar).rating = 4f
        feedback.requireViewById<EditText>(R.id.etContent).setText("医生很耐心")
        click(feedback.window.decorView, "提交")
        AppTest.idleUntil { feedback.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The newest comment on doctor 1 is expected first in the list.
        val comment = answer<DoctorCommentBean>(ApiGetRequest("Api/appointment/doctor/getCommentList").param("doctor_id", "1")).comment_list.list[0]
        assertEquals(4 to "医生很耐心", comment.score to comment.content)
        server.stop()
    }

    @Test
    fun theActionBarFollowsTheOrderStatus() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The order action layout is inflated without a parent, so it can be bound and read
        // without any page.
        val bar = OrderActionBinding.bind(LayoutInflater.from(activity).inflate(R.layout.order_action, null))
        fun barFor(status: Int, type: Int = 10, commented: Int = 0): List<String> {
            // Only the status, the comment flag and the inquiry type are set, so the bar depends
            // only on these three.
            val order = OrderDetailBean(order_info = OrderDetailBean.OrderInfo(order_status = status, comment_status = commented),
                order_inquiry_info = OrderDetailBean.OrderInquiryInfo(type = type))
            // A new view model each time, bound to the same bar, so each call must reset what the
            // previous one showed.
            OrderViewModel().bindActionButtons(activity, bar, order)
            // A hidden bar counts as no buttons.
            return if (bar.layoutOrderAction.visibility != View.VISIBLE) emptyList() else texts(bar.layoutOrderAction)
        }
        // Status 30 not yet commented offers feedback and booking again, and once commented only
        // booking again.
        assertEquals(listOf("服务反馈", "再次预约"), barFor(30))
        assertEquals(emptyList<String>(), barFor(20))
        assertEquals(listOf("再次预约"), barFor(30, commented = 1))
        assertEquals(listOf("再次预约"), barFor(40))
        assertEquals(listOf("再次预约"), barFor(50))
        assertEquals(listOf("去支付"), barFor(10))
        // Status 21 offers entering the room only for type 10, not for type 20.
        assertEquals(listOf("进入诊室"), barFor(21))
        assertEquals(emptyList<String>(), barFor(21, type = 20))
        assertEquals(emptyList<String>(), barFor(60))
    }
}
