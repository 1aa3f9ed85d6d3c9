/*
 * Collects feedback for an order. Submit sends the order number, the star rating and the typed
 * text to the view model. Any value emitted on commentLiveData shows a success toast and closes
 * the screen.
 */
package com.telmebex.module_register.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.router.RouterPaths
import com.telmebex.module_register.R
import com.telmebex.module_register.databinding.ActivityServiceFeedbackBinding
import com.telmebex.module_register.viewmodel.OrderViewModel

/**
 * 服务反馈 of the finished order `order_no`: a score of 1 to 5 stars, a text, and the submit button.
 */
@Route(path = RouterPaths.serviceFeedback)
class ServiceFeedbackActivity : BaseActivity<OrderViewModel, ActivityServiceFeedbackBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_service_feedback

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("服务反馈")
        val orderNo = intent.getStringExtra("order_no") ?: ""
        binding.tvSubmit.setOnClickListener {
            // toInt() drops the fraction of the rating, so 3.5 stars is sent as 3 and 0.5 as 0.
            viewModel.submitComment(orderNo, binding.ratingBar.rating.toInt(), binding.etContent.text.toString())
        }
    }

    override fun observeData() {
        viewModel.commentLiveData.observe(this) {
            ToastUtils.show("提交成功")
            finish()
        }
    }
}
