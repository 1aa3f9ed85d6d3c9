/*
 * Draws register-type tabs as rounded text chips, highlighted by isChoose.
 */
package com.telmebex.module_register.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.OrderTypeBean
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundTextView
import com.telmebex.module_register.R

class RegisterTabAdapter:BaseQuickAdapter<OrderTypeBean, BaseViewHolder>(R.layout.item_register_type) {

    override fun convert(holder: BaseViewHolder, item: OrderTypeBean) {
        // Chosen tabs get theme-color text and stroke over a color_tab fill. Other tabs use 666666
        // text, with fill and stroke both F4F4F4, so the border disappears. Both states are set on
        // each bind because views are recycled.
        holder.setText(R.id.tvTab,item.value)
            .setTextColor(R.id.tvTab,if(item.isChoose) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_666666))

        val tv = holder.getView<RoundTextView>(R.id.tvTab)
        tv.run {
            delegate.setBackgroundColor(ColorUtils.getColor(if(item.isChoose) com.telmebex.module_common.R.color.color_tab else com.telmebex.module_common.R.color.color_F4F4F4))
            delegate.setStrokeColor(if(item.isChoose) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_F4F4F4))
        }

    }


}
