/*
 * A fixed navigation block with three entries. bindView binds the layout and gives each entry a
 * click handler. Each handler first reports a tracking event under the "defkey" key with its own
 * value, then routes to that entry's page. The data passed to bindData is never read, so the block
 * always looks the same.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.MainNavigationBinding

class MainNavigationSubView(context: Context) : SubView<MainBean>(context) {

    /**
     * Assigned in bindView, before any click can reach the handlers.
     */
    private lateinit var binding: MainNavigationBinding

    private fun onFindDiseaseClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "chajibing")
        Router.navigate(context, "/finddiseases/show")
    }

    private fun onFindDoctorClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "zhaoyisheng")
        Router.navigate(context, "/finddoctorsection/show")
    }

    private fun onFindHospitalClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "zhaoyiyuan")
        Router.navigate(context, "/findhospital/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_navigation
    }

    override fun bindView(view: View) {
        binding = MainNavigationBinding.bind(view)
        binding.llFindDisease.setOnClickListener { onFindDiseaseClick(it) }
        binding.llFindDoctor.setOnClickListener { onFindDoctorClick(it) }
        binding.llFindHospital.setOnClickListener { onFindHospitalClick(it) }
    }

    /**
     * Left empty: nothing in this layout depends on the MainBean.
     */
    override fun bindData(data: MainBean) {

    }
}
