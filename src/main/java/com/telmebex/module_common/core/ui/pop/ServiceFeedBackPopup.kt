/*
 * Centered prompt with close and feedback buttons. Every dismissal reports "guanbi" to
 * BuriedTracker through the overridden dismiss. The feedback button first reports "qufankui" and
 * posts the "event_change_order_complete" EventBus message, so one feedback tap produces both
 * reports in that order.
 */
package com.telmebex.module_common.core.ui.pop

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.databinding.PopServiceFeedbackBinding
import event.EventBus
import event.EventMessage

class ServiceFeedBackPopup(val mContext:Context)  : CenterPopupView(mContext){
    private lateinit var binding : PopServiceFeedbackBinding

    override fun getImplLayoutId(): Int = R.layout.pop_service_feedback
    override fun onCreate() {
        super.onCreate()
        binding = PopServiceFeedbackBinding.bind(contentView)
        binding.btnClose.setOnClickListener(::onCloseClick)
        binding.btnFeedback.setOnClickListener(::onFeedbackClick)
    }
    private fun onCloseClick(view: View){
        dismiss()
    }
    private fun onFeedbackClick(view: View){
        BuriedTracker.reportServiceFeedback(mContext,"qufankui")
        EventBus.getDefault().post(EventMessage("event_change_order_complete"))
        dismiss()
    }

    /**
     * Reports after super.dismiss() has started closing, for any dismissal routed through this
     * method.
     */
    override fun dismiss() {
        super.dismiss()
        BuriedTracker.reportServiceFeedback(mContext,"guanbi")
    }
}
