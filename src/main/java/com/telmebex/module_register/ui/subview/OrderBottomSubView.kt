/*
 * Shows the order's intro text. While order_status is 20 it also shows a cancel button, which
 * opens the cancel-order route for this order.
 */
package com.telmebex.module_register.ui.subview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.telmebex.module_common.bean.OrderDetailBean
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_register.R
import com.telmebex.module_register.databinding.SubviewOrderBottomBinding

/**
 * 订单详情-底部按钮
 */
class OrderBottomSubView(context: Context) : SubView<OrderDetailBean>(context) {

    private lateinit var binding: SubviewOrderBottomBinding

    override fun getLayoutId(): Int {
        return R.layout.subview_order_bottom
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(view: View) {
        binding = SubviewOrderBottomBinding.bind(view)
    }

    override fun bindData(data: OrderDetailBean) {
        binding.tvIntro.text = data.intro
        binding.tvCancel.visibility = if (data.order_info.order_status == 20) View.VISIBLE else View.GONE
        // Set on every bind whatever the button's visibility. It passes order_no and the inquiry
        // type as query parameters, so order A1 of type 10 gives order_no=A1&order_type=10.
        binding.tvCancel.setOnClickListener {
            Router.navigate(context, "yiyun://yiyunapp/cancelorder/show?order_no=" + data.order_info.order_no + "&order_type=" + data.order_inquiry_info.type)
        }
    }

}
