/*
 * Fills the hospital detail header from a HospitalDetailBean. bindData copies text fields into the
 * binding made in bindView, hides each label whose text is empty and wires the call, copy and
 * more-info clicks. After layout, applyEllipsisText rewrites the intro into a trimmed copy with a
 * leading icon and a clickable arrow. The call and copy clicks report to BuriedTracker under
 * agentEvent, and both intro popups also receive agentEvent.
 */
package com.telmebex.module_main.ui.subview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.HospitalDetailBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.utils.PhoneUtils
import com.telmebex.module_common.utils.StringUtils
import com.telmebex.module_common.utils.ClipboardUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.databinding.SubviewHeaderHospitalBinding
import com.telmebex.module_main.ui.pop.HospitalInfoPopup

/**
 * 医院详情头部
 */
class HospitalHeaderSubView(
    context: Context,
    val agentEvent: String
) :
    SubView<HospitalDetailBean>(context) {

    private lateinit var mViewDataBinding: SubviewHeaderHospitalBinding

    override fun getLayoutId(): Int = com.telmebex.module_main.R.layout.subview_header_hospital

    override fun bindView(view: View) {
        mViewDataBinding = SubviewHeaderHospitalBinding.bind(view)
    }

    override fun bindData(data: HospitalDetailBean) {
        ImageLoader.loadImage(data.logo, mViewDataBinding.ivAvatar)
        mViewDataBinding.tvName.text = data.hospital_name
        mViewDataBinding.tvHosLevel.text = data.level_name
        mViewDataBinding.tvProperty.text = data.property_name
        mViewDataBinding.tvType.text = data.type_name
        mViewDataBinding.tvAddress.text = data.address
        mViewDataBinding.tvRankName.text = data.fudan_rank_name

        mViewDataBinding.tvHosLevel.visibility = if (data.level_name.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.tvProperty.visibility =
            if (data.property_name.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.tvType.visibility = if (data.type_name.isEmpty()) View.GONE else View.VISIBLE

        // The check row shows only when guahao_open_state is exactly 0; any other value hides it.
        mViewDataBinding.llCheck.visibility = if (data.guahao_open_state == 0) View.VISIBLE else View.GONE

        mViewDataBinding.tvRankName.visibility =
            if (data.fudan_rank_name.isEmpty()) View.GONE else View.VISIBLE

        mViewDataBinding.llDesc.visibility = if (data.intro.isEmpty()) View.GONE else View.VISIBLE
        // The plain intro is set first so the view can lay it out for applyEllipsisText to
        // measure. The four leading spaces leave room for the icon span over the first two
        // characters.
        mViewDataBinding.tvDesc.text = data.intro

        applyEllipsisText(
            getContext(),
            mViewDataBinding.tvDesc,
            R.mipmap.icon_desc,
            R.mipmap.icon_arrow_right_more,
            "    ${data.intro}"
        )


        // The phone icon hides when there is no number, but its listener is still attached.
        mViewDataBinding.ivTel.visibility = if (data.telephone.isEmpty()) View.GONE else View.VISIBLE
        mViewDataBinding.ivTel.setOnClickListener { onCallClick(this, data, it) }
        mViewDataBinding.tvCopy.setOnClickListener { onCopyAddressClick(this, data, it) }
        mViewDataBinding.tvMoreInfo.setOnClickListener { onIntroClick(this, data, it) }

    }

    /**
     * Replaces the text of textView with a trimmed copy of text that ends in dots and an arrow
     * image. Tapping the arrow opens HospitalInfoPopup with the full text, and LinkMovementMethod
     * lets the ClickableSpan receive that tap.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyEllipsisText(
        context: Context,
        textView: TextView,
        firstSrcId: Int,
        secondSrcId: Int,
        text: String
    ) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Posted so it runs after the view has laid out the text already set. Any exception
        // inside, such as a null layout or drawable, falls back to showing text without styling.
        textView.post {
            try {
                val layout: Layout = textView.layout
                val lineCount: Int = layout.lineCount
                if (lineCount == 0) {
                    return@post
                }
                if (StringUtils.isEmpty(text)) {
                    return@post
                }
                // Takes the end offset of line two, or of line one when there is only one line. It
                // is measured on the text now in the view and then used as an offset into text.
                var lineEndIndex = 0
                if (lineCount == 1) {
                    lineEndIndex = layout.getLineEnd(0)
                } else if (lineCount >= 2) {
                    lineEndIndex = layout.getLineEnd(1)
                }
                var ellipsisText = ""
                // Example: a line end of 40 keeps text[0, 35) and appends three dots and six
                // spaces, giving length 44, so offsets 42 to 44 become the arrow. At 2 or less,
                // only the dots and spaces remain.
                if (lineEndIndex > 2) {
                    ellipsisText = text.substring(0, lineEndIndex - 5)
                }

                val spannableBuilder = SpannableStringBuilder()
                spannableBuilder.clear()
                spannableBuilder.append(ellipsisText).append("...      ")

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        XPopup.Builder(context)
                            .asCustom(HospitalInfoPopup(context, text, agentEvent)).show()
                    }

                    // Transparent paint hides the spaces under the span, so only the arrow image
                    // shows.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ColorUtils.getColor(R.color.transparent)
                    }
                }
                val firstDrawable: Drawable? = context.getDrawable(firstSrcId)
                firstDrawable!!.setBounds(
                    0,
                    0,
                    firstDrawable.minimumWidth,
                    firstDrawable.minimumHeight
                )
                val firstImageSpan = ImageSpan(firstDrawable)
                val secondDrawable: Drawable? = context.getDrawable(secondSrcId)
                secondDrawable!!.setBounds(
                    0,
                    0,
                    secondDrawable.intrinsicWidth,
                    secondDrawable.intrinsicHeight
                )
                val secondImageSpan = ImageSpan(secondDrawable)
                // Places the first drawable, sized to its minimum width and height, over the first
                // two characters.
                spannableBuilder.setSpan(
                    firstImageSpan,
                    0,
                    2, 1
                )
                // The arrow image and the click span share the last two characters, both trailing
                // spaces, so tapping the arrow opens the popup.
                spannableBuilder.setSpan(
                    secondImageSpan, spannableBuilder.length - 2,
                    spannableBuilder.length,
                    1
                )
                spannableBuilder.setSpan(
                    clickableSpan,
                    spannableBuilder.length - 2, spannableBuilder.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                textView.text = spannableBuilder
                textView.highlightColor = context.resources.getColor(android.R.color.transparent)
            } catch (e: Exception) {
                // Writes to tvDesc directly, which is the same view bindData passes in as
                // textView.
                mViewDataBinding.tvDesc.text = text
            }
        }
    }

    private fun onCallClick(
        subView: HospitalHeaderSubView,
        hospital: HospitalDetailBean,
        view: View
    ) {
        // Reports before dialing hospital.telephone, using the same agentEvent and xiangqing tag
        // as the copy action.
        BuriedTracker.reportCustomEvent(getContext(), subView.agentEvent, "xiangqing", "dadianhua")
        PhoneUtils.callPhone(getContext(), hospital.telephone)
    }

    private fun onCopyAddressClick(
        subView: HospitalHeaderSubView,
        hospital: HospitalDetailBean,
        view: View
    ) {
        BuriedTracker.reportCustomEvent(getContext(), subView.agentEvent, "xiangqing", "fuzhidizhi")
        ClipboardUtils.copyText(
            getContext(),
            hospital.address
        )
    }

    private fun onIntroClick(
        subView: HospitalHeaderSubView,
        hospital: HospitalDetailBean,
        view: View
    ) {
        // Opens the same popup as the intro arrow, but with the unpadded intro and without
        // reporting an event.
        XPopup.Builder(getContext())
            .asCustom(HospitalInfoPopup(getContext(), hospital.intro, subView.agentEvent)).show()
    }
}
