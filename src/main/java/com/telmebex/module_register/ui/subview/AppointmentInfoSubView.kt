/*
 * Fills the doctor header and a list of label/value rows from one RegisterBean. Schedule type 10
 * adds an outpatient-type row, labels the price as the service fee and shows the address block
 * with a copy action. Other types label the price as video consultation and hide the address.
 */
package com.telmebex.module_register.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.RegisterBean
import com.telmebex.module_common.bean.RegisterInfoBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.utils.ClipboardUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_register.R
import com.telmebex.module_register.adapter.RegisterInfoAdapter
import com.telmebex.module_register.databinding.SubviewAppointmentInfoBinding

/**
 * 预约挂号-医生信息
 */
class AppointmentInfoSubView(context: Context) : SubView<RegisterBean>(context) {

    private lateinit var binding: SubviewAppointmentInfoBinding

    override fun getLayoutId(): Int {
        return R.layout.subview_appointment_info
    }

    override fun bindView(view: View) {
        binding = SubviewAppointmentInfoBinding.bind(view)
    }

    /**
     * Each call builds a fresh row list and adapter, so rebinding replaces all rows.
     */
    override fun bindData(data: RegisterBean) {
        val doctorInfo = data.doctor_info
        val scheduleInfo = data.schedule_info

        ImageLoader.loadImage(doctorInfo.avatar, binding.ivAvatar)
        binding.tvName.text = doctorInfo.name
        binding.tvDoctorTitle.text = doctorInfo.doctor_title
        binding.tvTips.text = data.tips
        // An empty tips string hides the view instead of leaving a blank line.
        binding.tvTips.visibility = if (data.tips.isEmpty()) View.GONE else View.VISIBLE

        val list = mutableListOf<RegisterInfoBean>()
        list.add(RegisterInfoBean("就诊医院", doctorInfo.hospital_name))
        list.add(RegisterInfoBean("就诊科室", doctorInfo.dept_name))
        list.add(RegisterInfoBean("就诊类型", scheduleInfo.schedule_title))

        if (scheduleInfo.type == 10) {
            list.add(RegisterInfoBean("门诊类型", scheduleInfo.inquiry_title))
        }

        // The waiting-time value is built as font-tag markup. Date D, week W and time T give a
        // dark "D ", then "(W)" in the theme color, then a dark " T".
        val str = "<font color=#222222>" + scheduleInfo.schedule_date + " </font>" +
                "<font color=" + ColorUtils.themeColor() + ">(" + scheduleInfo.schedule_week + ")</font>" +
                "<font color=#222222> " + scheduleInfo.schedule_time + "</font>"

        list.add(RegisterInfoBean("候诊时间", str))
        list.add(RegisterInfoBean(if (scheduleInfo.type == 10) "医事服务费" else "视频问诊", scheduleInfo.doctor_price))

        val visitInfoAdapter = RegisterInfoAdapter()
        binding.rvInfo.run {
            layoutManager = LinearLayoutManager(context)
            visitInfoAdapter.setList(list)
            adapter = visitInfoAdapter
        }

        if (scheduleInfo.type == 10) {
            binding.llAddress.visibility = View.VISIBLE
        } else {
            binding.llAddress.visibility = View.GONE
        }

        binding.tvAddress.text = doctorInfo.address
        // The listener captures this call's doctorInfo, so it copies the address currently shown.
        binding.tvCopy.setOnClickListener {
            BuriedTracker.reportRegister(context, "fuzhi")
            ClipboardUtils.copyText(context, doctorInfo.address)
        }

    }
}
