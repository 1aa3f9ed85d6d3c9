/*
 * A rounded list of hospitals with a "more" link. bindView sets up a vertical list backed by
 * hospitalAdapter and sends the more link to the hospital search page. Each bindData replaces the
 * adapter's rows and installs a new item click listener. A row tap is reported under the
 * "hezuoyiyuan" key and opens that hospital's detail deep link.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.HospitalAdapter
import com.telmebex.module_main.databinding.BaseRoundListBinding

class MainYyGhHospitalSubview(context: Context) :
    SubView<List<HospitalBean.Hospital.HospitalData>>(context) {

    private lateinit var binding: BaseRoundListBinding
    private val hospitalAdapter = HospitalAdapter(true)

    /**
     * Reports under "defkey" and routes to the same page as the hospital entry of the navigation
     * blocks.
     */
    private fun onMoreClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "hezuoyiyuan")
        Router.navigate(context, "/findhospital/show")
    }

    /**
     * The position is looked up in the list captured by the latest bindData, which is also the list
     * given to the adapter there.
     */
    private fun onHospitalItemClick(
        list: List<HospitalBean.Hospital.HospitalData>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data = list[position]
        // The position is reported 1-based, so position 0 is sent as "d1".
        BuriedTracker.reportIndexOther(context, "hezuoyiyuan", "d${position + 1}")
        // The hospital id goes into the hosID query parameter exactly as held in the data.
        Router.navigate(context, "yiyun://yiyunapp/hospitaldetail/show?hosID=${data.id}")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_yygh_hospital
    }

    override fun bindView(view: View) {
        binding = BaseRoundListBinding.bind(view)

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = hospitalAdapter
        binding.moreView.setOnClickListener { onMoreClick(it) }
    }

    override fun bindData(data: List<HospitalBean.Hospital.HospitalData>) {
        hospitalAdapter.setList(data)
        // Installed on every bind rather than once in bindView, because the lambda must capture
        // the list just passed to setList.
        hospitalAdapter.setOnItemClickListener { adapter, view, position ->
            onHospitalItemClick(data, adapter, view, position)
        }
    }
}
