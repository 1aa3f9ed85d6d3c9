package com.telmebex.module_main.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.PopHospitalInfoBinding

/**
 * agentEvent is the event key for both open/close reports below; intro is shown as-is.
 */
class HospitalInfoPopup(context: Context, private val intro: String, val agentEvent: String) : BottomPopupView(context) {


    private lateinit var mViewDataBinding: PopHospitalInfoBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_hospital_info
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // mViewDataBinding is lateinit and assigned only here, so nothing may touch it before onCreate()
        // has run.
        mViewDataBinding = PopHospitalInfoBinding.bind(popupImplView)
        mViewDataBinding.closeIcon.setOnClickListener(::onCloseClick)
        mViewDataBinding.descText.text = intro
    }

    override fun getPopupHeight(): Int {
        // Height is 65% of the screen height, truncated: 2000 gives 1300.
        return (XPopupUtils.getScreenHeight(context) * 0.65f).toInt()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        dismiss()
    }

    // Reports the intro being collapsed
    override fun onDismiss() {
        super.onDismiss()
        BuriedTracker.reportCustomEvent(context, agentEvent, "jianjie", "shouqi")
    }

    // Reports the intro being expanded
    override fun onShow() {
        super.onShow()
        BuriedTracker.reportCustomEvent(context, agentEvent, "jianjie", "zhankai")
    }
}
