package com.telmebex.module_mine.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.MineBean
import com.telmebex.module_mine.R

/**
 * The "mine" menu rows: icon, title and, for the service row, the phone number.
 */
class MineBottomAdapter : BaseQuickAdapter<MineBean, BaseViewHolder>(R.layout.item_mine_bottom) {

    override fun convert(holder: BaseViewHolder, item: MineBean) {
        holder.setImageResource(R.id.ivIcon, item.icon)
            .setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, item.content)
    }
}
