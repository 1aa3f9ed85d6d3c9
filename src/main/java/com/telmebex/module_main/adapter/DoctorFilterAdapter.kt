/*
 * Draws the filter tabs of a doctor list. Each tab shows its value, and its is_selected flag picks
 * both the text colour (theme colour or grey) and an up or down triangle placed after the text.
 */
package com.telmebex.module_main.adapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.FilterBean
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.R

class DoctorFilterAdapter: BaseQuickAdapter<FilterBean,BaseViewHolder>(R.layout.item_doctor_filter) {
    override fun convert(holder: BaseViewHolder, item: FilterBean) {
        holder.setText(R.id.tvFilter,item.value)
            .setTextColor(R.id.tvFilter,if(item.is_selected) ColorUtils.themeColor() else ColorUtils.getColor(com.telmebex.module_common.R.color.color_666666))
        // Drawables given to setCompoundDrawables need explicit bounds, so the icon is sized to
        // its own minimum width and height before use; without setBounds it would not be drawn.
        val drawable: Drawable? = ContextCompat.getDrawable(context, if(item.is_selected) com.telmebex.module_common.R.mipmap.icon_triangle_top else com.telmebex.module_common.R.mipmap.icon_triangle_bottom)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // Only the right-hand slot is filled, and passing null for the other three clears anything
        // a recycled view held there.
        holder.getView<TextView>(R.id.tvFilter).setCompoundDrawables(null, null, drawable, null)
    }
}
