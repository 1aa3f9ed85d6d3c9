/*
 * Binds hospital rows in a pageable list. The logo loads into an avatar view, and each optional
 * text field (level, property, type, address) is hidden when empty. A phone icon appears only when
 * a telephone number exists and dials it on tap. The card's top margin and background are also set
 * on each bind, with isGray choosing a light grey instead of white.
 */
package com.telmebex.module_main.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.HospitalBean.Hospital
import com.telmebex.module_common.utils.DensityUtils
import com.telmebex.module_common.utils.PhoneUtils
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.AvatarImageView
import com.telmebex.module_common.widget.round.RoundLinearLayout
import com.telmebex.module_main.R

class HospitalAdapter(val isGray: Boolean = false) : BaseQuickAdapter<Hospital.HospitalData, BaseViewHolder>(R.layout.item_hospital), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Hospital.HospitalData) {

        ImageLoader.loadImage(item.logo, holder.getView<AvatarImageView>(R.id.ivAvatar))
        holder.setText(R.id.tvName, item.hospital_name)
            .setText(R.id.tvHosLevel, item.level_name).setGone(R.id.tvHosLevel, item.level_name.isEmpty())
            .setText(R.id.tvProperty, item.property_name).setGone(R.id.tvProperty, item.property_name.isEmpty())
            .setText(R.id.tvType, item.type_name).setGone(R.id.tvType, item.type_name.isEmpty())
            .setText(R.id.tvAddress, item.address).setGone(R.id.tvAddress, item.address.isEmpty())
            .setGone(R.id.ivTel, item.telephone.isEmpty())
        // The listener is replaced on each bind with one capturing the current item, so a recycled
        // row dials the number of the hospital it now shows.
        holder.getView<AppCompatImageView>(R.id.ivTel).setOnClickListener {
            PhoneUtils.callPhone(context, item.telephone)
        }

        val linearLayout = holder.getView<RoundLinearLayout>(com.telmebex.module_common.R.id.linearLayout)
        // The cast relies on the card being the item view's root, whose params are
        // RecyclerView.LayoutParams. Nesting it inside another container would make this cast
        // throw.
        val layoutParams = linearLayout.layoutParams as RecyclerView.LayoutParams
        // Row 0 gets 12dp of top space and every later row gets 10dp, converted to pixels. Both
        // branches set the margin, so a recycled row never keeps the first row's value.
        layoutParams.topMargin = if (holder.layoutPosition == 0) DensityUtils.dpToPx(context, 12f)
            else DensityUtils.dpToPx(context, 10f)
        linearLayout.delegate.backgroundColor =  ColorUtils.getColor(if(isGray)com.telmebex.module_common.R.color.color_FAFAFA else com.telmebex.module_common.R.color.white)
    }
}
