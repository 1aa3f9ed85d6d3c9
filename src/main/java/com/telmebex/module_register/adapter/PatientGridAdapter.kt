/*
 * Binds patients into selectable grid cards that show a name, gender and age text, a sex icon and
 * a tick.
 */
package com.telmebex.module_register.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.PatientBean
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundConstraintLayout
import com.telmebex.module_register.R

class PatientGridAdapter : BaseQuickAdapter<PatientBean.PatientLists,BaseViewHolder>(R.layout.item_patient_grid) {

    override fun convert(holder: BaseViewHolder, item: PatientBean.PatientLists) {
        // The info text is gender and age joined by one space. The icon uses the man image only
        // for the first literal and the woman image otherwise. It is hidden when gender matches
        // neither literal, so an empty or unknown gender shows no icon. The tick shows only while
        // isChoose is true.
        holder.setText(R.id.tvName, item.uname)
            .setText(R.id.tvInfo, item.gender +" "+item.age)
            .setImageResource(R.id.ivSex,if(item.gender == "男") com.telmebex.module_common.R.mipmap.icon_sex_man else com.telmebex.module_common.R.mipmap.icon_sex_woman)
            .setGone(R.id.ivSex,item.gender != "男" && item.gender != "女")
            .setGone(R.id.llTick,!item.isChoose)

        val constraint = holder.getView<RoundConstraintLayout>(R.id.constraint)
        constraint.run {
            // Unchosen cards use F6F6F6 for both fill and stroke, so no border shows.
            delegate.setBackgroundColor(ColorUtils.getColor(if(item.isChoose) com.telmebex.module_common.R.color.color_F4FEFD else com.telmebex.module_common.R.color.color_F6F6F6))
            delegate.setStrokeColor(if(item.isChoose) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_F6F6F6))
        }
    }


}
