/*
 * Shows the signed-in user's profile header, a horizontal list of browsed doctors and a fixed
 * menu, and falls back to a logged-out header when there is no session. Each onResume with a
 * session calls loadUserInfo. The userData observer then fills the header and requests the first
 * browse page, and the doctorData result fills browseAdapter. Menu, attention and settings clicks
 * check login state through AppDomainManager before routing. The app bar offset listener sets the
 * title bar's visibility and color as the header collapses.
 */
package com.telmebex.module_mine.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.MineBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.login.LoginHelper
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.MineBrowseAdapter
import com.telmebex.module_common.utils.DensityUtils
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_mine.databinding.MineFragmentBinding
import com.telmebex.module_mine.ui.adapter.MineBottomAdapter
import com.telmebex.module_mine.viewmodel.MineViewModel

class MineFragment :
    BaseFragment<MineViewModel, MineFragmentBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    /**
     * The item list is fixed and set once in initData; item clicks are wired in initView.
     */
    private val bottomAdapter = MineBottomAdapter()
    private val browseAdapter = MineBrowseAdapter()

    override fun initImmersion() {
        ImmersionBar
            .with(this)
            .titleBar(binding.titleBar)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.transparent)
            .init()
    }

    override fun initObserver() {

        // Click bindings in the layout reach onLoginClick through this handler.
        binding.handler = this@MineFragment.LoginHandler()

        // Every user-info result fills the header and then requests the first browse page, so a
        // reload also reloads that list.
        viewModel.userData.observe(this) { bean ->
            showContent()
            ImageLoader.loadImage(bean.avatar, binding.avatarImage)
            binding.tvNickname.text = bean.nickname
            binding.loginHint.visibility = View.GONE
            binding.tvFavTotal.text = bean.fav_total

            val map = mutableMapOf<String, Any>(
                "psize" to AppConstants.DEFAULT_PAGE_SIZE,
                "skip" to 0,
            )
            viewModel.loadBrowseList(map)

        }

        viewModel.doctorData.observe(this) { bean ->
            val list = bean.doctor.list
            // A null or empty list only hides browseEmpty; setList is not called, so the adapter
            // keeps whatever it showed before.
            if (list.isNullOrEmpty()) {
                binding.browseLayout.browseEmpty.visibility = View.GONE
            } else {
                // trailing entry of another item type
                list.add(DoctorBean.Doctor.DoctorData(itemType = 1))
                binding.browseLayout.browseEmpty.visibility = View.VISIBLE
                browseAdapter.setList(list)
            }
        }
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        binding.browseLayout.browseList.apply {
            layoutManager = LinearLayoutManager(context)
            (layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            adapter = browseAdapter
        }

        binding.bottomList.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            // Login gating is per item: an item whose isLogin is false navigates even without a
            // session.
            bottomAdapter.setOnItemClickListener { adapter, view, position ->
                val bottomList = bottomAdapter.data
                // Logged out and the item needs login: open login and report a login event with
                // the item's agent. Otherwise report a user-me event and open the item's route.
                if (!AppDomainManager.instance.isLogin() && bottomList[position].isLogin) {
                    LoginHelper.login(adapter.context)
                    BuriedTracker.reportLogin(hostActivity, bottomList[position].agent)
                } else {
                    BuriedTracker.reportUserMe(hostActivity, bottomList[position].agent)
                    Router.navigate(hostActivity, bottomList[position].route)
                }

            }
            adapter = bottomAdapter
        }

        // Registers this fragment so onOffsetChanged runs on every collapse step.
        binding.appBar.addOnOffsetChangedListener(this)
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        // After the base handling, the page switches to its error state with the message, and
        // onRetry reloads from user info.
        showError(msg)
    }

    /**
     * Reloads the user, which then reloads the browse list.
     */
    override fun onRetry() {
        super.onRetry()
        viewModel.loadUserInfo()
    }

    override fun getLayoutId(): Int = com.telmebex.module_mine.R.layout.fragment_mine_yygh

    /**
     * verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses, so
     * only its absolute value is compared.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // This is a 20dp threshold in pixels; at 3x density it is 60px.
        val offset = DensityUtils.dpToPx(hostActivity, 20f)
        // The title bar stays hidden until the header has scrolled at least the threshold.
        binding.titleBar.visibility = if (Math.abs(verticalOffset) != 0 && Math.abs(
                verticalOffset
            ) >= offset
        ) View.VISIBLE else View.GONE
        binding.titleBar.setBackgroundColor(
            when {
                Math.abs(verticalOffset) == 0 -> ColorUtils.getColor(R.color.transparent)
                // Example with a 200px scroll range and an offset of -30: alpha = 30 / 200 * 2 =
                // 0.3 of the theme color.
                Math.abs(verticalOffset) < offset -> ColorUtils.withAlpha(
                    ColorUtils.themeColor(),
                    Math.abs(
                        verticalOffset * 1.0f / binding.appBar.totalScrollRange * 2
                    )
                )

                else -> ColorUtils.themeColor()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from login or logout refreshes the header.
        if (AppDomainManager.instance.isLogin()) {
            viewModel.loadUserInfo()
        } else {
            // 没有登录
            ImageLoader.loadImage(R.mipmap.icon_avatar, binding.avatarImage)
            binding.loginHint.visibility = View.VISIBLE
            binding.tvNickname.text = getString(R.string.str_login_register)
            binding.tvFavTotal.text = "0"
            binding.browseLayout.browseEmpty.visibility = View.GONE
        }
    }

    inner class LoginHandler() {
        fun onLoginClick() {
            // The Boolean result of checkLogin is not used here, unlike in the attention and
            // settings clicks.
            AppDomainManager.instance.checkLogin(hostActivity, "denglu")
        }
    }

    override fun initData() {

        // agent is the tag sent by BuriedTracker and route is what Router.navigate opens. The
        // first two entries leave isLogin at the bean's default, and the third sets it to false so
        // it also works logged out.
        val bottomList = listOf(
            MineBean(
                R.mipmap.icon_mine_frame1,
                "就诊人信息",
                route = "/patientinfo/show",
                agent = "jiuzhenrenxinxi"
            ),
            MineBean(
                R.mipmap.icon_mine_frame2,
                "我的医生",
                route = "/mydoctor/show",
                agent = "wodeyisheng"
            ),
            MineBean(R.mipmap.icon_mine_frame4, "客服电话", "400-123-4567",  "yiyun://call/phone?phone=400-123-4567", isLogin = false, agent = "kefu"),
        )

        bottomAdapter.setList(bottomList)

        binding.attentionLayout.setOnClickListener {
            // Navigation happens only when checkLogin returns true. Attention also reports a
            // tracking event, and settings does not.
            if (AppDomainManager.instance.checkLogin(hostActivity, "wodeguanzhu")) {
                BuriedTracker.reportUserMe(hostActivity, "wodeguanzhu")
                Router.navigate(hostActivity, "/myattention/show")
            }

        }
        binding.settingLayout.setOnClickListener {
            if (AppDomainManager.instance.checkLogin(hostActivity, "set")) {
                Router.navigate(hostActivity, "/setup/show")
            }
        }
    }

}
