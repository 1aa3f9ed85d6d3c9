/*
 * Fills each popup disease row with the item's name and picks the row's font size from the name's
 * length.
 */
package com.telmebex.module_main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_main.R

class PopDiseaseAdapter : BaseQuickAdapter<DiseaseBean.DiseaseBeanItem, BaseViewHolder>(R.layout.item_pop_disease),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DiseaseBean.DiseaseBeanItem) {
        holder.setText(R.id.tvName, item.name)

        val tvName: TextView = holder.getView(R.id.tvName)

        // 名称越长，字号越小
        if (item.name.length > 6) {
            // Every branch sets a size, so a recycled row never keeps an earlier row's size: a
            // name of 7 or more chars gets 10sp, 5 or 6 chars gets 12sp, and 4 or fewer gets 14sp.
            tvName.textSize = 10f
        } else if (item.name.length > 4) {
            tvName.textSize = 12f
        } else {
            tvName.textSize = 14f
        }
    }

}
