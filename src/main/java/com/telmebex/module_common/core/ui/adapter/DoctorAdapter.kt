/*
 * Binds doctor entries into the item_doctor layout for a paged list with load-more support.
 * convert fills in name, department, hospital, price and counts, hides empty fields, sets the
 * row's top margin, and attaches two click handlers that report tracking events and open routes
 * built from RouterPaths. The constructor's type chooses which layout sections show and where a
 * row click goes. agentValue picks the tracking call and hides the honor label on hospital detail
 * screens.
 */
package com.telmebex.module_common.core.ui.adapter

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DoctorBean.Doctor.DoctorData
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.router.RouterPaths
import com.telmebex.module_common.utils.DensityUtils
import com.telmebex.module_common.utils.NumberFormatUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.widget.AvatarImageView

/**
 * Every argument has a default, so DoctorAdapter() gives type 0, hides the delete area and uses
 * empty tracking values.
 */
class DoctorAdapter(type: Int = 0,isDelete: Boolean = false,agentValue: String = "",agentEvent: String = "") :
    BaseQuickAdapter<DoctorData, BaseViewHolder>(R.layout.item_doctor), LoadMoreModule {
    /**
     * When false, llDelete is hidden on every row.
     */
    val isDelete = isDelete
    val type = type

    //埋点，根据页面来区分层级的编号
    val agentEvent = agentEvent
    /**
     * convert compares this against fixed page names. A value that matches none of them still
     * reports the doctor-home event, but no page-specific event.
     */
    val agentValue = agentValue

    override fun convert(holder: BaseViewHolder, item: DoctorData) {
        val ivAvatar = holder.getView<AvatarImageView>(R.id.ivAvatar)
        // Uses img, and falls back to avatar only when img is the empty string.
        ImageLoader.loadImage(if (item.img.isEmpty()) item.avatar else item.img, ivAvatar)

        // A non-empty custom_dept_name replaces the combined text. Otherwise tvInfo shows
        // dept_name and doctor_title joined by a space.
        val customDeptName = item.custom_dept_name
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvInfo, if (customDeptName.isEmpty()) item.dept_name + " " + item.doctor_title else customDeptName)
            .setText(R.id.tvHos, item.hospital_name)
            .setText(R.id.tvHosLevel, item.level_name)
            .setText(R.id.tvHonor, item.fudan_rank_name)
            .setText(R.id.tvGoodsAt, "擅长：" + item.dis_names)
            .setText(R.id.tvPentagram, item.score)
            .setText(R.id.tvCount, NumberFormatUtils.formatCount(item.order_count))
            .setText(R.id.tvMoney, "¥" + NumberFormatUtils.formatPrice(item.min_price))
            .setText(R.id.tvScheduleTitle, item.schedule_title)
            .setText(R.id.tvTime, item.ctime)
            .setVisible(R.id.llMoney, item.min_price.isNotEmpty())
            .setGone(R.id.tvGoodsAt, item.dis_names.isEmpty())
            .setGone(R.id.tvHonor, agentValue == "yiyuanxiangqing" || agentValue == "sousuo_yiyuanxiangqing" || item.fudan_rank_name.isEmpty())
            .setGone(R.id.tvTag, item.is_medical == 0)
            .setGone(R.id.tvHosLevel, item.level_name.isEmpty())
            .setGone(R.id.llMore, item.belong_hospital_count <= 1)
            .setGone(R.id.llDelete, !isDelete)

        // The first row gets a 12dp top margin and every later row gets 10dp. The params must be
        // RecyclerView.LayoutParams, or the cast throws.
        val layoutParams = holder.getView<SwipeMenuLayout>(R.id.swipe).layoutParams
        (layoutParams as RecyclerView.LayoutParams).topMargin =
            if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 12f) else DensityUtils.dpToPx(context, 10f)

        holder.getView<LinearLayoutCompat>(R.id.llContent).setOnClickListener {
            // Type 1 rows open order detail by order_no with no tracking report. All other types
            // report an event and then open the doctor page.
            if (type == 1) {
                Router.navigate(context, RouterPaths.appScheme + RouterPaths.orderDetail + "?order_no=${item.order_no}")
            } else {
                BuriedTracker.reportDoctorHome(context, "chakan", agentValue)
                // The position suffix differs by page. For zhaoyisheng and yishengsousuo, a row at
                // layoutPosition 2 reports "d3", while the other two branches report "d2".
                when (agentValue) {
                    "zhaoyisheng" -> BuriedTracker.reportFindDoctor(context, "chakan", "d${holder.layoutPosition + 1}")
                    "yiyuanxiangqing", "sousuo_yiyuanxiangqing" -> BuriedTracker.reportCustomEvent(context, agentEvent,"xiangqing", "d${holder.layoutPosition}")
                    "chajibing" -> BuriedTracker.reportLookupDisease(context, "chakan", "d${holder.layoutPosition}")
                    "yishengsousuo" -> BuriedTracker.reportDoctorSearch(context, "chakan", "d${holder.layoutPosition + 1}")
                }
                Router.navigate(context, RouterPaths.appScheme + RouterPaths.doctorDetail + "?docID=${item.doctor_id}")
            }
        }

        // tvAgain opens the doctor page whatever type is, after the same doctor-home report that
        // the row click makes.
        holder.getView<TextView>(R.id.tvAgain).setOnClickListener {
            BuriedTracker.reportDoctorHome(context, "chakan", agentValue)
            Router.navigate(context, RouterPaths.appScheme + RouterPaths.doctorDetail + "?docID=${item.doctor_id}")
        }

        // This runs after the chained calls above, so for type 3 its setGone on tvHonor overrides
        // the earlier rule. A type outside 0 to 3 makes no calls for these sections.
        when (type) {
            // Type 0 shows llType and hides llType1. It shows tvHaveCount only when num_count is
            // positive.
            0 -> {
                holder.setGone(R.id.llType, false).setGone(R.id.llType1, true)
                    .setVisible(R.id.tvHaveCount, item.num_count > 0).setGone(R.id.llType2, false)
            }

            // Type 1 shows llType1 instead of llType and labels tvDel 删除.
            1 -> {
                holder.setGone(R.id.llType, true).setGone(R.id.llType1, false)
                    .setVisible(R.id.tvHaveCount, false).setGone(R.id.llType2, false)
                    .setText(R.id.tvDel,"删除")
            }

            // Type 2 hides llType, llType1 and llType2, and labels tvDel 取消关注.
            2 -> {
                holder.setGone(R.id.llType, true).setGone(R.id.llType1, true)
                    .setVisible(R.id.tvHaveCount, false).setGone(R.id.llType2, true)
                    .setText(R.id.tvDel,"取消关注")
            }

            // Type 3 matches type 0, and also hides tvHonor and llHosInfo.
            3 -> {
                holder.setGone(R.id.llType, false).setGone(R.id.llType1, true)
                    .setVisible(R.id.tvHaveCount, item.num_count > 0).setGone(R.id.llType2, false)
                    .setGone(R.id.tvHonor, true).setGone(R.id.llHosInfo, true)
            }
        }
    }
}
