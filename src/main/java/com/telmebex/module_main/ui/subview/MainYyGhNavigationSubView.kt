/*
 * A two-entry navigation block with disease and hospital entries and no doctor entry. bindView
 * attaches a click handler to each entry. Each handler reports a "defkey" event, then routes to
 * its page. bindData is empty, so the MainBean supplied does not affect what is shown.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.YyghNavigationBinding

class MainYyGhNavigationSubView(context: Context) : SubView<MainBean>(context) {

    /**
     * Assigned in bindView. Only that method reads it.
     */
    private lateinit var binding: YyghNavigationBinding

    private fun onFindDiseaseClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "chajibing")
        Router.navigate(context, "/finddiseases/show")
    }

    private fun onFindHospitalClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "zhaoyiyuan")
        Router.navigate(context, "/findhospital/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_yygh_navigation
    }

    override fun bindView(view: View) {
        binding = YyghNavigationBinding.bind(view)
        binding.llFindDisease.setOnClickListener { onFindDiseaseClick(it) }
        binding.llFindHospital.setOnClickListener { onFindHospitalClick(it) }

    }

    /**
     * Intentionally empty: the entries are fixed in the layout.
     */
    override fun bindData(data: MainBean) {

    }
}
