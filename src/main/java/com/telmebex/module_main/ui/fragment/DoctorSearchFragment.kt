/*
 * Shows a paged list of doctors matching a search keyword and a pro_id, with a separate
 * recommended-doctors block above it. newInstance packs the two strings into the arguments, and
 * initView(view, savedInstanceState) reads them back. The no-arg initView then wires the adapter's
 * load-more, builds the recommend sub view and the empty header, and starts both loads. Results
 * come back through the view model's two LiveData streams observed in initObserver. skipCount and
 * isLoadMore are shared between the request side and the result side, so each page is handled with
 * the flag of the most recent request.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_main.databinding.SearchDoctorFragmentBinding
import com.telmebex.module_main.ui.subview.DoctorRecommendSubView
import com.telmebex.module_main.viewmodel.DoctorSearchViewModel

class DoctorSearchFragment : BaseFragment<DoctorSearchViewModel, SearchDoctorFragmentBinding>() {

    companion object {
        fun newInstance(
            proId: String,
            searchContent: String
        ): DoctorSearchFragment {
            val fragment = DoctorSearchFragment()
            val args = Bundle()
            // These keys must match the ones read in initView.
            args.putString("pro_id", proId)
            args.putString("searchContent", searchContent)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Offset of the next page to request. It is reset to 0 on a fresh load and set from the
     * server's skip + psize after each page.
     */
    private var skipCount = 0
    /**
     * Remembered from the last loadDoctors call and handed to the view model with the result, so a
     * page is treated as appended or as replacing the list.
     */
    private var isLoadMore = false
    private var proId = ""
    private var searchContent = ""
    private lateinit var doctorRecommendSubView: DoctorRecommendSubView
    private val doctorAdapter: DoctorAdapter = DoctorAdapter(agentValue = "yishengsousuo")
    private lateinit var viewEmptyHeader: View

    /**
     * A fresh load (false) restarts at offset 0, while load-more keeps the offset left by the
     * previous page. The params go out in the order page size, skip, keywords, pro_id.
     */
    private fun loadDoctors(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        skipCount = if (isLoadMore) skipCount else 0
        val params: MutableMap<String, Any> = linkedMapOf(
            "psize" to AppConstants.DEFAULT_PAGE_SIZE,
            "skip" to skipCount,
            "keywords" to searchContent,
            "pro_id" to proId,
        )
        viewModel.loadDoctorList(params)
    }

    private fun handleDoctorPage(bean: DoctorBean) {
        showContent()
        // The next offset comes from the returned page: skip 20 with psize 20 gives 40 for the
        // following load-more.
        skipCount = bean.doctor.skip + bean.doctor.psize
        viewModel.handleDoctorResult(
            hostActivity,
            doctorRecommendSubView,
            viewEmptyHeader,
            bean,
            isLoadMore,
            doctorAdapter,
            searchContent,
        )
    }

    /**
     * 显示推荐医生列表
     */
    private fun showDoctorList(bean: DoctorBean) {
        doctorRecommendSubView.setData(bean.doctor.list)
        doctorRecommendSubView.show()
    }

    private fun onLoadMore() {
        loadDoctors(true)
    }

    override fun initObserver() {

        viewModel.doctorLiveData.observe(this) {
            handleDoctorPage(it)
        }

        viewModel.recommendLiveData.observe(this) {
            showDoctorList(it)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Fills the fields that loadDoctors sends as pro_id and keywords.
        proId = arguments?.getString("pro_id").toString()
        searchContent = arguments?.getString("searchContent").toString()
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(hostActivity)
            doctorAdapter.apply {
                loadMoreModule.setOnLoadMoreListener {
                    onLoadMore()
                }
                // Load-more is not triggered while the first page does not fill the screen.
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            }
            this.adapter = doctorAdapter
        }

        // doctorRecommendSubView and viewEmptyHeader are lateinit and passed to the view model
        // with every page, so they are built here before the two loads below can deliver results.
        doctorRecommendSubView = DoctorRecommendSubView(hostActivity)
        doctorRecommendSubView.inflate(binding.recyclerView)
        doctorRecommendSubView.setTitle("热门推荐")
        viewEmptyHeader = LayoutInflater.from(hostActivity).inflate(
            R.layout.loading_layout_search_empty_small,
            binding.recyclerView,
            false
        )
        //医生数据
        loadDoctors(false)
        //推荐医生
        viewModel.loadRecommendDoctors()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
    }

    /**
     * Retry restarts the doctor list from the first page; recommendations are not requested again.
     */
    override fun onRetry() {
        super.onRetry()
        loadDoctors(false)
    }

    override fun getLayoutId() = com.telmebex.module_main.R.layout.fragment_search_doctor
}
