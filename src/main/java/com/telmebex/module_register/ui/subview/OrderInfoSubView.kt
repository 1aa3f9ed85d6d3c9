/*
 * Renders one order detail into the order info layout. bindView must run before bindData, because
 * bindData writes through the binding that bindView creates, and reading that lateinit field
 * earlier throws. bindData chooses a status icon and builds label/value rows for a
 * RegisterInfoAdapter. It then shows or hides the address, remark and disease blocks by inquiry
 * type and by whether their text is empty. The copy button passes the doctor's address to
 * ClipboardUtils through copyAddress.
 */
package com.telmebex.module_register.ui.subview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.OrderDetailBean
import com.telmebex.module_common.bean.RegisterInfoBean
import com.telmebex.module_common.utils.ClipboardUtils
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_register.R
import com.telmebex.module_register.adapter.RegisterInfoAdapter
import com.telmebex.module_register.databinding.SubviewOrderInfoBinding

class OrderInfoSubView(context: Context): SubView<OrderDetailBean>(context) {

    /**
     * Assigned only in bindView and read by bindData and its click listener.
     */
    private lateinit var mViewDataBinding: SubviewOrderInfoBinding

    override fun getLayoutId(): Int {
        return R.layout.subview_order_info
    }

    override fun bindView(view: View) {
        mViewDataBinding = SubviewOrderInfoBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: OrderDetailBean) {
        val doctorInfo = data.doctor_info
        val scheduleInfo = data.schedule_info
        val orderInfo = data.order_info
        val inquiryInfo = data.order_inquiry_info
        // Each listed status gets its own icon. Status 20 and any unlisted value share
        // icon_order_status1, so an unknown status still shows an image.
        when (orderInfo.order_status) {
            10 -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status4)
            }
            30 -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status2)
            }
            40 -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status3)
            }
            50 -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status6)
            }
            20 -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status1)
            }
            21 -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status5)
            }
            else -> {
                mViewDataBinding.ivOrderStatus.setImageResource(com.telmebex.module_common.R.mipmap.icon_order_status1)
            }
        }
        mViewDataBinding.tvOrderStatus.setText(orderInfo.order_status_title)
        mViewDataBinding.tvSuccessIntro.setText(data.success_intro)
        // The text is set even when empty; only its visibility changes, so an empty intro takes up
        // no space.
        mViewDataBinding.tvSuccessIntro.visibility = if (data.success_intro.isEmpty()) View.GONE else View.VISIBLE
        val infoList = arrayListOf<RegisterInfoBean>()
        infoList.add(RegisterInfoBean("就诊医院", doctorInfo.hospital_name))
        val customDeptName = doctorInfo.custom_dept_name
        // A non-empty custom department name wins; otherwise the regular department name is shown.
        val deptInfo = if (customDeptName.isEmpty()) doctorInfo.dept_name else customDeptName
        infoList.add(RegisterInfoBean("就诊科室", deptInfo))
        infoList.add(RegisterInfoBean("预约医生", doctorInfo.name))
        infoList.add(RegisterInfoBean("就诊类型", scheduleInfo.schedule_title))
        // Type 10 adds one extra row here and changes the label of the fee row below. Every other
        // type gets neither the extra row nor that fee label.
        if (inquiryInfo.type == 10) {
            infoList.add(RegisterInfoBean("门诊类型", scheduleInfo.inquiry_title))
        }
        // The row value holds font markup: the date and the time in a fixed dark color, and the
        // weekday in the theme color inside parentheses. It only shows as colored text if the
        // adapter renders it as HTML.
        val scheduleTime = "<font color=#222222>${scheduleInfo.schedule_date} </font>" +
                "<font color=${ColorUtils.themeColor()}>(${scheduleInfo.schedule_week})</font>" +
                "<font color=#222222> ${scheduleInfo.schedule_time}</font>"
        // The rows are added in a fixed order, so the list always shows them in that order:
        // hospital, department, doctor, schedule type, the optional type-10 row, time, then fee.
        infoList.add(RegisterInfoBean("候诊时间", scheduleTime))
        infoList.add(RegisterInfoBean(
            if (inquiryInfo.type == 10) "医事服务费" else "视频问诊",
            scheduleInfo.doctor_price))
        // A new adapter and layout manager are made on every bindData call. Binding again replaces
        // the rows rather than adding to them.
        mViewDataBinding.rvRegisterInfo.let {
            val adapter = RegisterInfoAdapter()
            it.layoutManager = LinearLayoutManager(it.context)
            adapter.setList(infoList)
            it.adapter = adapter
        }
        //就医地址
        mViewDataBinding.layoutAddress.visibility = if (inquiryInfo.type == 10) View.VISIBLE else View.GONE
        mViewDataBinding.tvAddress.setText(doctorInfo.address)
        mViewDataBinding.tvCopyAddress.setOnClickListener { copyAddress(doctorInfo) }
        //补充材料
        mViewDataBinding.layoutRemark.visibility = if (inquiryInfo.type != 10 || inquiryInfo.remark.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.tvRemark.setText(inquiryInfo.remark)

        //就诊人信息
        mViewDataBinding.tvPatientName.setText(inquiryInfo.patient_name)
        // The parts are joined with single spaces, so an empty part leaves a double space or a
        // trailing space.
        mViewDataBinding.tvPatientInfo.setText("${inquiryInfo.patient_gender} ${inquiryInfo.patient_age} ${inquiryInfo.patient_idcard}")
        mViewDataBinding.tvPatientRelation.setText(inquiryInfo.patient_relation)
        //疾病信息
        if (inquiryInfo.dis_names.isEmpty()) {
            mViewDataBinding.layoutDisease.visibility = View.GONE
        } else {
            mViewDataBinding.layoutDisease.visibility = View.VISIBLE
            mViewDataBinding.tvDiseaseNames.setText(inquiryInfo.dis_names)
        }
    }

    //复制就医地址
    private fun copyAddress(doctorInfo: OrderDetailBean.DoctorInfo) {
        // The address comes from the doctorInfo captured at bind time, not from the text view.
        ClipboardUtils.copyText(getContext(), doctorInfo.address)
    }
}
