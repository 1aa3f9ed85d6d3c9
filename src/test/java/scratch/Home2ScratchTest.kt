package scratch

import android.Manifest
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.AppTest
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_main.ui.activity.CityActivity
import com.telmebex.module_main.ui.fragment.MainFragment
import com.telmebex.module_main.ui.subview.CityHeaderSubView
import event.EventBus
import event.EventMessage
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Home2ScratchTest {
    private fun dump(v: View, d: Int = 0) {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val txt = if (v is android.widget.TextView) " '" + v.text + "'" else ""
        if (v.visibility == View.VISIBLE) println("  ".repeat(d) + v.javaClass.simpleName + " " + id + txt)
        if (v is android.view.ViewGroup && v.visibility == View.VISIBLE && d < 9) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun mainFragment() {
        AppTest.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        System.setProperty("amap.location.city", "上海市"); System.setProperty("amap.location.province", "上海市")
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MainFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        AppTest.idleUntil { (f.getBinding().recyclerView.adapter?.itemCount ?: 0) >= 3 }
        AppTest.advance(500)
        f.view!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); f.view!!.layout(0,0,1080,4000)
        AppTest.advance(500)
        println("items=" + f.getBinding().recyclerView.adapter?.itemCount + " city=" + AppDomainManager.instance.getCityName())
        dump(f.view!!)
        // city click
        f.getBinding().llRoundContent.performClick()
        println("next=" + shadowOf(a).nextStartedActivity)
        f.getBinding().llType2.performClick()
        println("next=" + shadowOf(a).nextStartedActivity)
        // change city event
        AppDomainManager.instance.setCityName("广州市")
        EventBus.getDefault().post(EventMessage("event_change_city"))
        println("loadVis=" + f.getBinding().included.contentLayout.visibility)
        AppTest.idleUntil { f.getBinding().tvTitle.text == "广州市" }
        println("title=" + f.getBinding().tvTitle.text + " loadVis=" + f.getBinding().included.contentLayout.visibility)
    }

    var got: String? = null
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onEvent(m: EventMessage) { got = m.key }

    @Test
    fun city() {
        AppTest.start()
        EventBus.getDefault().register(this)
        val a = Robolectric.buildActivity(CityActivity::class.java).setup().get()
        AppTest.idleUntil { (a.binding.recyclerView.adapter?.itemCount ?: 0) > 3 }
        a.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); a.window.decorView.layout(0,0,1080,2000)
        println("letters=" + a.binding.indexStrip.letters + " count=" + a.binding.recyclerView.adapter?.itemCount)
        dump(a.window.decorView)
        a.binding.indexStrip.onLetterTouched!!.invoke("S")
        println("hint=" + a.binding.tvCity.text + " vis=" + a.binding.tvCity.visibility)
        val rv = a.binding.recyclerView
        // tap first city row (position 1 = after header)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); rv.layout(0,0,1080,2000)
        val holder = rv.findViewHolderForAdapterPosition(2) ?: rv.getChildViewHolder(rv.getChildAt(1))
        println("tap " + (holder.itemView as? android.widget.TextView)?.text)
        holder.itemView.performClick()
        println("city=" + AppDomainManager.instance.getCityName() + " pro=" + AppDomainManager.instance.getProvinceName() + " event=" + got + " finishing=" + a.isFinishing)
    }
}
