/*
 * Binds each PatientTagBean as a rounded text chip whose colors follow isChoose.
 */
package com.telmebex.module_register.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.PatientTagBean
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundTextView
import com.telmebex.module_register.R

class AppointmentPatientTagAdapter :
    BaseQuickAdapter<PatientTagBean, BaseViewHolder>(R.layout.item_appointment_patient_tag) {

    override fun convert(holder: BaseViewHolder, item: PatientTagBean) {
        holder.setText(R.id.text, item.value)
        val tv = holder.getView<RoundTextView>(R.id.text)
        tv.run {
            // Each bind sets all three colors in both branches, because recycled views keep the
            // previous item's style. Unchosen chips use the same color for stroke and fill, so no
            // border shows. Chosen chips get an F4FEFD fill, a theme-color stroke and 222222 text.
            delegate.setBackgroundColor(
                ColorUtils.getColor(if (item.isChoose) com.telmebex.module_common.R.color.color_F4FEFD else com.telmebex.module_common.R.color.color_F4F5F7)
            )
            delegate.setStrokeColor(
                if (item.isChoose) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_F4F5F7)
            )
            setTextColor(
                ColorUtils.getColor(
                    if (item.isChoose) com.telmebex.module_common.R.color.color_222222 else com.telmebex.module_common.R.color.color_666666

                )
            )
        }
    }


}
