/*
 * Shows one order's detail. initData shows the loading state and requests the order by the number
 * taken from the intent. Each emitted detail is given to the information and bottom sub views.
 * Both are added to the list adapter, and the view model sets up the action bar from the same
 * order. Retry and every return through onRestart request the same order again.
 * AppointmentSuccessActivity reuses all of this by extending the class.
 */
package com.telmebex.module_register.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.widget.sub.SubRvAdapter
import com.telmebex.module_register.R
import com.telmebex.module_register.databinding.ActivityOrderDetailBinding
import com.telmebex.module_register.ui.subview.OrderBottomSubView
import com.telmebex.module_register.ui.subview.OrderInfoSubView
import com.telmebex.module_register.viewmodel.OrderViewModel

/**
 * 预约详情 of the order `order_no`: its information, the intro with cancel, and the action bar.
 */
@Route(path = "/orderdetail/show")
open class OrderDetailActivity : BaseActivity<OrderViewModel, ActivityOrderDetailBinding>() {

    /**
     * Kept as a field so that initData, onRetry and onRestart all reload the same order.
     */
    private var orderNo = ""
    private lateinit var orderInfoSubView: OrderInfoSubView
    private lateinit var orderBottomSubView: OrderBottomSubView
    /**
     * Built on first use, which is in initView.
     */
    private val adapter: SubRvAdapter by lazy { SubRvAdapter(activityContext) }

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_order_detail))
        orderNo = intent.getStringExtra("order_no") ?: ""
        orderInfoSubView = OrderInfoSubView(activityContext)
        orderBottomSubView = OrderBottomSubView(activityContext)
        binding.recyclerView.layoutManager = LinearLayoutManager(activityContext)
        binding.recyclerView.adapter = adapter
    }

    override fun observeData() {
        // Each emission, including every reload from onRestart, sets the data again and calls
        // addSubView again with the same two sub view instances.
        viewModel.orderDetailLiveData.observe(this) {
            showContent()
            orderInfoSubView.setData(it)
            adapter.addSubView(orderInfoSubView)
            orderBottomSubView.setData(it)
            adapter.addSubView(orderBottomSubView)
            // Hands the action bar and the loaded order to the view model, which sets up the
            // buttons.
            viewModel.bindActionButtons(activityContext, binding.orderAction, it)
        }
    }

    override fun initData() {
        showLoading()
        viewModel.loadOrderDetail(orderNo)
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.loadOrderDetail(orderNo)
    }

    /**
     * Runs when the activity comes back after being stopped, for example after a screen opened on
     * top of it finishes, so the detail is fetched again.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.loadOrderDetail(orderNo)
    }
}
