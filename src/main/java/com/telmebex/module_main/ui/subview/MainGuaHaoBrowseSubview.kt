/*
 * Renders one history card from the first list entry, filling image, name, department, hospital,
 * level, score, order count and price. A tap on the card uses the same rule as the horizontal
 * browse row: templateid 0 opens that entry's doctor detail route, and any other value opens the
 * find-doctor section. bindView creates the binding and wires the more link before bindData reads
 * the binding.
 */
package com.telmebex.module_main.ui.subview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.NumberFormatUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.MainGuaHaoBrowseSubviewBinding

class MainGuaHaoBrowseSubview(context: Context) : SubView<List<MainBean.History>>(context) {

    private lateinit var binding: MainGuaHaoBrowseSubviewBinding

    override fun bindView(view: View) {
        binding = MainGuaHaoBrowseSubviewBinding.bind(view)
        binding.more.setOnClickListener(::onMoreClick)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: List<MainBean.History>) {
        // Only the first element is shown; an empty list throws IndexOutOfBoundsException, so
        // callers must pass at least one entry.
        val browse = data[0]

        // When img is an empty string, avatar is loaded instead.
        ImageLoader.loadImage(browse.img.ifEmpty { browse.avatar }, binding.image)
        binding.name.text = browse.name
        // A non-empty custom_dept_name is used as is; otherwise department and title are joined
        // with one space, so dept_name "A" and doctor_title "B" show "A B".
        binding.deptName.text = browse.custom_dept_name.ifEmpty { "${browse.dept_name} ${browse.doctor_title}" }
        binding.hospitalTag.visibility = if (browse.belong_hospital_count <= 1) View.GONE else View.VISIBLE
        binding.hospitalName.text = browse.hospital_name
        binding.levelName.text = browse.level_name
        // An empty level_name hides the label instead of leaving a blank view in the layout.
        binding.levelName.visibility = if (browse.level_name.isEmpty()) View.GONE else View.VISIBLE
        binding.hospitalTag.visibility = if (browse.is_medical == 0) View.GONE else View.VISIBLE
        binding.score.text = browse.score
        // order_count and min_price go through the shared formatters, and the price gets a yuan
        // sign in front.
        binding.orderCount.text = NumberFormatUtils.formatCount(browse.order_count)
        binding.price.text = "¥${NumberFormatUtils.formatPrice(browse.min_price)}"

        binding.item.setOnClickListener {
            onBrowseClick(browse, it)
        }
    }

    private fun onBrowseClick(browse: MainBean.History, view: View) {
        if (browse.templateid == 0) {
            // The position key is fixed at d1 because this card only ever shows the first entry.
            BuriedTracker.reportIndexOther(context, "liulan", "d1")
            BuriedTracker.reportDoctorHome(context, "chakan", "wodeliulan_shouye")
            Router.navigate(context, "yiyun://yiyunapp/doctordetail/show?docID=${browse.doctor_id}")
        } else {
            BuriedTracker.reportIndexOther(context, "defkey", "luilan_zhaoyisheng")
            Router.navigate(context, "/finddoctorsection/show")
        }
    }

    private fun onMoreClick(view: View) {
        BuriedTracker.reportIndexOther(context, "more", "liulan")
        Router.navigate(context, "/mybrowse/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_guahao_browse
    }

}
