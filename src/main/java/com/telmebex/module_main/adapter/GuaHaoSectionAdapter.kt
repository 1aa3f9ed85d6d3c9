/*
 * Fills one cell of the guahao department grid for each department. The department's img and the
 * cell's image view go to ImageLoader, and its name is written into the cell's text view.
 */
package com.telmebex.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_main.R

class GuaHaoSectionAdapter : BaseQuickAdapter<MainBean.Department, BaseViewHolder>(R.layout.item_main_guahao_section) {

    override fun convert(holder: BaseViewHolder, item: MainBean.Department) {
        ImageLoader.loadImage(item.img, holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.text, item.name)
    }
}
