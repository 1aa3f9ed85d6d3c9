/*
 * Binds department entries into a side list with the same selection styling as the body-part list:
 * white background and visible corner marker when chosen, grey background and hidden marker
 * otherwise.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.DepartmentBean.Department
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.R

class DepartmentAdapter1 : BaseQuickAdapter<Department, BaseViewHolder>(R.layout.item_department1){
    override fun convert(holder: BaseViewHolder, item: Department) {
        // Each setter returns the holder, so the calls chain. The layout must contain the tvName,
        // frameLayout and ivAngle views.
        holder.setText(R.id.tvName,item.name).
        setBackgroundColor(R.id.frameLayout,if (item.isChoose) ColorUtils.getColor(com.telmebex.module_common.R.color.white)else ColorUtils.getColor(com.telmebex.module_common.R.color.color_F4F5F7)).
        setGone(R.id.ivAngle,!item.isChoose)
    }
}
