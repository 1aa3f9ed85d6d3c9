/*
 * Builds one column per schedule date: a week label, an optional month-day and a nested vertical
 * list of time slots drawn by DoctorStateAdapter. Tapping a slot routes by its ext_type. Types 2
 * and 3 pass an appointment link to checkLogin and, when it returns true, report a tracking event
 * and post event_check_appointment with the slot id. Type 1 opens the order detail page for the
 * slot's order number. docID and hospitalId are fixed per adapter and go into every appointment
 * link.
 */
package com.telmebex.module_main.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule.SchemaDate
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_main.R
import event.EventBus
import event.EventMessage

class DoctorSchedulingAdapter(
    val docID: String,
    val hospitalId: Int
) : BaseQuickAdapter<SchemaDate, BaseViewHolder>(R.layout.item_doctor_scheduling) {

    override fun convert(holder: BaseViewHolder, item: SchemaDate) {
        holder.setText(R.id.tvWeek, item.schema_week)
            .setText(R.id.tvDate, item.month_day)
            .setGone(R.id.tvDate, item.month_day.isEmpty())
        // A fresh inner adapter and layout manager are made on every bind, so a recycled column
        // never keeps the previous date's slots or click handler.
        val adapter = DoctorStateAdapter()
        val rvItemBottom = holder.getView<RecyclerView>(R.id.rvItemBottom)
        rvItemBottom.layoutManager = LinearLayoutManager(rvItemBottom.context)
        adapter.setList(item.schema_time_list)
        adapter.setOnItemClickListener { _, _, i ->
            val schemaTime = adapter.data[i]
            when(schemaTime.ext_type){
                //可预约跳转预约页面
                2 -> {
                    // Branches 2 and 3 build the same link and do the same work. The link is
                    // handed to checkLogin with the yuyue tag, and the follow-up runs only when
                    // checkLogin returns true.
                    val uri = "yiyun://yiyunapp/appointmentregister/show?doctor_id=$docID&hospital_id=${hospitalId}&register_id=${schemaTime.id}"
                    AppDomainManager.instance.checkLogin(adapter.context, "yuyue", uri)
                        .takeIf { it }?.let {
                            BuriedTracker.reportDoctorHome(adapter.context, "defkey", "yuyue")
                            EventBus.getDefault().post(EventMessage("event_check_appointment", schemaTime.id.toString()))
                        }
                }
                3 -> {
                    val uri = "yiyun://yiyunapp/appointmentregister/show?doctor_id=$docID&hospital_id=${hospitalId}&register_id=${schemaTime.id}"
                    AppDomainManager.instance.checkLogin(adapter.context, "yuyue", uri)
                        .takeIf { it }?.let {
                            BuriedTracker.reportDoctorHome(adapter.context, "defkey", "yuyue")
                            EventBus.getDefault().post(EventMessage("event_check_appointment", schemaTime.id.toString()))
                        }

                }
                //有订单跳转订单详情
                1 ->{
                    // This branch calls checkLogin without a link and navigates only when it
                    // returns true. Other ext_type values, such as 4 and 5, do nothing on tap.
                    if(AppDomainManager.instance.checkLogin(adapter.context,"yuyue")){
                        BuriedTracker.reportDoctorHome(adapter.context, "defkey", "chakandingdan")
                        Router.navigate(adapter.context,"yiyun://yiyunapp/orderdetail/show?order_no=${schemaTime.order_no}")
                    }
                }
            }
        }
        rvItemBottom.adapter = adapter

    }
}
