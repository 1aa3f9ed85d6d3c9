/*
 * Hosts the main screen as a pager of fragments that is driven only by a bottom navigation bar.
 * The page set depends on the running package name. Pages 0, 1 and 2 match the nav items main,
 * data and mine. Tab taps, an "event_change_order_complete" bus message and an "index" extra on a
 * new intent all end in moving the pager. When the view model reports a created order with a
 * non-empty order number, a service feedback popup is shown. Back must be pressed twice within two
 * seconds to leave.
 */
package com.telmebex.register.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.navigation.NavigationBarView
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.telmebex.guahao.R
import com.telmebex.module_common.MainApplication
import com.telmebex.module_common.bean.CreateOrder
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.ClassificationPagerAdapter
import com.telmebex.module_common.core.ui.pop.ServiceFeedBackPopup
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.BottomNavUtils
import com.telmebex.module_common.utils.update.AppUpdateManager
import com.telmebex.module_main.ui.fragment.MainGuaHaoFragment
import com.telmebex.module_main.ui.fragment.MainYyGhFragment
import com.telmebex.module_main.ui.fragment.MainFragment
import com.telmebex.module_main.ui.fragment.YuyueGhFragment
import com.telmebex.module_main.viewmodel.MainViewModel
import com.telmebex.module_mine.ui.fragment.MineFragment
import com.telmebex.module_register.ui.fragment.RegisterFragment
import com.telmebex.register.databinding.ActivityMainBinding
import event.EventMessage

@Route(path = "/index/show")
@Suppress("DEPRECATION")
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(),
    NavigationBarView.OnItemSelectedListener,
    NavigationBarView.OnItemReselectedListener
{

    // The order must match the page indices used in onNavigationItemSelected and selectTab: main
    // is 0, data is 1, mine is 2.
    private val navItemIds = listOf(R.id.navigation_main, R.id.navigation_data, R.id.navigation_mine)
    // Filled once in initView; the pager adapter receives this same list.
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun getLayoutId(): Int {
        return com.telmebex.register.R.layout.activity_main
    }

    override fun initData() {
        AppUpdateManager.checkUpdate(this, true)

        // Its created-order result is delivered through the observer registered in observeData.
        viewModel.requestData()
    }

    override fun observeData() {
        viewModel.createOrderData().observe(this) { createOrder ->
            showServiceFeedback(this, createOrder)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar(false)
        mBaseBinding.titleBar.setVisibility(View.GONE)

        // The guahao, bjyygh and default packages each build three pages in the same slot order.
        // The yuyuegh package builds a single page and hides the nav divider.
        when (MainApplication.instance.packageName) {
            "com.telmebex.guahao" -> {
                fragments.add(MainGuaHaoFragment())
                fragments.add(RegisterFragment())
                fragments.add(MineFragment())
            }
            "com.telmebex.yuyuegh" -> {
                fragments.add(YuyueGhFragment())
                binding.navDivider.setVisibility(View.GONE)
            }
            "com.telmebex.bjyygh" -> {
                fragments.add(MainYyGhFragment())
                fragments.add(RegisterFragment())
                fragments.add(MineFragment())
            }
            else -> {
                fragments.add(MainFragment())
                fragments.add(RegisterFragment())
                fragments.add(MineFragment())
            }
        }

        // Swiping is disabled, so pages change only through the nav bar or code.
        binding.viewPager.setUserInputEnabled(false)
        // Keeps every page alive offscreen so switching tabs does not rebuild the fragments.
        binding.viewPager.setOffscreenPageLimit(fragments.size)
        binding.viewPager.setAdapter(
            ClassificationPagerAdapter(
                this@MainActivity,
                fragments
            )
        )

        binding.navView.setOnItemReselectedListener(this)
        binding.navView.setOnItemSelectedListener(this)

        BottomNavUtils.setupItems(binding.navView, navItemIds)
    }

    // Runs on the main thread, so it can touch views. Every other event key is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onChangeOrderEvent(eventMessage: EventMessage) {
        if (eventMessage.key == "event_change_order_complete") {
            // The yuyuegh variant opens a separate order route instead of switching to tab 1.
            if (AppDomainManager.instance.isYuyueGh()) {
                Router.navigate(activityContext, "/orderyuyuegh/show")
            } else {
                selectTab(1)
            }
        }
    }

    private fun showServiceFeedback(activity: MainActivity, order: CreateOrder) {
        // A blank order number means no popup is shown.
        if (order.order_no.isNotEmpty()) {
            val pop = ServiceFeedBackPopup(activity.activityContext)
            XPopup.Builder(activity.activityContext)
                .asCustom(pop)
                .show()
        }
    }

    // Moves the pager, then sets selectedItemId on the nav bar so the highlighted item matches.
    // Setting it also goes through the nav bar's selection handling. An out-of-range position
    // throws from menu.getItem.
    private fun selectTab(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
        binding.navView.selectedItemId = binding.navView.menu.getItem(position).itemId
    }

    /**
     * 记录上一次点击 返回键时的时间
     */
    private var lastBackPressTime: Long = 0

    // Example: with lastBackPressTime at 10000, a press at 11500 (a gap of 1500) exits. A press at
    // 12500 (a gap of 2500) only shows the toast again and resets the time. A gap of exactly 2000
    // exits, because the test is strictly greater.
    override fun onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.show(getString(R.string.str_confirm_exit_app))
            lastBackPressTime = System.currentTimeMillis()
        } else {
            super.onBackPressed()
        }
    }

    // Reselecting a tab, including main, currently does nothing.
    override fun onNavigationItemReselected(item: MenuItem) {
        when (item.itemId) {
            R.id.navigation_main -> {

            }
        }
    }

    // Each tab reports its tracking name before moving the pager. Returning true lets the nav bar
    // show the tapped item as selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.navigation_main -> {
                BuriedTracker.reportMiscTab(activityContext, "index")
                binding.viewPager.setCurrentItem(0, false)
            }

            R.id.navigation_data -> {
                BuriedTracker.reportMiscTab(activityContext, "wodeyuyue")
                // The result of checkLogin isn't used; the pager moves to page 1 right after the
                // call.
                AppDomainManager.instance.checkLogin(activityContext, "wodeyuyue")
                binding.viewPager.setCurrentItem(1, false)
            }

            R.id.navigation_mine -> {
                BuriedTracker.reportMiscTab(activityContext, "me")
                binding.viewPager.setCurrentItem(2, false)
            }
        }
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            // Example: "index"="2" selects the mine tab. A value such as "abc" throws
            // NumberFormatException, and an index past the menu size throws in selectTab; both are
            // swallowed below.
            val tabIndex = intent?.getStringExtra("index")
            if (null != tabIndex && !TextUtils.isEmpty(tabIndex)) {
                selectTab(tabIndex.toInt())
            }
        } catch (e: Exception) {

        }
    }
}
