/*
 * Shows a pull-to-refresh home list built from reusable sub views that are bound to data from
 * MainViewModel. initView creates the RecyclerView adapter and each sub view once, and
 * initListener sends the first loadMainData. initObserver routes mainData and doctorData into the
 * two loaded handlers. Each main result clears the adapter and rebuilds it, while doctor data is
 * only appended. City change, login, logout and browse events from the event bus all lead back to
 * loadMainData, and errors stop the refresh spinner and show the error state.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.widget.sub.SubRvAdapter
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.FragmentGuahaoBinding
import com.telmebex.module_main.ui.subview.GuahaoTipsSubView
import com.telmebex.module_main.ui.subview.MainGuaHaoBrowseSubview
import com.telmebex.module_main.ui.subview.MainGuaHaoDoctorSubview
import com.telmebex.module_main.ui.subview.MainGuaHaoNavigationSubview
import com.telmebex.module_main.ui.subview.MainGuaHaoSectionSubView
import com.telmebex.module_main.viewmodel.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import event.EventMessage

/**
 * 预约挂号首页
 */
class MainGuaHaoFragment : BaseFragment<MainViewModel,FragmentGuahaoBinding>() {

    /**
     * 提示子视图
     */
    private lateinit var tipsSubView : GuahaoTipsSubView
    /**
     * 科室专区子视图
     */
    private lateinit var sectionSubView : MainGuaHaoSectionSubView
    /**
     * 导航子视图
     */
    private lateinit var navigationSubView: MainGuaHaoNavigationSubview
    /**
     * 医生子视图
     */
    private lateinit var doctorSubView : MainGuaHaoDoctorSubview
    /**
     * 浏览记录子视图
     */
    private lateinit var browseSubView: MainGuaHaoBrowseSubview
    /**
     * 子视图适配器
     */
    private val adapter : SubRvAdapter by lazy {
        // Built on first access from hostActivity; the first use is in initView, when it is
        // attached to rvMain.
        SubRvAdapter(hostActivity)
    }

    /**
     * 初始化状态栏
     */
    private fun initStatusBar(){
        // titleBar(binding.toolbar) keeps the toolbar clear of the transparent status bar, so the
        // status bar does not cover it.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)// 状态栏字体为亮色
            .statusBarColor(com.telmebex.module_common.R.color.transparent)// 状态栏颜色
            .navigationBarColor(com.telmebex.module_common.R.color.white)// 导航栏颜色
            .navigationBarDarkIcon(true)// 导航栏图标是深色
            .titleBar(binding.toolbar)
            .init()
    }

    /**
     * 点击搜索按钮
     */
    private fun onSearchClick(v : View){
        // Reports the click first and then opens the doctor search route; no login is required
        // here.
        BuriedTracker.reportIndexOther(hostActivity,
            "defkey",
            "sousuo")
        Router.navigate(hostActivity,"/searchdoctor/show")
    }

    /**
     * 主页数据加载完毕
     */
    private fun onMainDataLoaded(bean : MainBean){
        // Restores the normal content state and hides the separate loading layout that
        // event_change_city shows, so the list is visible again.
        showContent()// 隐藏loading
        binding.loadView.contentLayout.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Ends the pull-to-refresh animation started by a pull or by autoRefresh.
        binding.smartRefreshLayout.finishRefresh()
        // AppDomainManager keeps the province and city names from the last successful load.
        AppDomainManager.instance.setProvinceName(bean.pro_name)// 设置省份
        AppDomainManager.instance.setCityName(bean.city_name)// 设置城市
        // Every load rebuilds the list from scratch, while the sub view objects are reused and
        // only rebound. Example: department empty and history present gives tips, navigation,
        // browse, with the doctor section appended later if doctorData brings a list.
        adapter.clear()
        // 提示子视图
        adapter.addSubView(tipsSubView)
        // 初始化科室专区
        if(!bean.department.isNullOrEmpty()){
            sectionSubView.setData(bean.department)// 绑定数据
            adapter.addSubView(sectionSubView)
        }
        // 初始化导航视图
        adapter.addSubView(navigationSubView)
        // 浏览记录
        if(!bean.history.isNullOrEmpty()){
            browseSubView.setData(bean.history)
            adapter.addSubView(browseSubView)
        }
        // Tells the view model that the main page has been handled; this runs only on the success
        // path, not in onError.
        viewModel.finishLoad()// 数据加载完毕
    }

    /**
     * 医生相关数据
     */
    private fun onDoctorDataLoaded(bean: DoctorBean){
        // Only appends, so the doctor section lands after whatever onMainDataLoaded last built. A
        // later main load clears it again until new doctor data arrives.
        if(!bean.doctor.list.isNullOrEmpty()){
            doctorSubView.setData(bean.doctor.list)
            adapter.addSubView(doctorSubView)
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(refresh : RefreshLayout){
        // Pull-to-refresh reloads the whole page, the same request as the first load.
        viewModel.loadMainData()
    }

    /**
     * 初始化沉浸式状态栏
     */
    override fun initImmersion() {
        initStatusBar()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_guahao
    }

    /**
     * The lateinit sub views must exist before any observer callback reaches onMainDataLoaded or
     * onDoctorDataLoaded.
     */
    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
        binding.rvMain.apply {
            adapter = this@MainGuaHaoFragment.adapter
            layoutManager =  LinearLayoutManager(hostActivity)
        }
        sectionSubView = MainGuaHaoSectionSubView(hostActivity)
        tipsSubView = GuahaoTipsSubView(hostActivity)
        navigationSubView = MainGuaHaoNavigationSubview(hostActivity)
        browseSubView = MainGuaHaoBrowseSubview(hostActivity)
        doctorSubView = MainGuaHaoDoctorSubview(hostActivity)
        // A pull, or autoRefresh from the login events, ends up in onRefresh.
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    /**
     * The first page request starts here, and its results come back through the observers set in
     * initObserver.
     */
    override fun initListener() {
        binding.llSearch.setOnClickListener { onSearchClick(it) }
        // 请求主页数据
        viewModel.loadMainData()
    }

    override fun initObserver() {
        // Observed with the fragment as lifecycle owner, so callbacks follow the fragment's
        // lifecycle.
        viewModel.mainData.observe(this){
            onMainDataLoaded(it)
        }
        viewModel.doctorData.observe(this){
            onDoctorDataLoaded(it)
        }
    }

    override fun onError(errorCode: Int, msg: String?) {
        super.onError(errorCode, msg)
        // Stops the refresh spinner so that a failed pull does not keep spinning.
        binding.smartRefreshLayout.finishRefresh()
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        // Retrying from the error state repeats the same full page request.
        viewModel.loadMainData()
    }

    /**
     * Delivered on the main thread because every branch changes views or starts a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onEventMessage(msg : EventMessage){
        // Keys that match no branch are ignored.
        when(msg.key){
            "event_change_city" -> {
                // The loading view shows and the list hides until onMainDataLoaded reverses both
                // for the new city.
                binding.loadView.contentLayout.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
                viewModel.loadMainData()
            }

            "event_login_success" ,"loginOutSuccess" -> {
                // 登录或退出登录后刷新
                binding.smartRefreshLayout.autoRefresh()
            }

            "event_refresh_main_browse" -> {
                // When logged out this event is ignored. loadMainData reloads the whole page, not only
                // the history.
                if(AppDomainManager.instance.isLogin()){
                    // 只有登录了才能刷新浏览记录
                    viewModel.loadMainData()
                }
            }
        }
    }

}
