/*
 * Shows each hot city as a single line of text. convert writes the sub-region's name into
 * tvLocCity of item_hot_city and binds nothing else.
 */
package com.telmebex.module_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.CityBean
import com.telmebex.module_main.R

class HotCityAdapter : BaseQuickAdapter<CityBean.Region.SubData, BaseViewHolder>(R.layout.item_hot_city) {

    override fun convert(holder: BaseViewHolder, item: CityBean.Region.SubData) {
        holder.setText(R.id.tvLocCity, item.name)
    }
}
