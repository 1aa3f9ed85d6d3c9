/*
 * Shows a search screen for either hospitals or diseases, chosen by the "searchType" intent extra,
 * with a tag list of past queries above a paged result list. initView picks the adapter, hint and
 * stored history text for the chosen type; initData parses that history and wires the tag clicks
 * and text watcher, so it relies on historyJson being set first. A submitted or tapped query goes
 * through loadSearchPage to the view model, whose LiveData results come back in observeData,
 * advance the paging offset and bind the list. History is written back on every pause and on
 * destroy.
 */
package com.telmebex.module_main.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.History
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.FlowTagAdapter
import com.telmebex.module_common.utils.EmojiInputFilter
import com.telmebex.module_common.utils.GsonProvider
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.NetworkUtils
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.ClearEditText
import com.telmebex.module_main.adapter.DiseaseAdapter
import com.telmebex.module_main.adapter.HospitalAdapter
import com.telmebex.module_main.databinding.ActivitySearchHosOrDiseaseBinding
import com.telmebex.module_main.viewmodel.DoctorSearchViewModel
import kotlin.jvm.JvmField

@Route(path = "/searchhosordisease/show")
class SearchHosOrDiseaseActivity : BaseActivity<DoctorSearchViewModel, ActivitySearchHosOrDiseaseBinding>() {

    /**
     * Created in initData over searchHistory itself, so changes to that list only show after
     * notifyDataChanged.
     */
    private lateinit var searchHistoryAdapter: FlowTagAdapter
    private lateinit var etSearch: ClearEditText
    /**
     * Offset sent as "skip" in the next request; reset to 0 for a new search and advanced by each
     * response.
     */
    private var skip: Int = 0
    /**
     * Set by loadSearchPage and read by the result observers, so a response is bound with the flag
     * of the request that last went out.
     */
    private var isLoadMore: Boolean = false

    private val diseaseAdapter = DiseaseAdapter()

    private val hospitalAdapter = HospitalAdapter()

    /**
     * Overwritten in initView from the intent extra, so the value injected here is not the one
     * used.
     */
    @Autowired
    @JvmField
    var searchType: String = ""

    private var searchHint: String = ""

    private var historyJson:String=""

