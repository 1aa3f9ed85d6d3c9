package com.telmebex.module_main.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.g_2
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
    override fun H() {
        super.H()
        // mViewDataBinding is lateinit and assigned only here, so nothing may touch it before H()
        // has run.
        mViewDataBinding = PopHospitalInfoBinding.bind(popupImplView)
        mViewDataBinding.closeIcon.setOnClickListener(::onCloseClick)
        mViewDataBinding.descText.text = intro
    }

    override fun getPopupHeight(): Int {
        // Height is 65% of g_2.q(context), truncated: 2000 gives 1300.
        return (g_2.q(context) * 0.65f).toInt()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        s()
    }

    // Reports the intro being collapsed
    override fun I() {
        super.I()
        BuriedTracker.reportCustomEvent(context, agentEvent, "jianjie", "shouqi")
    }

    // Reports the intro being expanded
    override fun K() {
        super.K()
        BuriedTracker.reportCustomEvent(context, agentEvent, "jianjie", "zhankai")
    }
}
