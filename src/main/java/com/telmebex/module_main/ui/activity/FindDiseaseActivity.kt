/*
 * Lets the user pick a body part from one list and pages through that body part's diseases in a
 * second list. Loading starts with fetchBodies. When the bodies arrive, the first one is selected
 * and its diseases load, and tapping another body reloads the diseases from the start. Each
 * disease request goes through loadDiseases, which records the mode in isLoadingMore and the
 * offset in skipCount. onDiseaseLoaded reads both when the diseases LiveData answers, and uses
 * them to append or replace. bodyId and bodyName hold the current selection and feed the request,
 * the tracking report and the detail link.
 */
package com.telmebex.module_main.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.BodyBean
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_main.adapter.ClassifyBodyAdapter
import com.telmebex.module_main.adapter.ClassifyDiseaseAdapter
import com.telmebex.module_main.databinding.ActivityFindDiseaseBinding
import com.telmebex.module_main.viewmodel.DiseaseViewModel

@Route(path = "/finddiseases/show")
class FindDiseaseActivity : BaseActivity<DiseaseViewModel, ActivityFindDiseaseBinding>() {

    /**
     * Offset of the next disease page. It is reset to 0 for a fresh load and set from the
     * response's skip + psize.
     */
    private var skipCount = 0
    /**
     * Mode of the latest disease request, read in onDiseaseLoaded to choose between appending and
     * replacing.
     */
    private var isLoadingMore = false
    private var bodyAdapter = ClassifyBodyAdapter()
    private var diseaseAdapter = ClassifyDiseaseAdapter()
    private var bodyId = ""
    private var bodyName = ""

    /**
     * An instance is handed to the layout binding in observeData; openSearch opens the search page
     * in disease mode.
     */
    inner class SearchHandler {
        fun openSearch() {
            Router.navigate(
                getActivityContext(),
                "yiyun://yiyunapp/searchhosordisease/show?searchType=user_search_disease"
            )
        }
    }

    // =================== 生命周期 ===================
    override fun getLayoutId(): Int = com.telmebex.module_main.R.layout.activity_find_diseases

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_find_disease))

        getBinding().bodyRecyclerView.apply {
            layoutManager = LinearLayoutManager(getActivityContext())
            bodyAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    onBodyItemClick(adapter, view, position)
                }
            }
            adapter = bodyAdapter
        }

        getBinding().diseaseRecyclerView.apply {
            layoutManager = LinearLayoutManager(getActivityContext())
            diseaseAdapter.apply {
                loadMoreModule.apply {
                    setOnLoadMoreListener {
                        onLoadMore()
                    }
                }
                setOnItemClickListener { adapter, view, position ->
                    onDiseaseItemClick(adapter, view, position)
                }
            }
            adapter = diseaseAdapter
        }
    }

    override fun initListener() {
        showLoading()
        getViewModel().fetchBodies()
    }

    override fun observeData() {
        getBinding().setClickHandler(SearchHandler())
        getViewModel().bodies.observe(this) { onBodyLoaded(it) }
        getViewModel().diseases.observe(this) { onDiseaseLoaded(it) }
    }

    // =================== 点击事件 ===================

    private fun onBodyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = bodyAdapter.data

        // Clears every other selection so only the tapped body is marked chosen.
        // notifyDataSetChanged redraws all rows because any of them may have changed.
        list.forEachIndexed { index, data ->
            data.isChoose = index == position
        }
        bodyAdapter.notifyDataSetChanged()
        bodyId = list[position].id
        bodyName = list[position].name
        // Uses the default false, so skipCount restarts at 0 and the new body's diseases replace
        // the old ones.
        loadDiseases()

    }

    private fun onLoadMore() {
        loadDiseases(true)
    }

    private fun onDiseaseItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = diseaseAdapter.data[position]
        BuriedTracker.reportLookupDisease(getActivityContext(), "shaixuanjibing", "${bodyName}/${item.name}")
        // position is the row index within the list loaded so far for bodyId, and it is passed to
        // the detail page together with the body id.
        Router.navigate(
            getActivityContext(),
            "yiyun://yiyunapp/diseasedetail/show?bodyID=${bodyId}&position=${position}")
    }

    // =================== 数据处理 ===================
    private fun onBodyLoaded(bean: BodyBean) {
        if (bean.body == null || bean.body.isEmpty()) {
            showEmpty()
        } else {
            showContent()
            // The first body starts selected, so the disease list has a body to load without a
            // tap.
            bean.body[0].isChoose = true
            this.bodyId = bean.body[0].id
            this.bodyName = bean.body[0].name
            bodyAdapter.setList(bean.body)
            loadDiseases()
        }
    }

    private fun onDiseaseLoaded(bean: DiseaseBean) {
        // The next offset is the page's skip plus its size; for example, skip 20 with psize 20
        // gives 40 for the next load-more.
        skipCount = bean.skip + bean.psize
        val list = bean.list
        if (isLoadingMore) {
            diseaseAdapter.addData(list)
            diseaseAdapter.loadMoreModule.loadMoreComplete()
        } else {
            if (list.isNullOrEmpty()) {
                // The empty view is set only on a fresh load; an empty page during load-more just
                // ends paging below.
                diseaseAdapter.setEmptyView(R.layout.loading_layout_empty)
            }
            diseaseAdapter.setList(list)
        }

        // 是否还有数据？
        if (list.size < AppConstants.DEFAULT_PAGE_SIZE) {
            // A page shorter than DEFAULT_PAGE_SIZE is taken as the last one. For example, if the
            // page size is 20, a 12-item page stops further load-more calls.
            diseaseAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    // =================== 网络请求 ===================

    private fun loadDiseases(isLoadingMore: Boolean = false) {
        this.isLoadingMore = isLoadingMore
        skipCount = if (isLoadingMore) skipCount else 0

        val options = mutableMapOf<String, Any>()
        options["psize"] = AppConstants.DEFAULT_PAGE_SIZE
        options["skip"] = skipCount
        options["body_id"] = this.bodyId

        getViewModel().fetchDiseases(options)
    }

    // =================== 错误处理 ===================

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        showError(message)
    }

    override fun onRetry() {
        super.onRetry()
        // Retry restarts from the bodies, so bodyId and bodyName go back to the first body and its
        // diseases load again.
        getViewModel().fetchBodies()
    }
}
