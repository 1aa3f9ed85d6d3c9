/*
 * Binds one hospital row on the main page. The logo is handed to ImageLoader along with the row's
 * image view, and hospital_name becomes the tvHos text.
 */
package com.telmebex.module_main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.utils.glide.ImageLoader
import com.telmebex.module_main.R

class MainHospitalAdapter :
    BaseQuickAdapter<HospitalBean.Hospital.HospitalData, BaseViewHolder>(R.layout.item_main_hospital) {

    /**
     * Runs for every row the list binds. The text is written on each call, so a recycled row never
     * keeps the previous hospital's name.
     */
    override fun convert(holder: BaseViewHolder, item: HospitalBean.Hospital.HospitalData) {
        ImageLoader.loadImage(item.logo, holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.tvHos, item.hospital_name)
    }
}
