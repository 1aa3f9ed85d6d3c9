/*
 * Shows the given notice text in a centred popup. onCreate fills the text and makes the close
 * button dismiss the popup.
 */
package com.telmebex.module_register.ui.pop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.telmebex.module_register.R

/**
 * 预约须知: the booking notice and a button that closes it.
 */
class AppointmentTipPopup(context: Context, private val notice: String) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_appointment_tip
    }

    override fun onCreate() {
        super.onCreate()
        // requireViewById throws if the layout lacks the id.
        popupImplView.requireViewById<TextView>(R.id.tvNotice).text = notice
        popupImplView.requireViewById<TextView>(R.id.tvClose).setOnClickListener { dismiss() }
    }
}
