/*
 * Shows a doctor's schedules in a vertical list. bindView only binds the layout. Each bindData
 * builds a new DoctorVisitInfAdapter for docId, fills it with the schedules and installs it with a
 * fresh LinearLayoutManager. Calling bindData again replaces the adapter and layout manager
 * instead of updating the current ones.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.DoctorDetailBean
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.DoctorVisitInfAdapter
import com.telmebex.module_main.databinding.SubviewVisitInformationBinding

/**
 * docId is handed to every adapter that bindData builds.
 */
class VisitInformationSubView(context: Context, val docId:String) :
    SubView<List<DoctorDetailBean.DoctorSchedule>>(context) {
    private lateinit var binding: SubviewVisitInformationBinding

    override fun getLayoutId(): Int {
        return R.layout.subview_visit_information
    }

    override fun bindView(view: View) {
        binding = SubviewVisitInformationBinding.bind(view)
    }

    override fun bindData(data: List<DoctorDetailBean.DoctorSchedule>) {
        // A new adapter is built on every call, so nothing from an earlier bind is kept.
        val adapter = DoctorVisitInfAdapter(docId)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        adapter.setList(data)
        recyclerView.adapter = adapter

    }
}
