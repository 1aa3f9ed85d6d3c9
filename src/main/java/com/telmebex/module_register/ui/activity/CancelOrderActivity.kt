/*
 * Lets the user cancel an order with a reason. initData shows the loading state and requests the
 * reason tags. When they arrive the content is shown and the tags fill a two-column grid.
 * Submitting sends the order number, the typed text and the selected tag's id to the view model. A
 * reply on cancelLiveData is toasted and closes the screen.
 */
package com.telmebex.module_register.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.router.RouterPaths
import com.telmebex.module_common.core.ui.adapter.FeedTypeAdapter
import com.telmebex.module_register.R
import com.telmebex.module_register.databinding.ActivityCancelOrderBinding
import com.telmebex.module_register.viewmodel.OrderViewModel

/**
 * 取消预约 of the order `order_no`: one reason tag of option list 1, a reason text, and the confirm button.
 */
@Route(path = RouterPaths.cancelOrder)
class CancelOrderActivity : BaseActivity<OrderViewModel, ActivityCancelOrderBinding>() {

    private val adapter = FeedTypeAdapter()

    override fun getLayoutId(): Int = R.layout.activity_cancel_order

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText("取消预约")
        // A missing extra gives an empty order number, which is still sent on submit.
        val orderNo = intent.getStringExtra("order_no") ?: ""
        // Two tags per row.
        binding.rvReason.layoutManager = GridLayoutManager(activityContext, 2)
        binding.rvReason.adapter = adapter
        // Single choice: the tapped tag is selected, every other one unselected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, type -> type.isSelected = index == position }
            adapter.notifyDataSetChanged()
        }
        binding.tvSubmit.setOnClickListener {
            // With no tag selected the reason id is sent as an empty string. The typed text is
            // sent as it stands, empty or not.
            viewModel.cancelOrder(orderNo, binding.etReason.text.toString(), adapter.data.firstOrNull { it.isSelected }?.id ?: "")
        }
    }

    override fun observeData() {
        viewModel.feedTypeLiveData.observe(this) {
            showContent()
            adapter.setList(it)
        }
        // The emitted value is shown as the toast text, then the screen closes.
        viewModel.cancelLiveData.observe(this) {
            ToastUtils.show(it)
            finish()
        }
    }

    override fun initData() {
        showLoading()
        viewModel.loadFeedTypes()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
    }

    /**
     * Whichever request led to the error page, retry reloads only the reason tags.
     */
    override fun onRetry() {
        super.onRetry()
        viewModel.loadFeedTypes()
    }
}
