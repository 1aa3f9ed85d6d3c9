/*
 * Drives the home screen: it decides whether to locate the user, loads the main data through the
 * view model, and rebuilds a list of sub-views from each result. initData picks the first load
 * path from the city setting, the saved city name and the location permission. Later loads come
 * from pull-to-refresh, retry and the events handled in onEvent. Every successful load lands in
 * onMainDataLoaded, which stores the returned province and city in AppDomainManager, swaps the
 * placeholder for the refresh layout and refills the adapter. Errors stop the refresh animation
 * and show the error state.
 */
package com.telmebex.module_main.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.gyf.immersionbar.ImmersionBar
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.LocationClientFactory
import com.telmebex.module_common.utils.PermissionUtils
import com.telmebex.module_common.widget.sub.SubRvAdapter
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.FragmentMainBinding
import com.telmebex.module_main.ui.subview.DepartmentClassificationSubView
import com.telmebex.module_main.ui.subview.MainBrowseSubView
import com.telmebex.module_main.ui.subview.MainHospitalSubView
import com.telmebex.module_main.ui.subview.MainNavigationSubView
import com.telmebex.module_main.viewmodel.MainViewModel
import com.tbruyelle.rxpermissions3.Permission
import event.EventMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {
    private var locationClient: AMapLocationClient? = null
    /**
     * Lazy, so the adapter is built with the host activity on first use in initView rather than
     * when the fragment object is constructed.
     */
    private val adapter: SubRvAdapter by lazy { SubRvAdapter(getHostActivity()) }

    /**
     * The four sub-views are created once in initView and reused by every load, so
     * onMainDataLoaded must not run before initView.
     */
    private lateinit var mainNavigationSubView: MainNavigationSubView
    private lateinit var mainClassificationSubView: DepartmentClassificationSubView
    private lateinit var mainBrowseSubView: MainBrowseSubView
    private lateinit var mainHospitalSubView: MainHospitalSubView

    override fun initImmersion() {
        initImmersionBar()
    }

    private fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(com.telmebex.module_common.R.color.colorAccent)
            .navigationBarColor(com.telmebex.module_common.R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onEvent(event: EventMessage) {
        when (event.key) {
            "event_login_success", "loginOutSuccess" -> {
                // autoRefresh fires the refresh listener, which reloads through onRefresh.
                getBinding().smartRefreshLayout.autoRefresh()
            }

            // 刷新浏览记录列表
            "event_refresh_main_browse" -> {
                // Browse history is reloaded only for a logged-in user.
                if (AppDomainManager.instance.isLogin()) {
                    getViewModel().loadMainData()
                }
            }
            // 切换城市发送事件
            "event_change_city" -> {
                // The placeholder stays shown and the list hidden until onMainDataLoaded swaps
                // them back.
                getBinding().included.contentLayout.visibility = View.VISIBLE
                getBinding().smartRefreshLayout.visibility = View.GONE
                getViewModel().loadMainData()
            }
        }
    }

    override fun initListener() {
        // Exposes MainClickHandler to the layout through its binding variable.
        getBinding().setViewModel(MainClickHandler())

        getViewModel().mainData.observe(this) {
            onMainDataLoaded(it)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        getBinding().recyclerView.adapter = adapter
        getBinding().recyclerView.layoutManager = LinearLayoutManager(getHostActivity())

        getBinding().tvTitle.text = AppDomainManager.instance.getCityName()

        mainNavigationSubView = MainNavigationSubView(getHostActivity())
        mainClassificationSubView = DepartmentClassificationSubView(requireActivity())
        mainBrowseSubView = MainBrowseSubView(getHostActivity())
        mainHospitalSubView = MainHospitalSubView(getHostActivity())

        getBinding().smartRefreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        getViewModel().loadMainData()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        // Ends the pull-to-refresh animation so a failed refresh does not leave the spinner
        // running.
        getBinding().smartRefreshLayout.finishRefresh()
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        getViewModel().loadMainData()
    }

    override fun getLayoutId() = R.layout.fragment_main

    override fun initData() {

        // With city selection off, the city arrow is hidden and data loads without asking for
        // location.
        if (!AppDomainManager.instance.isCityEnabled()) {
            getBinding().ivBadge.visibility = View.GONE
            getViewModel().loadMainData()
        } else {
            // 未保存城市时先请求定位权限
            if (AppDomainManager.instance.getCityName().isNullOrEmpty()) {
                // Denied and never-ask-again both fall back to loading without a location. Only a
                // grant starts a location request, and its result arrives in locationListener.
                PermissionUtils.request(this, object : PermissionUtils.PermissionCallback {
                    override fun onDenied(permission: Permission?) {
                        getViewModel().loadMainData()
                    }

                    override fun onGranted(permission: Permission?) {
                        locationClient = LocationClientFactory.instance().createClient(getHostActivity())
                        locationClient?.setLocationListener(locationListener)
                        locationClient?.startLocation()
                    }

                    override fun onNeverAskAgain(permission: Permission?) {
                        getViewModel().loadMainData()
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                getViewModel().loadMainData()
            }
        }
    }

    /**
     * A null location loads nothing, while a failed fix still loads with whatever city is saved.
     * In every case the client is stopped after the first callback, so location is requested only
     * once.
     */
    private val locationListener =
        AMapLocationListener { location ->
            location?.let {
                // Only a successful fix saves its province and city into the session.
                if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    val province = it.province
                    val city = it.city
                    AppDomainManager.instance.setProvinceName(province)
                    AppDomainManager.instance.setCityName(city)
                }
                getViewModel().loadMainData()
            }
            locationClient?.stopLocation()
        }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client if a permission grant created one.
        locationClient?.onDestroy()
    }

    private fun onMainDataLoaded(bean: MainBean) {
        showContent()
        getBinding().included.contentLayout.visibility = View.GONE
        getBinding().smartRefreshLayout.visibility = View.VISIBLE
        getBinding().smartRefreshLayout.finishRefresh()

        // The server's province and city overwrite the saved ones, including any just set from a
        // location fix.
        AppDomainManager.instance.setProvinceName(bean.pro_name)
        AppDomainManager.instance.setCityName(bean.city_name)

        getBinding().tvTitle.text = bean.city_name

        // 展示数据
        adapter.clear()

        // Clearing first means each load rebuilds the list. Navigation always comes first, then
        // departments, history and hospitals in that order, each only when its list is non-empty.
        adapter.addSubView(mainNavigationSubView)

        if (!bean.department.isNullOrEmpty()) {
            mainClassificationSubView.setData(bean.department)
            adapter.addSubView(mainClassificationSubView)
        }

        if (!bean.history.isNullOrEmpty()) {
            mainBrowseSubView.setData(bean.history)
            adapter.addSubView(mainBrowseSubView)
        }

        if (!bean.hospital.isNullOrEmpty()) {
            mainHospitalSubView.setData(bean.hospital)
            adapter.addSubView(mainHospitalSubView)
        }
    }

    /**
     * Click targets for the layout binding; each reports a tracking event before routing.
     */
    inner class MainClickHandler {
        fun onCityClick() {
            // With city selection off, tapping the title does nothing.
            if (!AppDomainManager.instance.isCityEnabled()) {
                return
            }
            BuriedTracker.reportIndexOther(getHostActivity(), "defkey", "diqu")
            Router.navigate(getHostActivity(), "/city/show")
        }

        fun onSearchClick() {
            BuriedTracker.reportIndexOther(getHostActivity(), "defkey", "sousuo")
            Router.navigate(getHostActivity(), "/searchdoctor/show")
        }
    }
}
