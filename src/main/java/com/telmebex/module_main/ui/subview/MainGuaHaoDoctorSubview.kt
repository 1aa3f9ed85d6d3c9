/*
 * Lists doctor data in a vertical RecyclerView backed by DoctorAdapter, and each bindData call
 * replaces the adapter's contents. The more link reports an event and opens the find-doctor
 * section route. This class sets no item click listener of its own.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.MainGuaHaoDoctorSubviewBinding

class MainGuaHaoDoctorSubview(context: Context) : SubView<List<DoctorBean.Doctor.DoctorData>>(context) {

    private lateinit var binding: MainGuaHaoDoctorSubviewBinding
    /**
     * Created along with the subview and attached once in bindView, so repeated bindData calls
     * only swap the list and never rebuild the RecyclerView setup.
     */
    private val adapter = DoctorAdapter()

    override fun bindView(view: View) {
        binding = MainGuaHaoDoctorSubviewBinding.bind(view)
        binding.recyclerView.apply {
            // LinearLayoutManager is vertical by default, so rows stack top to bottom.
            layoutManager = LinearLayoutManager(context)
            adapter = this@MainGuaHaoDoctorSubview.adapter
        }
        binding.more.setOnClickListener(::onMoreClick) // 点击更多
    }

    override fun bindData(data: List<DoctorBean.Doctor.DoctorData>) {
        adapter.setList(data)
    }

    private fun onMoreClick(view: View) {
        BuriedTracker.reportIndexOther(context, "defkey", "tuijianyisheng")
        Router.navigate(context, "/finddoctorsection/show")
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_guahao_doctor
    }

}
