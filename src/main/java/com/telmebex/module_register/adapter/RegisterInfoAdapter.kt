package com.telmebex.module_register.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.RegisterInfoBean
import com.telmebex.module_register.R

/**
 * Label / value rows of a booking or an order; the value may carry font markup.
 */
class RegisterInfoAdapter : BaseQuickAdapter<RegisterInfoBean, BaseViewHolder>(R.layout.item_register_info) {

    override fun convert(holder: BaseViewHolder, item: RegisterInfoBean) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvContent, Html.fromHtml(item.content))
    }
}
