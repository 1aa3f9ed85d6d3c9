/*
 * Shows a pull-to-refresh list of sub views fed by MainViewModel.mainData, with a search entry in
 * roundLayout. initView sets up the RecyclerView, the adapter and four reusable sub views.
 * initListener starts the first loadMainData, and initObserver sends each result to
 * onMainDataLoaded, which clears and rebuilds the list. Event-bus messages for city change, login,
 * logout and browse refresh all lead back to loadMainData, and onError stops the refresh spinner
 * before showing the error state.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.widget.sub.SubRvAdapter
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.FragmentMainYyghBinding
import com.telmebex.module_main.ui.subview.GuahaoTipsSubView
import com.telmebex.module_main.ui.subview.MainYyGhHospitalSubview
import com.telmebex.module_main.ui.subview.MainYyGhNavigationSubView
import com.telmebex.module_main.ui.subview.MainYyGhSectionSubView
import com.telmebex.module_main.viewmodel.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import event.EventMessage

/**
 * 预约挂号
 */
class MainYyGhFragment : BaseFragment<MainViewModel,FragmentMainYyghBinding>() {

    /***
     * 提示视图
     */
    private lateinit var tipsSubView: GuahaoTipsSubView
    /**
     * 导航视图
     */
    private lateinit var navigationSubView : MainYyGhNavigationSubView
    /**
     * 科室专区
     */
    private lateinit var sectionSubView: MainYyGhSectionSubView
    /**
     * 医院
     */
    private lateinit var hospitalSubView : MainYyGhHospitalSubview

    /**
     * Built lazily from hostActivity; the first use is in initView, when it is attached to
     * recyclerView.
     */
    private val adapter : SubRvAdapter by lazy {
        SubRvAdapter(hostActivity)
    }

    /**
     * 点击搜索
     */
    private fun onSearchClick(v : View){
        // Reports the search click and opens the doctor search route without any login check.
        BuriedTracker.reportIndexOther(hostActivity,
            "defkey",
            "sousuo")
        Router.navigate(hostActivity,"/searchdoctor/show")
    }

    /**
     * 主页数据加载完毕
     */
    private fun onMainDataLoaded(bean : MainBean){
        // Clears the loading states, including the separate loadView shown by event_change_city,
        // and ends any pull-to-refresh animation.
        showContent()
        binding.loadView.contentLayout.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
        binding.refreshLayout.finishRefresh()
        // The province and city names from the response are written to AppDomainManager on each
        // successful load.
        AppDomainManager.instance.setProvinceName(bean.pro_name)// 设置省份
        AppDomainManager.instance.setCityName(bean.city_name)// 设置城市
        // The list is rebuilt each time in a fixed order: tips and navigation always, then section
        // and hospital only when their lists are non-empty. Example: department null and hospital
        // with items gives tips, navigation, hospital.
        adapter.clear()
        // 提示子视图
        adapter.addSubView(tipsSubView)
        // 初始化导航视图
        adapter.addSubView(navigationSubView)
        // 初始化科室专区
        if(!bean.department.isNullOrEmpty()){
            sectionSubView.setData(bean.department)// 绑定数据
            adapter.addSubView(sectionSubView)
        }
        // 医院
        if(!bean.hospital.isNullOrEmpty()){
            hospitalSubView.setData(bean.hospital)
            adapter.addSubView(hospitalSubView)
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(refresh : RefreshLayout){
        // Pull-to-refresh reloads the full page, the same request as the first load.
        viewModel.loadMainData()
    }

    /**
     * 初始化布局沉浸式状态栏
     */
    private fun initStatusBarLight() {
        // Dark status bar font over a transparent status bar; titleBar keeps the toolbar clear of
        // the status bar area.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(com.telmebex.module_common.R.color.transparent)
            .navigationBarColor(com.telmebex.module_common.R.color.white).navigationBarDarkIcon(true).titleBar(binding.toolbar).init()
    }

    override fun initImmersion() {
        initStatusBarLight()
    }

    override fun initObserver() {
        // Observed with the fragment as lifecycle owner; only mainData is observed, so every
        // section comes from this single result.
        viewModel.mainData.observe(this){
            onMainDataLoaded(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_yygh
    }

    /**
     * The sub views are created once here and reused across reloads, so they must exist before
     * onMainDataLoaded runs.
     */
    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            adapter = this@MainYyGhFragment.adapter
            layoutManager =  LinearLayoutManager(hostActivity)
        }
        tipsSubView = GuahaoTipsSubView(hostActivity,true)
        navigationSubView = MainYyGhNavigationSubView(hostActivity)
        sectionSubView = MainYyGhSectionSubView(hostActivity)
        hospitalSubView = MainYyGhHospitalSubview(hostActivity)
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    override fun onError(errorCode: Int, msg: String?) {
        super.onError(errorCode, msg)
        // Stops the refresh animation so that a failed pull or autoRefresh does not keep spinning.
        binding.refreshLayout.finishRefresh()
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        // Retrying repeats the full page request.
        viewModel.loadMainData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onEventMessage(msg : EventMessage){
        // Each branch touches views or starts loading, which is why delivery is on the main
        // thread; other keys are ignored.
        when(msg.key){
            "event_change_city" -> {
                // Shows the loading layout and hides the list until onMainDataLoaded reverses both
                // for the new city.
                binding.loadView.contentLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                viewModel.loadMainData()
            }

            "event_login_success" ,"loginOutSuccess" -> {
                // 登录或退出登录后刷新
                binding.refreshLayout.autoRefresh()
            }

            "event_refresh_main_browse" -> {
                // When logged out this event is ignored. loadMainData reloads the whole page.
                if(AppDomainManager.instance.isLogin()){
                    // 只有登录了才能刷新浏览记录
                    viewModel.loadMainData()
                }
            }
        }
    }

    /**
     * Wires the search entry and sends the first page request; the results return through
     * initObserver.
     */
    override fun initListener() {
        binding.roundLayout.setOnClickListener { onSearchClick(it) }
        // 请求主页数据
        viewModel.loadMainData()
    }

}
