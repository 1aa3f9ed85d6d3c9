/*
 * Copies the doctor_id, hospital_id and register_id extras from the target activity's intent into
 * its matching fields. A field keeps its current value when the extras bundle or the key is
 * missing.
 */
package com.telmebex.module_register.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class AppointmentRegisterActivityARouterAutowired : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type.
        val substitute: AppointmentRegisterActivity = target as AppointmentRegisterActivity
        substitute.doctorId = substitute.intent.extras?.getString("doctor_id", substitute.doctorId) ?: substitute.doctorId
        substitute.hospitalId = substitute.intent.extras?.getString("hospital_id", substitute.hospitalId) ?: substitute.hospitalId
        substitute.registerId = substitute.intent.extras?.getString("register_id", substitute.registerId) ?: substitute.registerId
    }
}
