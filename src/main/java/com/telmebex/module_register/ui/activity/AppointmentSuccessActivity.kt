package com.telmebex.module_register.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Where a booking goes once made: the new order's detail (`order_no`), whose status reads 预约成功.
 */
@Route(path = "/appointmentsuccess/show")
class AppointmentSuccessActivity : OrderDetailActivity()
