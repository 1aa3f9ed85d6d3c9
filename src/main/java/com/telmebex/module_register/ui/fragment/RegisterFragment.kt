/*
 * Lists the user's orders of the chosen type. Four tabs map by position to the server's type
 * codes. A tap marks that tab, sets the type and reloads from the first page. Pages are requested
 * with an offset, skip, and a size of 20. The observer replaces the list when skip is 0 and
 * appends otherwise, then moves skip past the received rows. A short page ends loading more. The
 * first page is reloaded on every resume and on retry.
 */
package com.telmebex.module_register.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.OrderTypeBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.router.RouterPaths
import com.telmebex.module_register.R
import com.telmebex.module_register.adapter.OrderAdapter
import com.telmebex.module_register.adapter.RegisterTabAdapter
import com.telmebex.module_register.databinding.FragmentRegisterBinding
import com.telmebex.module_register.viewmodel.OrderViewModel

/**
 * 我的预约: the user's orders of the chosen type, 20 a page; a row opens its order detail.
 */
class RegisterFragment : BaseFragment<OrderViewModel, FragmentRegisterBinding>() {

    // The server's order types, in the order of the tabs (0 = all)
    private val orderTypes = intArrayOf(0, 20, 30, 40)

    /**
     * Tab labels are set in initView, with the first tab marked as chosen to match the initial
     * type 0.
     */
    private val tabAdapter = RegisterTabAdapter()
    private val orderAdapter = OrderAdapter()
    /**
     * The type code sent with each request, taken from orderTypes by tab position.
     */
    private var type = 0
    /**
     * The offset of the next page, equal to the number of rows already shown. The observer relies
     * on it being 0 to tell a first page from a later one.
     */
    private var skip = 0

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        binding.rvTab.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.adapter = tabAdapter
        tabAdapter.setList(listOf(
            OrderTypeBean("全部", true), OrderTypeBean("预约成功"), OrderTypeBean("已完成"), OrderTypeBean("已取消")
        ))
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.data.forEachIndexed { index, tab -> tab.isChoose = index == position }
            tabAdapter.notifyDataSetChanged()
            // Position 2 sends type 40, for example. The tabs list and orderTypes must stay the
            // same length and order.
            type = orderTypes[position]
            loadOrders(false)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = orderAdapter
        orderAdapter.loadMoreModule.setOnLoadMoreListener { loadOrders(true) }
        // Load more does not trigger when the first page does not fill the screen.
        orderAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        orderAdapter.setOnItemClickListener { _, _, position ->
            Router.navigate(hostActivity, RouterPaths.appScheme + RouterPaths.orderDetail + "?order_no=" + orderAdapter.data[position].order_no)
        }
    }

    override fun initObserver() {
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { bean ->
            showContent()
            // The empty view is set only once a first page has arrived, so it cannot show before
            // the first response.
            if (skip == 0) {
                orderAdapter.setEmptyView(com.telmebex.module_common.R.layout.loading_layout_empty)
                orderAdapter.setList(bean.list)
            } else {
                orderAdapter.addData(bean.list)
                orderAdapter.loadMoreModule.loadMoreComplete()
            }
            // For example, a first page of 20 rows sets skip to 20, and a next page of 7 rows
            // makes it 27.
            skip += bean.list.size
            // Fewer than 20 rows means the server has no more, so loading more stops. A page of
            // exactly 20 triggers one more request, which then comes back short.
            if (bean.list.size < PAGE_SIZE) {
                orderAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * Orders change on other screens (booking, cancelling, logging in), so the first page is
     * loaded each time the tab comes to the front.
     */
    override fun onResume() {
        super.onResume()
        loadOrders(false)
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        loadOrders(false)
    }

    /**
     * more=false resets skip to 0 before the request, which makes the response replace the list.
     * more=true sends the current offset.
     */
    private fun loadOrders(more: Boolean) {
        if (!more) {
            skip = 0
        }
        viewModel.loadOrderList(mapOf("type" to type, "psize" to PAGE_SIZE, "skip" to skip))
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
