/*
 * Binds department entries into list cells: it loads the entry's image, then picks a font size
 * from the length of the name before setting the name text.
 */
package com.telmebex.module_main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_main.R

class ClassificationAdapter: BaseQuickAdapter<MainBean.Department, BaseViewHolder>(R.layout.item_main_classification) {

    override fun convert(holder: BaseViewHolder, item: MainBean.Department) {
        ImageLoader.loadImage(item.img, holder.getView<ImageView>(R.id.image))
        holder.getView<TextView>(R.id.text).let {
            // Longer names get smaller text. Six or more characters give 10sp, exactly five give
            // 12sp, and four or fewer give 14sp. For example, a 5-character name falls through to
            // the 12f branch.
            if (item.name.length>5) it.textSize = 10f
            else if (item.name.length>4) it.textSize = 12f
            else it.textSize = 14f
        }

        holder.setText(R.id.text,item.name)
    }
}
