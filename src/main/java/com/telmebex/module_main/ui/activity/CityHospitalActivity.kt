/*
 * Shows the city's hospitals in a pull-to-refresh list and opens a hospital's detail page when a
 * row is tapped. The first fetch starts in initListener, and each refresh or retry runs the same
 * fetchCityHospitals call again. Results come back only through the cityHospitals LiveData
 * observed in observeData, and each result replaces the whole list. Both the success path and
 * onError end any running refresh, so the spinner does not stay up after either outcome.
 */
package com.telmebex.module_main.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.HospitalListBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_main.adapter.HospitalAdapter
import com.telmebex.module_main.databinding.ActivityCityHospitalBinding
import com.telmebex.module_main.viewmodel.HospitalViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/cityhospital/show")
class CityHospitalActivity : BaseActivity<HospitalViewModel, ActivityCityHospitalBinding>() {

    // =================== View & Adapter ===================
    private val hospitalAdapter = HospitalAdapter()

    // =================== BaseActivity 生命周期 ===================

    override fun getLayoutId(): Int = com.telmebex.module_main.R.layout.activity_city_hospital
    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_main_hospital))

        getBinding().rvHospital.apply {
            layoutManager = LinearLayoutManager(getActivityContext())
            hospitalAdapter.apply {
                // The handler reads hospitalAdapter.data by position, so it must be set on the
                // same adapter instance that is attached below.
                setOnItemClickListener { adapter, view, position ->
                    onHospitalItemClick(adapter, view, position)
                }
            }
            adapter = hospitalAdapter
        }
    }

    override fun initListener() {
        getViewModel().fetchCityHospitals()
        getBinding().smartRefreshLayout.setOnRefreshListener {
            onRefreshRequested(it)
        }
    }

    override fun observeData() {
        getViewModel().cityHospitals.observe(this) { onHospitalListLoaded(it) }
    }

    // =================== 点击事件 ===================

    private fun onRefreshRequested(refreshLayout: RefreshLayout) {
        // The refreshLayout argument is unused here; the refresh is ended in onHospitalListLoaded
        // or onError once the fetch answers.
        getViewModel().fetchCityHospitals()
    }

    // =================== 数据处理 ===================

    private fun onHospitalListLoaded(bean: HospitalListBean) {
        getBinding().smartRefreshLayout.finishRefresh()
        showContent()
        // setList replaces the data rather than appending, because the fetch takes no paging
        // options and each answer is the full list.
        hospitalAdapter.setList(bean.hospital)
    }

    private fun onHospitalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = hospitalAdapter.data[position]
        // The reported position is 1-based, so the first row sends d1. The query key hosID matches
        // the extra that HospitalDetailActivity reads.
        BuriedTracker.reportFindHospital(getActivityContext(), "chakan", "d${position+1}")
        Router.navigate(
            getActivityContext(),
            "yiyun://yiyunapp/hospitaldetail/show?hosID=${item.id}"
        )
    }

    // =================== 错误处理 ===================

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        // Any error stops a pull-down refresh and switches the page to the error state. onRetry
        // below then re-runs the city hospital fetch.
        getBinding().smartRefreshLayout.finishRefresh()
        showError(message)
    }

    override fun onRetry() {
        super.onRetry()
        getViewModel().fetchCityHospitals()
    }
}
