/*
 * Shared helpers for the register-module tests, followed by the booking page tests. texts and
 * click walk the shown view tree depth-first. answer runs one API request and blocks on
 * AppTest.idleUntil until its callback fires. openSlots reads a doctor's schedule for bookable
 * slots, and bookingPage or openBooking opens the booking page on one of them. The tests start,
 * log in, open the page, act on it and submit. Before submitting they count the createOrder
 * requests that AppTest.server has received, and they read the one at that index, so requests from
 * earlier tests on the same server are ignored.
 */
package com.telmebex.module_register

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResponseCallback
import com.telmebex.AppTest
import com.telmebex.module_common.bean.CreateOrder
import com.telmebex.module_common.bean.DoctorDetailBean
import com.telmebex.module_common.bean.PatientBean
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.net.request.ApiRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_register.adapter.AppointmentPatientTagAdapter
import com.telmebex.module_register.ui.activity.AppointmentRegisterActivity
import com.telmebex.module_register.ui.activity.OrderDetailActivity
import com.telmebex.module_register.ui.subview.AppointmentBottomSubView
import androidx.test.platform.app.InstrumentationRegistry
import http.HttpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The texts of the shown views under [view], in layout order. */
internal fun texts(view: View): List<String> {
    // Only VISIBLE passes, so INVISIBLE and GONE views are dropped together with all their
    // children. The root's own ancestors are not checked.
    if (view.visibility != View.VISIBLE) return emptyList()
    // A view's own text comes before its children's texts, so the result is in pre-order layout
    // order. Empty texts add nothing.
    val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
}

/** Taps the shown view under [root] whose text is [text]. */
internal fun click(root: View, text: String) {
    // Returns the first view in pre-order whose whole text equals the text given. Hidden subtrees
    // are skipped, as in texts.
    fun find(view: View): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Fails with a NullPointerException when no shown view has the text. When several do, only the
    // first is tapped.
    find(root)!!.performClick()
}

/** The list has laid out its row at [position]. */
internal fun RecyclerView.shown(position: Int) = !hasPendingAdapterUpdates() && findViewHolderForAdapterPosition(position) != null

/** The row view at [position] of a laid-out list. */
internal fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** What the server answered [request]: its data as a T; fails the test on an error answer. */
internal inline fun <reified T : Any> answer(request: ApiRequest<*>): T {
    // Stays null until onSuccess runs. T is non-null, so a non-null reply means the request
    // succeeded.
    var reply: T? = null
    HttpManager.request(request).execute(object : ResponseCallback<T>() {
        override fun onSuccess(data: T) {
            reply = data
        }

        // Throwing inside the callback fails the test with the server's code and message.
        override fun onFailure(code: Int, message: String?) = error("$code $message")
    })
    // execute returns before the answer arrives, so the main looper is run until the callback has
    // set the reply.
    AppTest.idleUntil { reply != null }
    return reply!!
}

/** doctor_id, hospital_id and id of each slot of [doctor] that the logged-in user may book, main clinic first. */
internal fun openSlots(doctor: String = "1"): List<Map<String, String>> =
    answer<DoctorDetailBean>(ApiGetRequest("Api/appointment/doctor/info").param("doctor_id", doctor)).doctor_schedule.flatMap { s ->
        s.schema_date_list.flatMap { it.schema_time_list }.filter { it.ext_type in 2..3 }
            .map { mapOf("doctor_id" to doctor, "hospital_id" to s.hospital_id.toString(), "id" to it.id) }
    }

/**
 * openSlots keeps only times whose ext_type is 2 or 3, so this throws when doctor 1 has none.
 */
internal fun firstOpenSlot() = openSlots()[0]

/** The booking page of [slot], opened as the doctor page opens it. */
internal fun bookingPage(slot: Map<String, String>): AppointmentRegisterActivity {
    // The link always names doctor 1. It carries the slot's hospital_id and passes the slot's id
    // as register_id.
    Router.navigate(RuntimeEnvironment.getApplication(), "yiyun://yiyunapp/appointmentregister/show?doctor_id=1" +
            "&hospital_id=${slot["hospital_id"]}&register_id=${slot["id"]}")
    // The cast fails the test if the router started any other activity.
    return AppTest.next() as AppointmentRegisterActivity
}

/** The booking page for [firstOpenSlot], once its patients are shown. */
internal fun openBooking(): AppointmentRegisterActivity {
    val page = bookingPage(firstOpenSlot())
    // A user with saved patients gets the patient list, whose first row must be laid out. A user
    // without them gets the manual form. Either one means the page has loaded.
    AppTest.idleUntil {
        page.findViewById<RecyclerView>(R.id.rvPatient)?.shown(0) == true ||
            page.findViewById<View>(R.id.llPatientInfo)?.visibility == View.VISIBLE
    }
    return page
}

internal fun AppointmentRegisterActivity.patients(): RecyclerView = requireViewById(R.id.rvPatient)
internal fun AppointmentRegisterActivity.patientForm(): View = requireViewById(R.id.llPatientInfo)
/**
 * Taps the first shown view whose text is the submit label.
 */
