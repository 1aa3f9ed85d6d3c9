/*
 * Binds order rows with name, title, hospital and status, plus three label-value lines built from
 * HTML font tags. LoadMoreModule adds the library's load-more support for further pages.
 */
package com.telmebex.module_register.adapter

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.OrderListBean
import com.telmebex.module_common.utils.DensityUtils
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundLinearLayout
import com.telmebex.module_register.R

class OrderAdapter :
    BaseQuickAdapter<OrderListBean.OrderBean, BaseViewHolder>(R.layout.item_order), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderListBean.OrderBean) {
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTitle, item.doctor_title)
            .setText(R.id.tvHospital, item.hospital_name)
            .setText(R.id.tvStatus, item.order_status_title)
            .setTextColor(
                R.id.tvStatus,
                if (item.order_status == 10 || item.order_status == 20 || item.order_status == 21) ColorUtils.getColor(
                    com.telmebex.module_common.R.color.color_FEB33C
                ) else ColorUtils.getColor(com.telmebex.module_common.R.color.color_C9C9C9)
            )


        // Labels are gray 999999 and values darker. Html.fromHtml turns the font tags into colored
        // spans for the TextViews.
        val priceSpan =
            "<font color=#999999>医事服务费 ：</font><font color=#666666>${item.order_money}</font>"
        val timeSpan =
            "<font color=#999999>候诊时间：</font><font color=${ColorUtils.themeColor()}>${item.dial_time}</font>"
        val typeSpan =
            "<font color=#999999>就诊类型：</font><font color=#666666>${item.schedule_title}</font>"
        holder.setText(R.id.tvPrice, Html.fromHtml(priceSpan))
            .setText(R.id.tvTime, Html.fromHtml(timeSpan))
            .setText(R.id.tvRegisterType, Html.fromHtml(typeSpan))

        // The cast requires this view to be the item's root, since only a direct RecyclerView
        // child carries RecyclerView.LayoutParams. The top margin is 12dp at position 0 and 10dp
        // for later rows, and it is set again on every bind so a recycled view gets the right gap.
        val linearLayout = holder.getView<RoundLinearLayout>(com.telmebex.module_common.R.id.linearLayout)

        (linearLayout.layoutParams as RecyclerView.LayoutParams).topMargin =
            if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 12f) else DensityUtils.dpToPx(
                context,
                10f
            )
    }

}
