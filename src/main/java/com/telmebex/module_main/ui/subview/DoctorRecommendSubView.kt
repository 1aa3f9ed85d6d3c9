/*
 * Shows a titled vertical list of doctors through a DoctorAdapter tagged "yishengzhuye". bindView
 * wires the RecyclerView and must run before bindData or setTitle, both of which use the lateinit
 * binding. Each bindData replaces the whole list instead of appending.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_common.utils.DensityUtils
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.SubviewDoctorRecommendBinding

class DoctorRecommendSubView(context: Context) :
    SubView<List<DoctorBean.Doctor.DoctorData>>(context) {

    private lateinit var mViewDataBinding: SubviewDoctorRecommendBinding
    private val adapter = DoctorAdapter(agentValue = "yishengzhuye")
    /**
     * Size of the most recently bound list.
     */
    private var doctorCount = 0
    override fun getLayoutId(): Int {
        return R.layout.subview_doctor_recommend
    }

    override fun bindView(view: View) {
        mViewDataBinding = SubviewDoctorRecommendBinding.bind(view)
        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(mViewDataBinding.recyclerView.context)
        mViewDataBinding.recyclerView.adapter = adapter
    }


    override fun bindData(doctorList: List<DoctorBean.Doctor.DoctorData>) {
        doctorCount = doctorList.size
        adapter.setList(doctorList)
    }

    /**
     * Only the "热门推荐" title sets a 15dp top margin. Any other value leaves the margin as it was,
     * so once set, that margin stays for later titles.
     */
    fun setTitle(value: String = "推荐医生") {
        mViewDataBinding.titleText.text = value
        if (value == "热门推荐") {
            (mViewDataBinding.titleText.layoutParams as LinearLayout.LayoutParams).topMargin =
                DensityUtils.dpToPx(context, 15f)
        }
    }
}