    /**
     * Newest query first, capped at 10 entries by onSearchClick.
     */
    private var searchHistory = ArrayList<String>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // historyJson is the JSON text of the stored list. If the parse result is null, history
        // starts empty.
        searchHistory =
            GsonProvider.gson.fromJson(historyJson, History::class.java) ?: ArrayList()
        searchHistoryAdapter = FlowTagAdapter(searchHistory, activityContext)
        updateHistoryVisibility()
        val tagFlowLayout = binding.flHistory
        tagFlowLayout.adapter = searchHistoryAdapter
        // Re-runs a tapped query and moves it to the front of the history; for example, tapping
        // the third tag reports "d3".
        tagFlowLayout.setOnTagClickListener { view, position, _ ->
            val item = searchHistory[position]
            etSearch.setText(item)
            etSearch.setSelection(item.length)
            keyword = item
            searchHistory.removeAt(position)
            searchHistory.add(0, item)
            searchHistoryAdapter.notifyDataChanged()
            loadSearchPage(false)
            if (searchType == "user_search_hospital") {
                BuriedTracker.reportHospitalSearch(
                    activityContext,
                    "lishisousuo",
                    "d" + (position + 1)
                )
            } else if (searchType == "user_search_disease") {
                BuriedTracker.reportDiseaseSearch(
                    activityContext,
                    "lishisousuo",
                    "d" + (position + 1)
                )
            }
            // Returning true marks the click as handled.
            return@setOnTagClickListener true
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box empties the result list and brings back the history panel (when
                // it has entries); any other edit hides both until a search is submitted.
                if (s.isNullOrEmpty()) {
                    updateHistoryVisibility()
                    binding.smartRefreshLayout.visibility = View.GONE
                    if (searchType == "user_search_disease") {
                        if (diseaseAdapter.data.isNotEmpty()) {
                            diseaseAdapter.setList(ArrayList())
                            diseaseAdapter.notifyDataSetChanged()
                        }
                    } else if (searchType == "user_search_hospital") {
                        if (hospitalAdapter.data.isNotEmpty()) {
                            hospitalAdapter.setList(ArrayList())
                            hospitalAdapter.notifyDataSetChanged()
                        }
                    }

                } else {
                    binding.clHistory.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun observeData() {
        binding.setPresenter(SearchHosOrDiseasePresenter())
        viewModel.diseaseResult.observe(this) { diseaseBean ->
            showContent()
            // Next offset is this page's start plus its size, e.g. skip 20 with psize 20 gives 40
            // for the following load-more.
            skip = diseaseBean.skip + diseaseBean.psize
            viewModel.bindDiseaseList(
                activityContext,
                binding,
                diseaseBean,
                isLoadMore,
                diseaseAdapter,
                keyword
            )
        }
        viewModel.hospitalResult.observe(this) { hospitalBean ->
            showContent()
            skip = hospitalBean.hospital.skip + hospitalBean.hospital.psize
            viewModel.bindHospitalList(
                activityContext,
                binding,
                hospitalBean,
                isLoadMore,
                hospitalAdapter,
                keyword
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBarBinding.ivAction.visibility = View.GONE
        etSearch = binding.etSearch
        etSearch.filters = arrayOf<InputFilter>(EmojiInputFilter(), InputFilter.LengthFilter(20))
        etSearch.postDelayed({ openKeyboard(etSearch) }, 500)
        // If the extra is missing, toString gives the text "null", which matches neither branch
        // below, so no adapter, hint or history source is set.
        searchType = intent.getStringExtra("searchType").toString()
        binding.smartRefreshLayout.setEnableRefresh(false)
        if (searchType == "user_search_hospital") {
            binding.smartRefreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.color_F4F5F7))
            searchHint = getString(R.string.str_search_hospital_hint)
            historyJson = AppDomainManager.instance.hospitalHistory
            val rv = binding.rvSearch
            // Load-more requests the next page with the stored skip; turning off
            // isEnableLoadMoreIfNotFullPage stops it firing when the first page doesn't fill the
            // list.
            hospitalAdapter.loadMoreModule.setOnLoadMoreListener {
                loadSearchPage(true)
            }
            hospitalAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

            hospitalAdapter.setOnItemClickListener { adapter, view, position ->
                val item = hospitalAdapter.data[position]
                BuriedTracker.reportHospitalSearch(
                    activityContext,
                    "chakan",
                    "d" + (position + 1)
                )
                // Opens the hospital detail page by the tapped item's id.
                Router.navigate(activityContext, "yiyun://yiyunapp/hospitaldetail/show?hosID=${item.id}&agentEvent=yiyuan_sousuo")
            }
            rv.adapter = hospitalAdapter
        } else if (searchType == "user_search_disease") {
            binding.smartRefreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.white))
            searchHint = getString(R.string.str_search_diseases_hint)
            historyJson = AppDomainManager.instance.diseaseHistory
            val rv = binding.rvSearch
            diseaseAdapter.loadMoreModule.setOnLoadMoreListener {
                loadSearchPage(true)
            }
            diseaseAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

            diseaseAdapter.setOnItemClickListener { adapter, view, position ->
                val item = diseaseAdapter.data[position]
                BuriedTracker.reportDiseaseSearch(
                    activityContext,
                    "chakan",
                    "d" + (position + 1)
                )
                // Opens the disease detail page with the item's id and name in the query string.
                Router.navigate(activityContext, "yiyun://yiyunapp/diseasedetail/show?disID=${item.id}&disName=${item.name}")
            }
            rv.adapter = diseaseAdapter
        }
        etSearch.setHint(searchHint)
        binding.rvSearch.layoutManager = LinearLayoutManager(activityContext)
    }

    inner class SearchHosOrDiseasePresenter {
        fun onBackClick() {
            finish()
        }

        /**
         * Empties the history in memory, in the tag view and in storage for the current type, then
         * hides the panel.
         */
        fun onClearHistoryClick() {
            if (searchHistory.isEmpty()) return
            searchHistory.clear()
            searchHistoryAdapter.notifyDataChanged()
            AppDomainManager.instance.clearHistory(searchType)
            updateHistoryVisibility()
        }

        fun onSearchClick() {
            // keyword is set before the blank check, so a blank submit still replaces it even
            // though no request is sent.
            keyword = etSearch.text.toString()
            if (etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入内容")
                return
            }
            // Drops an earlier copy of the same query so it appears once, at the front. With 10
            // entries and a new query the list briefly holds 11 and the oldest is removed.
            val index = searchHistory.indexOfLast {
                keyword == it
            }
            if (index != -1) {
                searchHistory.removeAt(index)
            }
            searchHistory.add(0, keyword)
            if (searchHistory.size > 10) {
                searchHistory.removeLast()
            }
            searchHistoryAdapter.notifyDataChanged()
            loadSearchPage(false)
        }
    }

    /**
     * Last submitted or tapped query; passed to the bind calls along with each result.
     */
    private var keyword: String = ""
    /**
     * isLoadMore true keeps the current offset for the next page; false starts a fresh search at
     * skip 0. Either way the keywords are read from the box, not from keyword.
     */
    private fun loadSearchPage(isLoadMore: Boolean) {
        // The first search after editing switches the screen from history to results.
        if (binding.smartRefreshLayout.visibility == View.GONE) {
            binding.clHistory.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
        }
        this.isLoadMore = isLoadMore
        skip = if (isLoadMore) skip else 0
        val data = mutableMapOf<String, Any>()
        data["psize"] = AppConstants.DEFAULT_PAGE_SIZE
        data["skip"] = skip
        data["keywords"] = etSearch.text.toString()
        if (searchType == "user_search_disease") {
            viewModel.searchDisease(data)
        } else if (searchType == "user_search_hospital") {
            viewModel.searchHospital(data)
        }
    }

    private fun updateHistoryVisibility() {
        if (searchHistory.isEmpty()) {
            binding.clHistory.visibility = View.GONE
        } else {
            binding.clHistory.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return com.telmebex.module_main.R.layout.activity_searchhosordisease
    }

    /**
     * A toast is shown only when the device is offline; the refresh indicator is stopped in every
     * case.
     */
    override fun onError(code: Int, msg: String?) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show("网络错误，请稍后再试")
        }
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * History is saved under the current search type as JSON, the same form initData parses.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppDomainManager.instance.saveHistory(searchType,GsonProvider.gson.toJson(searchHistory))
    }

    override fun onPause() {
        super.onPause()
        AppDomainManager.instance.saveHistory(searchType,GsonProvider.gson.toJson(searchHistory))
    }
}
