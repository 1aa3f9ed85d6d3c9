/*
 * Fills a doctor header card from one DoctorInfo: avatar, name, department and title, hospital,
 * badges, score, consultation count, a follow button and a "good at" description that folds to two
 * lines behind a toggle icon. bindView must run before bindData, since the binding is lateinit and
 * every other method reads it. Tapping follow checks login, reports the event and posts the toggle
 * request; on success it flips data.fav and repaints the button through updateFavButton. For the
 * description, bindData first lets it lay out in full, then posts updateExpandIcon, which reads
 * the measured line count and clamps the text to two lines.
 */
package com.telmebex.module_main.ui.subview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DoctorDetailBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.NumberFormatUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.utils.ktx.setTextWithIcon
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.databinding.DoctorDetailInfoBinding
import http.HttpManager
import callback.ResponseCallback

/**
 * The expanded flag is kept per instance; each bindData starts it collapsed.
 */
class DoctorDetailInfoSubView(context: Context) : SubView<DoctorDetailBean.DoctorInfo>(context) {


    private lateinit var mViewDataBinding: DoctorDetailInfoBinding
    /**
     * True while the description is shown at full length; the icon click reads it for the event
     * name, line limit and icon, then inverts it.
     */
    private var expanded = false

    override fun getLayoutId(): Int {
        return com.telmebex.module_main.R.layout.subview_doctor_detail_info
    }

    override fun bindView(view: View) {
        mViewDataBinding = DoctorDetailInfoBinding.bind(view)
    }

    @SuppressLint("SetTextI18n")
    override fun bindData(data: DoctorDetailBean.DoctorInfo) {
        // ifEmpty falls back to avatar only when img is exactly empty, so a blank-but-not-empty
        // img is still used as the image source.
        ImageLoader.loadImage(data.img.ifEmpty {
            data.avatar
        }, mViewDataBinding.avatar)
        mViewDataBinding.tvName.text = data.name
        mViewDataBinding.tvInfo.text = "${data.dept_name}｜${data.doctor_title}"
        mViewDataBinding.tvHospital.text = data.hospital_name
        mViewDataBinding.tvHosLevel.text = data.level_name
        mViewDataBinding.tvHonor.text = data.fudan_rank_name
        mViewDataBinding.tvScore.text = data.score
        mViewDataBinding.tvConsultation.text = NumberFormatUtils.formatCount(data.order_count)
        // A fav of 0 means not followed; any other value paints the followed state.
        updateFavButton(data.fav)
        context.setTextWithIcon(
            mViewDataBinding.tvDesc,
            R.mipmap.icon_good_at,
            data.dis_names
        )

        // The divider and the description row hide together, both keyed on dis_names being empty.
        mViewDataBinding.viewLine.visibility = if (data.dis_names.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.llDesc.visibility = if (data.dis_names.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.tvHonor.visibility = if (data.fudan_rank_name.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.tvTag.visibility = if (data.is_medical == 1) View.VISIBLE else View.GONE
        mViewDataBinding.tvHosLevel.visibility = if (data.level_name.isEmpty()) View.GONE else View.VISIBLE
        // Shown only for more than one belonging hospital; a count of 2 shows it, 1 or 0 hides it.
        mViewDataBinding.tvMoreWork.visibility = if (data.belong_hospital_count > 1) View.VISIBLE else View.GONE
        // Hidden only when level_name is empty and is_medical is not 1, the same two conditions
        // that hide tvHosLevel and tvTag.
        mViewDataBinding.llMore.visibility = if (data.level_name.isEmpty() && data.is_medical != 1) View.GONE else View.VISIBLE
        // A new bind starts collapsed, measured at full length.
        expanded = false
        mViewDataBinding.tvDesc.maxLines = Int.MAX_VALUE
        mViewDataBinding.ivExpand.setImageResource(R.mipmap.icon_expand)
        // Runs after the pending layout, so lineCount reflects the text at unlimited maxLines
        // rather than a previous bind's two-line clamp.
        mViewDataBinding.tvDesc.post {
            updateExpandIcon()
        }
        // The listener is replaced on each bind. From collapsed (false) a click reports
        // "zhankaishanchang", lifts the line limit, shows the pack-up icon and sets expanded to
        // true; the next click reverses all three.
        mViewDataBinding.ivExpand.setOnClickListener {
            BuriedTracker.reportIndexOther(
                context, "defkey",
                if (expanded) "shouqishanchang" else "zhankaishanchang"
            )
            mViewDataBinding.tvDesc.maxLines = if (expanded) 2 else Int.MAX_VALUE
            mViewDataBinding.ivExpand.setImageResource(if (expanded) R.mipmap.icon_expand else R.mipmap.icon_pack_up)
            expanded = !expanded
        }
        mViewDataBinding.tvFollow.setOnClickListener {
            if (AppDomainManager.instance.checkLogin(context, "guanzhu")) {
                BuriedTracker.reportIndexOther(
                    context,
                    "guanzhu",
                    if (data.fav == 0) "add" else "del"
                )
                // state carries fav as it was before the toggle, topic_id is the doctor and
                // topic_type is 1; fav itself changes only in onSuccess.
                HttpManager.request(
                    ApiPostRequest("Api/user/fav/add")
                        .param("topic_id", data.doctor_id)
                        .param("topic_type", 1)
                        .param("state", data.fav)
                ).execute(object : ResponseCallback<String>() {
                    override fun onSuccess(str: String) {
                        // Any nonzero fav becomes 0 and 0 becomes 1. On failure fav is left
                        // unchanged and only the server message is toasted.
                        data.fav = if (data.fav == 0) {
                            1
                        } else {
                            0
                        }
                        updateFavButton(data.fav)
                    }

                    override fun onFailure(code: Int, message: String?) {
                        ToastUtils.show(message)
                    }
                })
            }
        }
        mViewDataBinding.tvHospital.setOnClickListener {
            BuriedTracker.reportIndexOther(
                context, "defkey",
                "diyizhiyeyiyuan"
            )
            // The hospital_id is passed as the hosID query value of the route.
            Router.navigate(context, "yiyun://yiyunapp/hospitaldetail/show?hosID=${data.hospital_id}")
        }
    }

    /**
     * fav 0 gives the first label with white text on the theme color; any other value gives the
     * second label with gray text on the light background.
     */
    private fun updateFavButton(fav: Int) {
        mViewDataBinding.tvFollow.text = if (fav == 0) "关注" else "已关注"
        mViewDataBinding.tvFollow.setTextColor(
            ColorUtils.getColor(
                if (fav == 0) {
                    com.telmebex.module_common.R.color.white
                } else {
                    com.telmebex.module_common.R.color.color_999999
                }
            )
        )
        mViewDataBinding.tvFollow.delegate.backgroundColor = if (fav == 0) {
            ColorUtils.themeColor()
        } else {
            ColorUtils.getColor(com.telmebex.module_common.R.color.color_F4F5F7)
        }
    }

    /**
     * Measured while maxLines is unlimited: 5 lines shows the icon, 2 hides it. The clamp to 2
     * lines applies in both cases.
     */
    private fun updateExpandIcon() {

        mViewDataBinding.ivExpand.visibility = if (mViewDataBinding.tvDesc.lineCount > 2) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mViewDataBinding.tvDesc.maxLines = 2
    }

}
