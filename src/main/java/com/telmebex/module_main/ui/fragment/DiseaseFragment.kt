/*
 * Shows one disease's description in a collapsible header above a paged list of doctors.
 * initView(view, savedInstanceState) reads the disease id and a flag from the arguments. The
 * no-argument initView then builds the header, wires paging, and asks the view model for the
 * detail and the first page. Results come back through the two observers set in initListener: the
 * detail fills the header, and each doctor page either replaces or extends the list depending on
 * isLoadingMore. offset advances by the server's own skip and page size, and the flag only picks
 * which tracking report an expand tap sends.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DiseaseDetail
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_main.databinding.FragmentDiseaseBinding
import com.telmebex.module_main.viewmodel.DiseaseViewModel

class DiseaseFragment : BaseFragment<DiseaseViewModel, FragmentDiseaseBinding>() {
    companion object {
        fun newInstance(disID: String, isOneDisease: Boolean): DiseaseFragment {
            val fragment = DiseaseFragment()
            val bundle = Bundle()
            bundle.putString("disID", disID)
            bundle.putBoolean("isOneDisease", isOneDisease)
            fragment.arguments = bundle

            return fragment
        }
    }

    private val adapter = DoctorAdapter(
        agentValue = "chajibing"
    )
    private var diseaseId: String = ""
    /**
     * Next skip value sent to the server; it is reset to 0 for a fresh load and advanced from each
     * response.
     */
    private var offset = 0
    private var isOneDisease = false
    /**
     * Set by loadDoctors and read by onDoctorList, so a response is appended only when the request
     * before it was a load-more.
     */
    private var isLoadingMore = false

    private lateinit var tvDiseaseInfo: TextView
    private lateinit var ivExpand: AppCompatImageView
    private lateinit var llRecommend: LinearLayoutCompat
    private lateinit var clDesc: ConstraintLayout
    /**
     * False means the next tap expands the description, true means it collapses it.
     */
    private var expanded = false

    override fun initView() {
        super.initView()
        getBinding().recyclerView.layoutManager = LinearLayoutManager(getHostActivity())
        // The header is inflated against the RecyclerView with attachToRoot false, so it gets list
        // layout params but is added only through addHeaderView.
        val viewHeader = LayoutInflater.from(getHostActivity())
            .inflate(com.telmebex.module_main.R.layout.rv_header_disease, getBinding().recyclerView, false)
        tvDiseaseInfo = viewHeader.requireViewById(com.telmebex.module_main.R.id.tvDiseaseInfo)
        ivExpand = viewHeader.requireViewById(com.telmebex.module_main.R.id.ivExpand)
        llRecommend = viewHeader.requireViewById(com.telmebex.module_main.R.id.llRecommend)
        clDesc = viewHeader.requireViewById(com.telmebex.module_main.R.id.clDesc)

        adapter.addHeaderView(viewHeader)
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        getBinding().recyclerView.adapter = adapter

        ivExpand.setOnClickListener { onExpandClick(it) }

        // Both requests use diseaseId, which the two-argument initView must already have set from
        // the arguments.
        getViewModel().loadDiseaseDetail(diseaseId)
        loadDoctors(false)
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        getViewModel().loadDiseaseDetail(diseaseId)
        loadDoctors(false)
    }

    override fun initListener() {
        getViewModel().getDiseaseDetail().observeEvent(this) { onDiseaseDetail(it) }
        getViewModel().getDoctorList().observeEvent(this) { onDoctorList(it) }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Calling toString on a null result gives the text "null", so a missing argument still
        // yields a non-empty id.
        diseaseId = arguments?.getString("disID").toString()
        isOneDisease = arguments?.getBoolean("isOneDisease") == true
    }

    /**
     * Every branch reads expanded before it is flipped at the end, so the report names the action
     * being taken. For example, with expanded false the tap sets unlimited lines and the pack-up
     * icon, and expanded then becomes true.
     */
    private fun onExpandClick(view: View) {
        if (isOneDisease) {
            BuriedTracker.reportDiseaseSearch(
                getHostActivity(),
                "jianjie",
                if (!expanded) "zhankai" else "shouqi"
            )
        } else {
            BuriedTracker.reportLookupDisease(
                getHostActivity(),
                "jianjie",
                if (!expanded) "zhankai" else "shouqi"
            )
        }
        tvDiseaseInfo.maxLines = if (expanded) 3 else Integer.MAX_VALUE
        ivExpand.setImageResource(
            if (expanded) {
                R.mipmap.icon_expand
            } else {
                R.mipmap.icon_pack_up
            }
        )
        expanded = !expanded
    }

    private fun onDiseaseDetail(bean: DiseaseDetail) {
        showContent()
        // An empty intro hides the whole description block instead of showing a blank header.
        clDesc.visibility = if (bean.intro.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        tvDiseaseInfo.text = bean.intro
    }

    private fun onLoadMore() {
        loadDoctors(true)
    }

    /**
     * With loadMore false the request restarts from offset 0; with true it reuses the offset left
     * by the last response.
     */
    private fun loadDoctors(loadMore: Boolean) {
        isLoadingMore = loadMore
        if (!loadMore) {
            offset = 0
        }
        val map = mutableMapOf<String, Any>()
        map["psize"] = AppConstants.DEFAULT_PAGE_SIZE
        map["skip"] = offset
        map["dis_id"] = diseaseId

        getViewModel().loadDoctorList(map)
    }

    private fun onDoctorList(bean: DoctorBean) {
        // For example, a response with skip 20 and psize 20 sets the next skip to 40.
        offset = bean.doctor.skip + bean.doctor.psize
        val doctors = bean.doctor.list

        if (isLoadingMore) {
            adapter.addData(doctors)
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            // Only an empty first page hides the recommend section.
            if (doctors.isNullOrEmpty()) {
                llRecommend.visibility = View.GONE
            }
            adapter.setList(doctors)
        }

        // A page shorter than the page size is treated as the last one, so load-more stops; a full
        // page leaves it enabled.
        if (doctors.size < AppConstants.DEFAULT_PAGE_SIZE) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
    }

    override fun getLayoutId() = com.telmebex.module_main.R.layout.fragment_disease

    override fun initData() {
        // The loading state covers the page until onDiseaseDetail calls showContent or onError
        // shows the error state.
        showLoading()
    }
}
