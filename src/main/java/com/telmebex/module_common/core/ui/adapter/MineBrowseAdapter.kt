/*
 * Shows browsed doctors in a multi-type list where each item's itemType picks the layout: 0 uses
 * item_main_browse and 1 uses item_find_doctor. Every row gets a light background on linearLayout.
 * Only type-0 rows are filled with avatar, level, name, department and hospital.
 */
package com.telmebex.module_common.core.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DoctorBean.Doctor.DoctorData
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.AvatarImageView
import com.telmebex.module_common.widget.round.RoundLinearLayout

/**
 * Passes null as the initial data, so the list starts empty until data is set.
 */
class MineBrowseAdapter : BaseMultiItemQuickAdapter<DoctorData, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_main_browse)
        addItemType(1, R.layout.item_find_doctor)
    }

    override fun convert(holder: BaseViewHolder, item: DoctorData) {
        // This runs for every item type, so both registered layouts must contain a
        // RoundLinearLayout with the id linearLayout.
        holder.getView<RoundLinearLayout>(R.id.linearLayout).delegate.setBackgroundColor(ColorUtils.getColor(R.color.color_FAFAFA))

        // Only item type 0 rows get an avatar and text; other rows show just the background.
        if (item.itemType == 0) {
            val ivAvatar = holder.getView<AvatarImageView>(R.id.ivAvatar)
            ImageLoader.loadImage(item.avatar, ivAvatar)
            // The level label is hidden when level_name is empty. Unlike DoctorAdapter, the avatar
            // comes only from avatar, and custom_dept_name is not used.
            holder.setText(R.id.tvHosLevel, item.level_name)
                .setGone(R.id.tvHosLevel, item.level_name.isEmpty())
                .setText(R.id.tvName, item.name)
                .setText(R.id.tvInfo, item.dept_name + " " + item.doctor_title)
                .setText(R.id.tvHos, item.hospital_name)
        }
    }
}
