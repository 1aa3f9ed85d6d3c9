/*
 * Renders body-part entries as a selectable side list. The chosen entry gets a white background
 * and a visible corner marker; every other entry gets a grey background with the marker hidden.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.BodyBeanItem
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.R

class ClassifyBodyAdapter : BaseQuickAdapter<BodyBeanItem, BaseViewHolder>(R.layout.item_classify_body){
    override fun convert(holder: BaseViewHolder, item: BodyBeanItem) {
        // The selection look depends only on item.isChoose, so a selection change must update that
        // flag and rebind the row to show up.
        holder.setText(R.id.tvName,item.name).setBackgroundColor(R.id.frameLayout,if (item.isChoose) ColorUtils.getColor(com.telmebex.module_common.R.color.white)else ColorUtils.getColor(com.telmebex.module_common.R.color.color_F4F5F7)).setGone(R.id.ivAngle,!item.isChoose)
    }
}
