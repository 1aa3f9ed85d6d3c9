/*
 * Four request functions each fill one LiveData. The screens observe these and pass each result
 * back into a bind function, together with their adapter and views. All three bind functions put
 * the page in place through bindPage. A new search, as opposed to a load-more, is reported to
 * BuriedTracker with a key that says whether anything matched. The adapters own the list data;
 * this class keeps none.
 */
package com.telmebex.module_main.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.constants.ApiPaths
import app.constants.AppConstants
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.HospitalBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_main.adapter.DiseaseAdapter
import com.telmebex.module_main.adapter.HospitalAdapter
import com.telmebex.module_main.databinding.ActivitySearchHosOrDiseaseBinding
import com.telmebex.module_main.ui.subview.DoctorRecommendSubView

/**
 * The searches: hospitals and diseases (SearchHosOrDiseaseActivity) and doctors
 * (DoctorSearchFragment). Each request fills its LiveData; a failure goes to handleError. The
 * bind functions put a page into its list: a new search replaces the list, a load-more appends,
 * and a page shorter than 20 ends the paging.
 */
class DoctorSearchViewModel : BaseViewModel() {

    val diseaseResult = MutableLiveData<DiseaseBean>()
    val hospitalResult = MutableLiveData<HospitalBean>()
    val doctorLiveData = MutableLiveData<DoctorBean>()
    val recommendLiveData = MutableLiveData<DoctorBean>()

    fun searchDisease(params: Map<String, Any>) = request(ApiGetRequest(ApiPaths.DISEASE_SEARCH_PATH).params(params), diseaseResult)

    fun searchHospital(params: Map<String, Any>) = request(ApiGetRequest(ApiPaths.HOSPITAL_LIST_PATH).params(params), hospitalResult)

    fun loadDoctorList(params: Map<String, Any>) = request(ApiGetRequest(ApiPaths.DOCTOR_SEARCH_PATH).params(params), doctorLiveData)

    /**
     * Always the first page (skip 0), so the recommended doctors are never paged.
     */
    fun loadRecommendDoctors() = request(ApiGetRequest(ApiPaths.DOCTOR_RECOMMEND_SEARCH_PATH).params(mapOf("psize" to AppConstants.DEFAULT_PAGE_SIZE, "skip" to 0)), recommendLiveData)

    fun bindDiseaseList(
        context: Context, binding: ActivitySearchHosOrDiseaseBinding, bean: DiseaseBean,
        isLoadMore: Boolean, adapter: DiseaseAdapter, keyword: String
    ) {
        // Ends any pull-to-refresh before the page is bound, for both a new search and a
        // load-more.
        binding.smartRefreshLayout.finishRefresh()
        bindPage(adapter, bean.list, isLoadMore)
        // Only new searches are reported; load-mores are not counted again.
        if (!isLoadMore) BuriedTracker.reportDiseaseSearch(context, resultKey(bean.list), keyword)
    }

    fun bindHospitalList(
        context: Context, binding: ActivitySearchHosOrDiseaseBinding, bean: HospitalBean,
        isLoadMore: Boolean, adapter: HospitalAdapter, keyword: String
    ) {
        binding.smartRefreshLayout.finishRefresh()
        bindPage(adapter, bean.hospital.list, isLoadMore)
        if (!isLoadMore) BuriedTracker.reportHospitalSearch(context, resultKey(bean.hospital.list), keyword)
    }

    /**
     * No match puts [emptyHeader] above the list and shows the recommended doctors under it.
     */
    fun handleDoctorResult(
        context: Context, recommend: DoctorRecommendSubView, emptyHeader: View, bean: DoctorBean,
        isLoadMore: Boolean, adapter: DoctorAdapter, searchContent: String
    ) {
        val list = bean.doctor.list
        // The 0 suppresses the empty layout, because an empty doctor search shows emptyHeader and
        // the recommended doctors instead.
        bindPage(adapter, list, isLoadMore, 0)
        if (isLoadMore) return
        if (list.isEmpty()) {
            adapter.setHeaderView(emptyHeader)
            recommend.show()
        } else {
            // Removes a header left by an earlier empty search once a later search finds doctors.
            adapter.removeHeaderView(emptyHeader)
        }
        BuriedTracker.reportDoctorSearch(context, resultKey(list), searchContent)
    }

    private fun resultKey(list: List<*>) =
        if (list.isEmpty()) BuriedTracker.keywordNoResult else BuriedTracker.keywordWithResult

    /**
     * A load-more appends and ends that load; a new search replaces the list, first setting
     * emptyView when the list is empty and the layout is not 0. Any page below DEFAULT_PAGE_SIZE,
     * say 7 items, then calls loadMoreEnd. A full load-more page calls only loadMoreComplete,
     * which lets the next load happen.
     */
    private fun <T> bindPage(adapter: BaseQuickAdapter<T, *>, list: MutableList<T>, isLoadMore: Boolean, emptyView: Int = R.layout.loading_layout_search_empty) {
        if (isLoadMore) {
            adapter.addData(list)
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            if (list.isEmpty() && emptyView != 0) adapter.setEmptyView(emptyView)
            adapter.setList(list)
        }
        if (list.size < AppConstants.DEFAULT_PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd()
    }
}
