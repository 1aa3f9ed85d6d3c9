/*
 * Binds disease names into grid cells, sizing the text by name length and coloring the rounded
 * cell by isChoose.
 */
package com.telmebex.module_register.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.RegisterBean
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundLinearLayout
import com.telmebex.module_register.R

class DiseaseGridAdapter :
    BaseQuickAdapter<RegisterBean.DoctorInfo.DoctorDiseaseBean, BaseViewHolder>(R.layout.item_disease_grid) {

    override fun convert(holder: BaseViewHolder, item: RegisterBean.DoctorInfo.DoctorDiseaseBean) {
        holder.setText(R.id.tvName, item.name)
        val textView = holder.getView<TextView>(R.id.tvName)
        // Names longer than 5 characters drop to 10sp: a 6-character name gets 10sp, a 5-character
        // one 14sp. Both branches set a size, so a recycled cell never keeps the previous one.
        if (item.name.length > 5) {
            textView.textSize = 10f
        } else {
            textView.textSize = 14f
        }

        val linearLayout = holder.getView<RoundLinearLayout>(R.id.linearLayout)
        linearLayout.run {
            // Unchosen cells share F6F6F6 for fill and stroke, which hides the border. Chosen
            // cells get an F4FEFD fill with a theme-color stroke.
            delegate.setBackgroundColor(
                ColorUtils.getColor(if (item.isChoose) com.telmebex.module_common.R.color.color_F4FEFD else com.telmebex.module_common.R.color.color_F6F6F6)
            )
            delegate.setStrokeColor(
                if (item.isChoose) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_F6F6F6)
            )
        }
    }


}
