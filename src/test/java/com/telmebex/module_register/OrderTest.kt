package com.telmebex.module_register

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import com.telmebex.AppTest
import callback.ResponseCallback
import com.google.gson.JsonParser
import com.telmebex.module_common.bean.OrderDetailBean
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.utils.AppDomainManager
import http.HttpManager
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_register.databinding.OrderActionBinding
import com.telmebex.module_register.ui.activity.OrderDetailActivity
import com.telmebex.module_register.ui.fragment.RegisterFragment
import com.telmebex.module_register.viewmodel.OrderViewModel
import com.telmebex.server.StandInServer
import com.tencent.mmkv.MMKV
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
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return activity
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrderTest {

    @Test
    fun theAppointmentsTabListsTheOrdersOfTheChosenTypeAndOpensOne() {
        AppTest.start()
        AppTest.login("13800000001")
        val tab = host(RegisterFragment())
        val list = tab.requireViewById<RecyclerView>(R.id.recyclerView)
        AppTest.idleUntil { texts(list).containsAll(listOf("王建国", "已完成", "黄敏", "已取消")) }

        tab.requireViewById<RecyclerView>(R.id.rvTab).row(3).performClick()
        AppTest.idleUntil { "王建国" !in texts(list) && list.shown(0) }
        assertEquals(listOf("黄敏", "已取消"), texts(list).filter { it == "黄敏" || it.startsWith("已") })
        assertEquals(mapOf("type" to "40", "psize" to "20", "skip" to "0"),
            AppTest.server.received("Api/order/union/list").last().filterKeys { it in setOf("type", "psize", "skip") })

        list.row(0).performClick()
        val detail = AppTest.next() as OrderDetailActivity
        assertEquals("YY2025041015000002", detail.intent.getStringExtra("order_no"))
    }

    @Test
    fun theOrderDetailShowsTheOrderAndItsActionsOpenTheirPages() {
        AppTest.start()
        AppTest.login("13800000001")
        Router.navigate(RuntimeEnvironment.getApplication(), "yiyun://yiyunapp/orderdetail/show?order_no=YY2025030109300001")
        val page = AppTest.next()!!
        AppTest.idleUntil { "服务反馈" in texts(page.window.decorView) }
        val shown = texts(page.window.decorView)
        listOf("已完成", "王建国", "北京东城协和医院", "张建华", "本人", "高血压", "再次预约").forEach { assertTrue(it, it in shown) }
        assertTrue("取消预约" !in shown)

        click(page.window.decorView, "服务反馈")
        assertTrue(AppTest.wentTo("/servicefeedback/show", "none"))
        click(page.window.decorView, "再次预约")
        assertTrue(AppTest.wentTo("/doctordetail/show", "com.telmebex.module_main.ui.activity.DoctorDetailActivity"))
    }

    @Test
    fun theActionBarFollowsTheOrderStatus() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bar = OrderActionBinding.bind(LayoutInflater.from(activity).inflate(R.layout.order_action, null))
        fun barFor(status: Int, type: Int = 10, commented: Int = 0): List<String> {
            val order = OrderDetailBean(order_info = OrderDetailBean.OrderInfo(order_status = status, comment_status = commented),
                order_inquiry_info = OrderDetailBean.OrderInquiryInfo(type = type))
            OrderViewModel().bindActionButtons(activity, bar, order)
            return if (bar.layoutOrderAction.visibility != View.VISIBLE) emptyList() else texts(bar.layoutOrderAction)
        }
        assertEquals(listOf("服务反馈", "再次预约"), barFor(30))
        assertEquals(emptyList<String>(), barFor(20))
        assertEquals(listOf("再次预约"), barFor(30, commented = 1))
        assertEquals(listOf("再次预约"), barFor(40))
        assertEquals(listOf("再次预约"), barFor(50))
        assertEquals(listOf("去支付"), barFor(10))
        assertEquals(listOf("进入诊室"), barFor(21))
        assertEquals(emptyList<String>(), barFor(21, type = 20))
        assertEquals(emptyList<String>(), barFor(60))
    }

    /** A server of its own: the comment and the cancel change orders that other tests show. */
    @Test
    fun theViewModelCallsPostWhatTheServerAnsweredOrItsError() {
        val server = StandInServer(0).start()
        MMKV.defaultMMKV().encode(AppConstants.APP_DOMAIN_URL_KEY, server.baseUrl())
        AppDomainManager.instance.reset()
        val vm = OrderViewModel()
        fun <T : Any> wait(read: () -> T?): T = AppTest.idleUntil { read() != null }.let { read()!! }

        vm.loadFeedTypes()
        assertEquals("行程有变", wait { vm.feedTypeLiveData.value }[0].name)
        vm.loadOrderList(mapOf("type" to 0))
        assertEquals(401 to "请先登录", wait { vm.errorData.value })

        fun post(path: String, vararg params: Pair<String, Any>): String {
            var reply: String? = null
            HttpManager.request(ApiPostRequest(path).params(mapOf(*params))).execute(object : ResponseCallback<String>() {
                override fun onSuccess(data: String) {
                    reply = data
                }

                override fun onFailure(code: Int, message: String?) = error("$code $message")
            })
            return wait { reply }
        }
        post("Api/user/login/sendCode", "phone" to "13800000001")
        val user = post("Api/user/login/phoneLogin", "phone" to "13800000001", "code" to server.codeFor("13800000001"))
        AppDomainManager.instance.token = JsonParser.parseString(user).asJsonObject["token"].asString

        val slot = firstOpenSlot()
        vm.confirmOrder(slot)
        assertEquals("王建国", wait { vm.registerLiveData.value }.doctor_info.name)
        vm.createOrder(slot + ("patient_id" to "1"))
        val orderNo = wait { vm.createOrderLiveData.value }.order_no
        vm.cancelOrder(orderNo, "", "1")
        assertEquals("取消成功", wait { vm.cancelLiveData.value })
        vm.loadOrderList(mapOf("type" to 40, "psize" to 20, "skip" to 0))
        assertEquals(orderNo, wait { vm.orderListLiveData.value }.list[0].order_no)
        vm.loadOrderDetail(orderNo)
        assertEquals("已取消", wait { vm.orderDetailLiveData.value }.order_info.order_status_title)

        vm.submitComment("YY2025030109300001", 5, "很好")
        assertEquals("YY2025030109300001", wait { vm.commentLiveData.value }.order_no)
        vm.submitComment("YY2025030109300001", 5, "很好")
        AppTest.idleUntil { ShadowToast.getTextOfLatestToast() == "该订单已评价" }
        server.stop()
    }
}
