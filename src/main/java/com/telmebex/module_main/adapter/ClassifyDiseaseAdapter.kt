/*
 * Shows disease names in a pageable list, with a tick icon only on entries whose isChoose flag is
 * set. LoadMoreModule lets the list library attach its load-more footer to this adapter.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DiseaseBean.DiseaseBeanItem
import com.telmebex.module_main.R

class ClassifyDiseaseAdapter : BaseQuickAdapter<DiseaseBeanItem, BaseViewHolder>(R.layout.item_classify_disease),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: DiseaseBeanItem) {
        holder.setText(R.id.tvName,item.name).setGone(R.id.ivTick,!item.isChoose)
    }
}
