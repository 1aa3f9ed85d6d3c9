/*
 * Binds a doctor's visit schedule cards, one per schedule. Type 10 is treated as an offline clinic
 * and every other type as an online consultation, which picks the label, icon, text colour and
 * card background. A card with total_surplus_num 0 shows the empty-visit text on a plain white
 * background. Otherwise it shows the grid: a horizontal list driven by DoctorSchedulingAdapter,
 * with a legend column placed before the schedule's dates. docID is passed down so tapped slots
 * can build their appointment links.
 */
package com.telmebex.module_main.adapter

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule.SchemaDate
import com.telmebex.module_common.bean.DoctorDetailBean.DoctorSchedule.SchemaDate.SchemaTime
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundTextView
import com.telmebex.module_main.R

class DoctorVisitInfAdapter(val docID: String) : BaseQuickAdapter<DoctorSchedule, BaseViewHolder>(R.layout.item_visit_information) {

    override fun convert(holder: BaseViewHolder, item: DoctorSchedule) {

        // main and is_medical are numeric flags: 0 hides the matching tag, and any other value
        // shows it.
        holder.setGone(R.id.tvMain,item.main==0)
            .setGone(R.id.tvTag,item.is_medical==0)
            .setText(R.id.tvVisitType, if(item.type == 10) "线下门诊" else "线上问诊")
            .setText(R.id.tvHospitalInf,"${item.hospital_name}  ${item.dept_name}")
            .setTextColor(R.id.tvHospitalInf, ColorUtils.getColor(if(item.type == 10) com.telmebex.module_common.R.color.color_666666 else com.telmebex.module_common.R.color.color_A58F60))
            .setImageResource(R.id.ivVisitType,if(item.type == 10) com.telmebex.module_common.R.mipmap.icon_offline else com.telmebex.module_common.R.mipmap.icon_online)
            .setBackgroundResource(R.id.constraintLayout,if (item.total_surplus_num==0) com.telmebex.module_common.R.drawable.bg_shape_white else if(item.type == 10) com.telmebex.module_common.R.mipmap.icon_offline_bg else com.telmebex.module_common.R.mipmap.icon_online_bg)
        val tvEmptyVisit = holder.getView<RoundTextView>(R.id.tvEmptyVisit)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val llGrid = holder.getView<LinearLayoutCompat>(R.id.llGrid)
        // Each branch sets both views' visibility because the holder is reused; setting only one
        // would leave a recycled card showing the other state's block.
        if (item.total_surplus_num==0){
            tvEmptyVisit.visibility = View.VISIBLE
            llGrid.visibility = View.GONE
        }else{
            tvEmptyVisit.visibility = View.GONE
            llGrid.visibility = View.VISIBLE
            // hospital_id comes from this schedule, so every slot under the card books against the
            // card's own hospital.
            val adapter = DoctorSchedulingAdapter(docID, item.hospital_id)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context,LinearLayoutManager.HORIZONTAL,false)
            val schemaDateList = item.schema_date_list
            // The three legend slots carry only their ext label. They share the inner list's click
            // routing, which acts only for ext_type 1, 2 or 3.
            val timeList = listOf(
                SchemaTime(
                    ext = "上午"
                ),
                SchemaTime(
                    ext = "下午"
                ),
                SchemaTime(
                    ext = "晚上"
                )
            )
            // A header column labelled 排班 comes first in the column list (the item's own list is
            // left as it is), so the horizontal list starts with a morning, afternoon and evening
            // legend before the real dates.
            adapter.setList(listOf(SchemaDate(schema_time_list = timeList, schema_week = "排班")) + schemaDateList)
            recyclerView.adapter = adapter
        }

    }
}
