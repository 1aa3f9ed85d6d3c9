/*
 * Binds each second-level department row: the name is set, and both its colour and the tick's
 * visibility follow the item's isChoose flag.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DepartmentBean.Department.Sub
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.R

/**
 * Second-level departments; the chosen one is ticked in the theme colour.
 */
class DepartmentAdapter2 : BaseQuickAdapter<Sub, BaseViewHolder>(R.layout.item_department2) {
    override fun convert(holder: BaseViewHolder, item: Sub) {
        // Both branches always set colour and visibility, so a recycled row never keeps an earlier
        // row's state.
        holder.setText(R.id.tvName, item.name)
            .setTextColor(R.id.tvName, if (item.isChoose) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_222222))
            .setGone(R.id.ivTick, !item.isChoose)
    }
}
