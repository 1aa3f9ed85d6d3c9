/*
 * Provides a fixed three-tab navigation strip; each tab reports an event and then opens a route.
 * Tab 1 goes to the find-diseases route, tab 2 to the find-hospital route and tab 3 to the
 * find-doctor section. All setup happens in bindView. bindData ignores its MainBean, so the strip
 * looks the same whatever data is bound.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.text.Html
import android.view.View
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.SubviewGuahaoNavigationBinding

class MainGuaHaoNavigationSubview(context: Context) : SubView<MainBean>(context) {

    private lateinit var binding: SubviewGuahaoNavigationBinding

    override fun bindView(view: View) {
        binding = SubviewGuahaoNavigationBinding.bind(view)

        // The wiring is not in numeric order: llTab3 goes to onDoctorClick and llTab2 goes to
        // onHospitalClick.
        binding.llTab1.setOnClickListener(::onDiseaseClick) // 查疾病
        binding.llTab3.setOnClickListener(::onDoctorClick) // 找专家
        binding.llTab2.setOnClickListener(::onHospitalClick) // 找医院

        val orange = "#FF7F60"
        val gray = "#999999"
        // Html.fromHtml turns each font tag into a colored span, so one TextView shows two colors.
        // On tvTab1 the first segment is orange and the rest gray; tvTab2 reverses that order.
        binding.tvTab1.text = Html.fromHtml("<font color=$orange>精准</font><font color=$gray>找到擅长专家</font>")
        binding.tvTab2.text = Html.fromHtml("<font color=$gray>全国</font><font color=$orange>1000+</font>")
    }

    /**
     * None of the strip's views depend on the bound value, so nothing here needs updating.
     */
    override fun bindData(data: MainBean) {
    }

    private fun onDiseaseClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "chajibing")
        Router.navigate(context, "/finddiseases/show")
    }

    private fun onDoctorClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "zhaoyisheng")
        Router.navigate(context, "/finddoctorsection/show")
    }

    private fun onHospitalClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "zhaoyiyuan")
        Router.navigate(context, "/findhospital/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_guahao_navigation
    }

}
