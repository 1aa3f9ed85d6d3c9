package com.telmebex.module_common.core.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmebex.AppTest
import com.telmebex.module_common.R
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_register.viewmodel.OrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTypeAdapterTest {

    @Test
    fun theFeedbackTagsFromTheServerShowTheChosenOne() {
        AppTest.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val types = OrderViewModel().apply { loadFeedTypes() }.feedTypeLiveData
        AppTest.idleUntil { types.value != null }
        val adapter = FeedTypeAdapter()
        activity.setContentView(RecyclerView(activity).also { it.layoutManager = LinearLayoutManager(activity); it.adapter = adapter })
        adapter.setList(types.value)
        adapter.data[1].isSelected = true
        adapter.notifyItemChanged(1)
        AppTest.advance(100)

        val sp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, activity.resources.displayMetrics) }
        adapter.data.forEachIndexed { i, type ->
            val row = adapter.getViewByPosition(i, R.id.llBg)!!
            val tag = row.findViewById<TextView>(R.id.tvTag)!!
            assertEquals(type.name, tag.text.toString())
            assertEquals(if (i == 1) View.VISIBLE else View.GONE, row.findViewById<View>(R.id.ivTick)!!.visibility)
            assertEquals(ColorUtils.getColor(if (i == 1) R.color.white else R.color.color_535353), tag.currentTextColor)
            assertEquals(if (i == 1) ColorUtils.themeColor() else ColorUtils.getColor(R.color.color_F4F4F4),
                (row.background as GradientDrawable).color!!.defaultColor)
            assertEquals(sp(if (type.name.length > 5) 12f else 13f), tag.textSize)
        }
        assertEquals("信息填写错误", adapter.data[1].name)
    }
}
