/*
 * Renders selectable feedback tags. A selected item gets a tick, white text and the theme-colored
 * background. An unselected item gets grey text on a light grey background, and longer names use a
 * smaller text size.
 */
package com.telmebex.module_common.core.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.FeedType
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.round.RoundLinearLayout

class FeedTypeAdapter : BaseQuickAdapter<FeedType, BaseViewHolder>(R.layout.item_feed_type) {

    override fun convert(holder: BaseViewHolder, item: FeedType) {
        holder.setText(R.id.tvTag, item.name)
            .setGone(R.id.ivTick, !item.isSelected)
            .setTextColor(
                R.id.tvTag,
                if (item.isSelected) ColorUtils.getColor(R.color.white) else ColorUtils.getColor(R.color.color_535353)
            )
        holder.getView<RoundLinearLayout>(R.id.llBg).delegate.setBackgroundColor(if (item.isSelected) ColorUtils.themeColor() else ColorUtils.getColor(R.color.color_F4F4F4))
        val tvAutoTag = holder.getView<TextView>(R.id.tvTag)
        // A name of six or more characters uses 12sp, so "ABCDEF" gets 12 and "ABCDE" gets 13.
        // Both branches set the size because a holder can be reused for another item.
        if (item.name.length > 5) {
            tvAutoTag.textSize = 12f
        } else {
            tvAutoTag.textSize = 13f
        }
    }
}
