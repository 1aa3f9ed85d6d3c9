/*
 * Shows history entries as a horizontal RecyclerView row and routes taps. Entries with templateid
 * 0 open that entry's doctor detail route, and a trailing entry appended in bindData opens the
 * find-doctor section. bindView must run before bindData, because it creates the binding and
 * attaches the shared adapter. bindData then fills that adapter and installs an item listener over
 * the same list. A separate container tap opens the full browse list.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.BrowseAdapter
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.SubviewMainBrowseBinding

class MainBrowseSubView(context: Context) : SubView<MutableList<MainBean.History>>(context) {

    /**
     * Assigned in bindView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SubviewMainBrowseBinding
    private val adapter = BrowseAdapter()

    override fun bindView(view: View) {
        binding = SubviewMainBrowseBinding.bind(view)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            adapter = this@MainBrowseSubView.adapter
        }
        binding.llContainer.setOnClickListener(::onMoreClick) // 更多
    }

    override fun bindData(data: MutableList<MainBean.History>) {
        // 末尾追加一项，点击进入找医生页
        data.add(MainBean.History(templateid = 1))
        adapter.setList(data)
        adapter.setOnItemClickListener { _, _, position ->
            val item = data[position]
            if (item.templateid == 0) {
                BuriedTracker.reportIndexOther(context, "liulan", "d${position + 1}")
                BuriedTracker.reportDoctorHome(context, "chakan", "wodeliulan_shouye")
                Router.navigate(context, "yiyun://yiyunapp/doctordetail/show?docID=${item.doctor_id}")
            } else {
                BuriedTracker.reportIndexOther(context, "defkey", "luilan_zhaoyisheng")
                Router.navigate(context, "/finddoctorsection/show")
            }
        }
    }

    private fun onMoreClick(view: View) {
        BuriedTracker.reportIndexOther(context, "more", "liulan")
        Router.navigate(context, "/mybrowse/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_browse
    }

}
