/*
 * Lists hospitals in pages with pull-to-refresh, load-more and a search entry, and opens a
 * hospital's detail page on tap. loadHospitals sends each request and records isLoadingMore and
 * skipCount. onHospitalLoaded reads both when the hospitals LiveData answers, appending for
 * load-more and replacing otherwise. The first load, a refresh and a retry all call loadHospitals
 * with its default, so each of them restarts at offset 0.
 */
package com.telmebex.module_main.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_main.adapter.HospitalAdapter
import com.telmebex.module_main.databinding.ActivityFindHospitalBinding
import com.telmebex.module_main.viewmodel.HospitalViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/findhospital/show")
class FindHospitalActivity : BaseActivity<HospitalViewModel, ActivityFindHospitalBinding>() {

    /**
     * Offset of the next page. It is taken from the last response as skip + psize and reset to 0
     * by any fresh load.
     */
    private var skipCount = 0
    /**
     * Set when a request is sent and read when its answer arrives, to decide between addData and
     * setList.
     */
    private var isLoadingMore = false

    // =================== View & Adapter ===================
    private val hospitalAdapter = HospitalAdapter()

    // =================== 生命周期 ===================

    override fun getLayoutId(): Int = com.telmebex.module_main.R.layout.activity_find_hospital

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_find_hospital))

        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(getActivityContext())
            hospitalAdapter.apply {
               loadMoreModule.apply {
                   setOnLoadMoreListener {
                       onLoadMore()
                   }
                   // With false, the library does not fire load-more when the loaded rows do not
                   // fill the screen.
                   isEnableLoadMoreIfNotFullPage=false
               }
                setOnItemClickListener { adapter, view, position ->
                    onHospitalItemClick(adapter, view, position)
                }
            }

            adapter = hospitalAdapter
        }
    }

    override fun initListener() {
        loadHospitals()
        getBinding().searchLayout.setOnClickListener {
            onSearchClick(it)
        }

        getBinding().refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun observeData() {
        getViewModel().hospitals.observe(this) { onHospitalLoaded(it) }
    }

    // =================== 点击事件 ===================

    private fun onSearchClick(view: View) {
        // Reported before navigating, with a fixed defkey event and a sousuo value.
        BuriedTracker.reportFindHospital(getActivityContext(), "defkey", "sousuo")
        Router.navigate(
            getActivityContext(),
            "yiyun://yiyunapp/searchhosordisease/show?searchType=user_search_hospital"
        )
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads from offset 0 and replaces the list; finishRefresh in
        // onHospitalLoaded ends the spinner.
        loadHospitals()
    }

    private fun onHospitalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The report's entry id is 1-based, so the first row sends "d1".
        val item = hospitalAdapter.data[position]
        BuriedTracker.reportFindHospital(getActivityContext(), "chakan", "d${position+1}")
        Router.navigate(
            getActivityContext(),
            "yiyun://yiyunapp/hospitaldetail/show?hosID=${item.id}"
        )
    }

    private fun onLoadMore() {
        loadHospitals(true)
    }
    // =================== 数据处理 ===================

    private fun onHospitalLoaded(bean: HospitalBean) {
        getBinding().refreshLayout.finishRefresh()
        showContent()
        // For example, skip 0 with psize 20 gives 20, which is the offset the next load-more
        // sends.
        skipCount = bean.hospital.skip + bean.hospital.psize
        val list = bean.hospital.list
        if (isLoadingMore) {
            hospitalAdapter.addData(list)
            hospitalAdapter.loadMoreModule.loadMoreComplete()
        } else {
            if (list.isNullOrEmpty()) {
                // The search-empty layout is set only when a fresh load returns nothing.
                hospitalAdapter.setEmptyView(R.layout.loading_layout_search_empty)
            }
            hospitalAdapter.setList(list)
        }

        // 是否还有数据？
        if (list.size < AppConstants.DEFAULT_PAGE_SIZE) {
            // A page shorter than DEFAULT_PAGE_SIZE is taken as the last one, so loadMoreEnd stops
            // further load-more calls.
            hospitalAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    // =================== 网络请求 ===================

    private fun loadHospitals(isLoadingMore: Boolean = false) {
        this.isLoadingMore = isLoadingMore
        skipCount = if (isLoadingMore) skipCount else 0

        val options = mutableMapOf<String, Any>()
        options["psize"] = AppConstants.DEFAULT_PAGE_SIZE
        options["skip"] = skipCount

        getViewModel().fetchHospitals(options)
    }

    // =================== 错误处理 ===================

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        showError(message)
    }

    override fun onRetry() {
        super.onRetry()
        // Retry runs a fresh first-page load, so the list is replaced rather than extended.
        loadHospitals()
    }
}
