/*
 * Shows department entries in a four-column grid backed by GuaHaoSectionAdapter. Tapping an entry
 * reports its name and opens a doctor-list route built from its id and name, while the header
 * layout opens the find-doctor section. bindView wires the layout manager, adapter and item
 * listener once. bindData only replaces the adapter's list.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.GuaHaoSectionAdapter
import com.telmebex.module_main.databinding.GuahaoSectionBinding

class MainGuaHaoSectionSubView(context: Context) : SubView<List<MainBean.Department>>(context) {

    private lateinit var binding: GuahaoSectionBinding
    private val adapter = GuaHaoSectionAdapter()

    override fun bindView(view: View) {
        binding = GuahaoSectionBinding.bind(view)
        binding.sectionLayout.setOnClickListener(::onMoreClick) // 科室更多
        binding.sectionRecycler.apply {
            // With four columns, eight departments fill two rows, and a ninth spills alone into a
            // third row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@MainGuaHaoSectionSubView.adapter.apply {
                // The listener is registered once in bindView, so it reads the adapter's data at
                // click time instead of capturing a list.
                setOnItemClickListener { _, _, position ->
                    val item = this@MainGuaHaoSectionSubView.adapter.data[position]
                    // The department name itself is the reported value, unlike the other subviews,
                    // which report a position key.
                    BuriedTracker.reportIndexOther(context, "keshi", item.name)

                    Router.navigate(context, "yiyun://yiyunapp/finddoctorlist/show?secondDepartID=${item.id}&departName=${item.name}")
                }
            }
        }
    }

    override fun bindData(data: List<MainBean.Department>) {
        // It can be called again with new data without re-registering anything, because the click
        // handler already follows the adapter's current list.
        adapter.setList(data)
    }

    private fun onMoreClick(view: View) {
        BuriedTracker.reportIndexOther(context, "more", "keshi")
        Router.navigate(context, "/finddoctorsection/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_guahao_section
    }

}
