/*
 * Plain pageable list of disease names where each row shows only the name. LoadMoreModule lets the
 * list library append further pages through its load-more footer.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DiseaseBean.DiseaseBeanItem
import com.telmebex.module_main.R

class DiseaseAdapter : BaseQuickAdapter<DiseaseBeanItem, BaseViewHolder>(R.layout.item_disease),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: DiseaseBeanItem) {
        holder.setText(R.id.tvName,item.name)
    }
}