internal fun AppointmentRegisterActivity.submit() = click(window.decorView, "提交预约")

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class BookingTest {

    // Each entry is the set of parameters of one received request, in the order they arrived.
    private fun createOrderRequests() = AppTest.server.received("Api/order/union/createOrder")

    @Test
    fun bookingShowsTheSlotAndCreatesTheOrderForTheOnlyPatient() {
        AppTest.start()
        AppTest.login("13900000002")
        val page = openBooking()
        val shown = texts(page.window.decorView)
        listOf("王建国", "北京东城协和医院", "心血管内科", "专家门诊", "¥80.00", "李娜").forEach { assertTrue(it, it in shown) }
        // A date, a weekday in parentheses, then the time text.
        val slotTime = Regex("\\d{4}-\\d{2}-\\d{2} \\(周.\\) .*")
        assertTrue(shown.any { it.matches(slotTime) })

        // Tapping the tip view expands the numbered notes checked next.
        page.requireViewById<View>(R.id.tipView).performClick()
        assertTrue(texts(page.window.decorView).any { it.startsWith("1. 请如实填写就诊人信息") })

        // ticked 冠心病, 高血压, unticked 冠心病, ticked it again: sent in the order of the ticks
        val diseases = page.requireViewById<RecyclerView>(R.id.rvDisease)
        // After the third tap only row 1 is still ticked, and the fourth adds row 0 after it. That
        // gives ids "28,27" and names in the same order.
        listOf(0, 1, 0, 0).forEach {
            // Each tap can rebind the list, so the row is awaited before every click.
            AppTest.idleUntil { diseases.shown(it) }
            diseases.row(it).performClick()
        }
        val sent = createOrderRequests().size
        page.submit()
        // The page finishes once the order is created.
        AppTest.idleUntil { page.isFinishing }
        val request = createOrderRequests()[sent]
        // "3" is the id of this user's only patient, chosen without a tap.
        assertEquals("3", request["patient_id"])
        assertEquals("28,27" to "高血压,冠心病", request["dis_ids"] to request["dis_names"])
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast())
        val success = AppTest.next() as OrderDetailActivity
        // The detail page fills in after loading, and this text marks that it has loaded.
        AppTest.idleUntil { "候诊时间" in texts(success.window.decorView) }
        val detail = texts(success.window.decorView)
        listOf("预约成功", "北京东城协和医院", "王建国", "李娜").forEach { assertTrue(it, it in detail) }
        assertTrue(detail.any { it.matches(slotTime) })
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun submittedFromThePageAsItFirstShowsTheOnlyPatientIsBooked() {
        AppTest.start()
        AppTest.login("13900000002")
        // The small screen set above keeps the patient block out of layout.
        val page = bookingPage(firstOpenSlot())
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        AppTest.idleUntil { list.shown(0) }
        assertTrue(list.findViewHolderForAdapterPosition(1) == null) // the patient block is below the fold
        // The private field is read by reflection. A non-null selected patient shows that the
        // patient was chosen without its row ever being bound.
        val bottom = page.javaClass.getDeclaredField("appointmentBottomSubView").apply { isAccessible = true }.get(page)
        AppTest.idleUntil { (bottom as AppointmentBottomSubView).getSelectedPatient() != null }
        val sent = createOrderRequests().size
        page.submit()
        AppTest.idleUntil { page.isFinishing }
        assertEquals("3", createOrderRequests()[sent]["patient_id"])
    }

    @Test
    fun theManualPatientFormChecksEachFieldInTurn() {
        AppTest.start()
        AppTest.login("13912340007")
        val page = openBooking()
        assertEquals(View.GONE, page.patients().visibility)
        // The variables are named for what the request below shows each field carries, not for the
        // view ids.
        val name = page.requireViewById<EditText>(R.id.etPhone)
        val card = page.requireViewById<EditText>(R.id.etIdCard)
        val phone = page.requireViewById<EditText>(R.id.etAge)
        val tags = page.requireViewById<RecyclerView>(R.id.rvPatientTag)
        val sent = createOrderRequests().size
        // Each rejected submit shows a toast, and its text is checked against the latest one.
        fun submitShows(message: String) {
            page.submit()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        submitShows("请输入就诊人姓名")
        name.setText("赵六")
        submitShows("请输入正确的身份证号")
        // The lowercase x goes out upper-cased, as "…123X" in the request.
        card.setText("11010119900307123x")
        submitShows("请输入正确的手机号")
        // Seven digits are still rejected with the same message.
        phone.setText("1391234")
        submitShows("请输入正确的手机号")
        phone.setText("13912340007")
        (tags.adapter as AppointmentPatientTagAdapter).data.forEach { it.isChoose = false }
        submitShows("请选择与您的关系")
        // None of the rejected submits sent a createOrder request.
        assertEquals(sent, createOrderRequests().size)

        AppTest.idleUntil { tags.shown(2) }
        // The tag at position 2 is sent as relation_type "3".
        tags.row(2).performClick()
        page.submit()
        AppTest.idleUntil { page.isFinishing }
        val request = createOrderRequests()[sent]
        assertEquals(listOf("赵六", "13912340007", "11010119900307123X", "3"),
            listOf(request["uname"], request["phone"], request["id_card"], request["relation_type"]))
    }

    @Test
    fun theChosenPatientStaysChosenWhenTheListReloads() {
        AppTest.start()
        AppTest.login("13800000001")
        val page = openBooking()
        val patients = page.patients()
        // Row 1 is chosen instead of the default.
        patients.row(1).performClick()
        val loads = AppTest.server.received("Api/user/patient/list").size
        // Pausing and resuming makes the page request its patient list again, which the next line
        // waits for.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(page); callActivityOnResume(page) }
        AppTest.idleUntil { AppTest.server.received("Api/user/patient/list").size > loads }
        AppTest.idleUntil { patients.shown(1) }
        val ticks = (0..1).map { patients.row(it).requireViewById<View>(R.id.llTick).visibility }
        // The tick stays on row 1 after the reload, not on the default row 0.
        assertEquals(listOf(View.GONE, View.VISIBLE), ticks)
    }

    @Test
    fun aPatientDeletedElsewhereKeepsTheChoiceOnTheChosenPatient() {
        AppTest.start()
        AppTest.login("13907070025")
        // Three patients whose id cards differ only in the last digit, added in order.
        val added = (1..3).map {
            answer<PatientBean.PatientLists>(ApiPostRequest("Api/user/patient/add").params(mapOf("uname" to "周$it",
                "id_card" to "11010119900307123$it", "phone" to "13907070025", "relation_type" to 5)))
        }
        val page = openBooking()
        val patients = page.patients()
        AppTest.idleUntil { patients.shown(2) }
        // Chooses the third patient, added[2].
        patients.row(2).performClick()
        // Deletes the first one behind the page's back. After the reload the chosen patient moves
        // to row 1.
        answer<String>(ApiPostRequest("Api/user/patient/del").param("id", added[0].id))
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(page); callActivityOnResume(page) }
        AppTest.idleUntil { patients.adapter!!.itemCount == 2 && patients.shown(1) }
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { patients.row(it).requireViewById<View>(R.id.llTick).visibility })
        val sent = createOrderRequests().size
        page.submit()
        AppTest.idleUntil { page.isFinishing }
        // The order goes to the patient chosen before the reload.
        assertEquals(added[2].id, createOrderRequests()[sent]["patient_id"])
    }

    @Test
    fun aSlotTheServerRefusesShowsItsMessageAndRetryAsksAgain() {
        AppTest.start()
        AppTest.login("13907070023")
        val slot = firstOpenSlot()
        // This user books the slot once through the API first, so the page's own check of the slot
        // is refused.
        answer<CreateOrder>(ApiPostRequest("Api/order/union/createOrder").params(slot + mapOf("uname" to "孙八",
            "phone" to "13907070023", "id_card" to "110101199003071234", "relation_type" to 1)))
        val page = bookingPage(slot)
        val refused = "您已预约该时段，请勿重复预约"
        AppTest.idleUntil { refused in texts(page.window.decorView) }
        // The number of check requests so far, so the retry's new request can be told apart.
        val asked = AppTest.server.received("Api/order/union/sure").size
        page.requireViewById<View>(com.telmebex.module_common.R.id.retry_bt).performClick()
        // The retry sends another check, and the refusal message shows again.
        AppTest.idleUntil { AppTest.server.received("Api/order/union/sure").size > asked && refused in texts(page.window.decorView) }
    }

    @Test
    fun anOnlineSlotShowsTheAgreementWithItsLinksInsteadOfTheCancelTip() {
        AppTest.start()
        AppTest.login("13907070024")
        // first throws when no open slot of doctor 1 has such an id.
        val page = bookingPage(openSlots().first { it["id"]!!.startsWith("102") }) // clinic 102 of doctor 1: 线上问诊
        AppTest.idleUntil { page.findViewById<View>(R.id.tvAgreement)?.isShown == true }
        // The cancel tip is not shown for this slot.
        assertTrue(texts(page.window.decorView).none { it.startsWith("请合理使用医疗资源") })
        val agreement = page.requireViewById<TextView>(R.id.tvAgreement).text as Spanned
        val links = agreement.getSpans(0, agreement.length, ClickableSpan::class.java)
        // Both links are found as clickable spans, in text order, by their spans' start and end.
        assertEquals(listOf("《用户协议》", "《隐私政策条款》"), links.map { agreement.substring(agreement.getSpanStart(it), agreement.getSpanEnd(it)) })
        // The span's onClick is called directly, since performClick on the view would not reach a
        // span.
        links[0].onClick(page.requireViewById(R.id.tvAgreement))
        assertTrue(AppTest.wentTo("/apph5/show", "com.telmebex.module_common.core.ui.activity.WebActivity"))
    }
}
