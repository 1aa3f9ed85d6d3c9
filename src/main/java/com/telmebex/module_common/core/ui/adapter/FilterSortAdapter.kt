package com.telmebex.module_common.core.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.SortBean
import com.telmebex.module_common.utils.ktx.ColorUtils

/**
 * Sort options of the doctor filter; the selected one is ticked in the theme colour.
 */
class FilterSortAdapter : BaseQuickAdapter<SortBean, BaseViewHolder>(R.layout.item_filter_sort) {
    override fun convert(holder: BaseViewHolder, item: SortBean) {
        holder.setText(R.id.tvName, item.value)
            .setTextColor(R.id.tvName, if (item.is_selected) ColorUtils.themeColor() else ColorUtils.getColor(R.color.color_222222))
            .setGone(R.id.ivTick, !item.is_selected)
    }
}
