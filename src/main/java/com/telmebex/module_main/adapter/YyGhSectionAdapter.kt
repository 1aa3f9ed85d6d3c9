package com.telmebex.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_main.R

/**
 * A cell with a local icon (the "more" cell) shows it; the others load their image.
 */
class YyGhSectionAdapter : BaseQuickAdapter<MainBean.Department, BaseViewHolder>(R.layout.item_main_yygh_section) {

    override fun convert(holder: BaseViewHolder, item: MainBean.Department) {
        val image = holder.getView<ImageView>(R.id.image)
        if (item.icon != 0) ImageLoader.loadImage(item.icon, image) else ImageLoader.loadImage(item.img, image)
        holder.setText(R.id.text, item.name)
    }
}
