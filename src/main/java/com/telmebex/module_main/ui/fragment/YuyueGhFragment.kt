/*
 * Displays a static entry page whose buttons call methods of ClickNavigator through data binding,
 * set as the binding's presenter in initObserver. Each method reports a tracking event and then
 * opens a route with Router. Only the appointments entry first requires checkLogin to pass. No
 * data is loaded, so initView and initListener have nothing to set up.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.telmebex.module_common.R
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_main.databinding.FragmentYuyueghBinding

/**
 * 预约挂号
 */
class YuyueGhFragment : BaseFragment<BaseViewModel, FragmentYuyueghBinding>() {

    /**
     * fitsSystemWindows(true) pads the layout below the colored status bar instead of drawing
     * under it.
     */
    override fun initImmersion() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.colorAccent)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initObserver() {
        // The layout's bound click handlers call into this presenter, so it must be assigned
        // before any click.
        binding.presenter = ClickNavigator()
    }

    override fun getLayoutId(): Int {
        return com.telmebex.module_main.R.layout.fragment_yuyuegh
    }

    override fun initView(contentView: View?, savedInstanceState: Bundle?) {

    }

    override fun initListener() {

    }

    /**
     * An inner class, so each handler can use the fragment's hostActivity for tracking and
     * navigation.
     */
    inner class ClickNavigator{

        /**
         * 点击我的预约
         */
        fun openMyAppointments(){
            // When checkLogin returns false, nothing is reported or opened.
            if(AppDomainManager.instance.checkLogin(hostActivity)){
                BuriedTracker.reportIndexOther(hostActivity,
                    "defkey",
                    "wodeyuyue")
                Router.navigate(hostActivity,"/orderyuyuegh/show")
            }
        }

        /**
         * 查疾病
         */
        fun openDiseaseSearch(){
            // This handler and the ones after it follow the same pattern with no login check:
            // report, then navigate.
            BuriedTracker.reportIndexOther(hostActivity,
                "defkey",
                "chajibing")
            Router.navigate(hostActivity,"/finddiseases/show")
        }

        /**
         * 找医生
         */
        fun openDoctorSearch(){
            BuriedTracker.reportIndexOther(hostActivity,
                "defkey",
                "zhaoyisheng")
            Router.navigate(hostActivity,"/finddoctorsection/show")
        }

        /**
         * 找医院
         */
        fun openHospitalSearch(){
            BuriedTracker.reportIndexOther(hostActivity,
                "defkey",
                "zhaoyiyuan")
            Router.navigate(hostActivity,"/findhospital/show")
        }

        /**
         * 合作医院
         */
        fun openCooperativeHospitals(){
            BuriedTracker.reportIndexOther(hostActivity,
                "defkey",
                "hezuoyiyuan")
            Router.navigate(hostActivity,"/cityhospital/show")
        }

        /**
         * 我的
         */
        fun openMine(){
            BuriedTracker.reportIndexOther(hostActivity,
                "defkey",
                "me")
            Router.navigate(hostActivity,"/mineyuyuegh/show")
        }

        /**
         * 搜索
         */
        fun openSearchDoctor(){
            BuriedTracker.reportIndexOther(hostActivity,
                "defkey",
                "sousuo")
            Router.navigate(hostActivity,"/searchdoctor/show")
        }

    }

}
