/*
 * Binds the home page's browse list, choosing a layout for each item type and filling doctor rows
 * from MainBean.History fields.
 */
package com.telmebex.module_common.core.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_common.widget.AvatarImageView

/**
 * The home page's browse strip: browsed doctors (templateid 0) and the trailing "find a doctor"
 * tile (templateid 1).
 */
class BrowseAdapter : BaseMultiItemQuickAdapter<MainBean.History, BaseViewHolder>(null) {

    /**
     * Type 0 maps to the doctor card and type 1 to the find-a-doctor tile; the adapter starts with
     * no data.
     */
    init {
        addItemType(0, R.layout.item_main_browse)
        addItemType(1, R.layout.item_find_doctor)
    }

    override fun convert(holder: BaseViewHolder, item: MainBean.History) {
        // Only doctor rows are filled; the tile is shown exactly as inflated.
        if (item.templateid == 0) {
            ImageLoader.loadImage(item.avatar, holder.getView<AvatarImageView>(R.id.ivAvatar))
            // The level tag is hidden when level_name is empty. The info line joins department and
            // title with one space, so "Cardiology" and "Chief physician" read "Cardiology Chief
            // physician".
            holder.setText(R.id.tvHosLevel, item.level_name)
                .setGone(R.id.tvHosLevel, item.level_name.isEmpty())
                .setText(R.id.tvName, item.name)
                .setText(R.id.tvInfo, item.dept_name + " " + item.doctor_title)
                .setText(R.id.tvHos, item.hospital_name)
        }
    }
}
