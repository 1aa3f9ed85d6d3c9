/*
 * Shows hospital entries in a two-column grid. Tapping one reports a 1-based position key and then
 * opens that hospital's detail route by id, while the all layout opens the find-hospital route.
 * bindView must run first to build the binding and attach the adapter. Each bindData call replaces
 * both the list and the item listener.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.MainHospitalAdapter
import com.telmebex.module_main.databinding.SubviewMainHospitalBinding

class MainHospitalSubView(context: Context) : SubView<List<HospitalBean.Hospital.HospitalData>>(context) {

    private lateinit var binding: SubviewMainHospitalBinding
    private val adapter = MainHospitalAdapter()

    override fun bindView(view: View) {
        binding = SubviewMainHospitalBinding.bind(view)
        binding.recyclerView.apply {
            // With two columns, five hospitals fill rows of 2, 2 and 1.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@MainHospitalSubView.adapter
        }
        binding.allLayout.setOnClickListener(::onMoreClick) // 点击更多
    }

    override fun bindData(data: List<HospitalBean.Hospital.HospitalData>) {
        adapter.setList(data)
        // The listener captures this data list, so positions must index the same list given to
        // setList; binding again installs a new listener over the new list.
        adapter.setOnItemClickListener { _, _, position ->
            val item = data[position]

            // Position 0 reports d1 and position 3 reports d4.
            BuriedTracker.reportIndexOther(context, "hezuoyiyuan", "d${position + 1}")
            Router.navigate(context, "yiyun://yiyunapp/hospitaldetail/show?hosID=${item.id}")
        }
    }

    private fun onMoreClick(view: View) {
        BuriedTracker.reportIndexOther(context, "more", "hezuoyiyuan")
        Router.navigate(context, "/findhospital/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_hospital
    }

}
