package scratch

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import com.tencent.mmkv.MMKV
import com.telmebex.module_main.ui.fragment.MainGuaHaoFragment
import com.telmebex.module_main.ui.fragment.MainYyGhFragment
import com.telmebex.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScratchTest {
    private fun idle(until: () -> Boolean) {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); if (until()) return; Thread.sleep(20) }
    }

    private fun dump(v: View, d: Int = 0) {
        val name = v.javaClass.simpleName
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        val txt = if (v is android.widget.TextView) " '" + v.text + "'" else ""
        if (v.visibility == View.VISIBLE) println("  ".repeat(d) + name + " " + id + txt + " " + v.width + "x" + v.height)
        if (v is android.view.ViewGroup && v.visibility == View.VISIBLE) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
    }

    @Test
    fun guahao() {
        MMKV.defaultMMKV().encode(AppConstants.APP_DOMAIN_URL_KEY, StandInServer.shared().baseUrl())
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MainGuaHaoFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle { (f.binding.rvMain.adapter?.itemCount ?: 0) >= 5 }
        f.view!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); f.view!!.layout(0,0,1080,4000)
        println("items=" + f.binding.rvMain.adapter?.itemCount)
        dump(f.view!!)
    }

    @Test
    fun yygh() {
        MMKV.defaultMMKV().encode(AppConstants.APP_DOMAIN_URL_KEY, StandInServer.shared().baseUrl())
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MainYyGhFragment()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        idle { (f.binding.recyclerView.adapter?.itemCount ?: 0) >= 4 }
        f.view!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)); f.view!!.layout(0,0,1080,4000)
        println("items=" + f.binding.recyclerView.adapter?.itemCount)
        dump(f.view!!)
    }
}
