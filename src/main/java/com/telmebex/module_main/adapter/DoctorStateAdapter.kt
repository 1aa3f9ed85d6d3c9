/*
 * Styles one time-slot cell by its ext_type. Types 2 and 3 show 去预约 in white on an accent
 * background; type 1 keeps the slot's ext text in the theme colour on a light background; types 4
 * and 5 keep ext in grey on the same light background.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule.SchemaDate.SchemaTime
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.R

class DoctorStateAdapter: BaseQuickAdapter<SchemaTime, BaseViewHolder>(R.layout.item_visit_state) {
    override fun convert(holder: BaseViewHolder, item: SchemaTime) {
        // ext is set first as the default label, and only the 2 and 3 branch replaces it. Values
        // other than 1 to 5 set no background or text colour here.
        holder.setText(R.id.tvState,item.ext)
        when(item.ext_type){
            2,3->{
                holder.setText(R.id.tvState,"去预约")
                    .setBackgroundResource(R.id.linearLayout,com.telmebex.module_common.R.drawable.line_left_top_accent)
                    .setTextColor(R.id.tvState, ColorUtils.getColor(com.telmebex.module_common.R.color.white))
            }
            1->{
                holder.setBackgroundResource(R.id.linearLayout,com.telmebex.module_common.R.drawable.line_left_top_f7f7f7)
                    .setTextColor(R.id.tvState, ColorUtils.themeColor())
            }
            4,5->{
                holder.setBackgroundResource(R.id.linearLayout,com.telmebex.module_common.R.drawable.line_left_top_f7f7f7)
                    .setTextColor(R.id.tvState, ColorUtils.getColor(com.telmebex.module_common.R.color.color_999999))
            }
        }
    }
}
