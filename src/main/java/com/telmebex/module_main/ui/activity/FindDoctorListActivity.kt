/*
 * Lists the doctors of a department page by page, with two filter chips above the list for sort
 * order and department. fetchDoctors builds the request from skip, deptId and orderMethod. The
 * result observer either replaces the list or appends to it, moves skip to the next offset and
 * ends paging on a short page. Tapping a chip opens a popup anchored to it; the chosen option
 * updates the chip label and the matching field, then autoRefresh reloads from the first page.
 * Refresh, retry and the initial load all start at skip 0.
 */
package com.telmebex.module_main.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.FilterBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_main.adapter.DoctorFilterAdapter
import com.telmebex.module_main.databinding.BaseFilterDoctorBinding
import com.telmebex.module_main.ui.pop.DoctorFilterPopup
import com.telmebex.module_main.viewmodel.DoctorViewModel
import kotlin.jvm.JvmField
import com.lxj.xpopup.interfaces.SimpleCallback

@Route(path = "/finddoctorlist/show")
class FindDoctorListActivity : BaseActivity<DoctorViewModel, BaseFilterDoctorBinding>() {

    /**
     * Offset of the next page, set from the server's skip plus psize after each result, e.g. skip
     * 20 and psize 10 give 30.
     */
    private var skip = 0

    /**
     * Overwritten in initView(savedInstanceState) from the "secondDepartID" extra and later by the
     * department filter.
     */
    @Autowired
    @JvmField
    var deptId = ""

    @Autowired
    @JvmField
    var departName = ""

    /**
     * Sent as order_method; starts at "1" and is replaced by the key chosen in the order popup.
     */
    private var orderMethod = "1"

    /**
     * Records whether the pending request is a load-more, so the observer knows to append instead
     * of replace.
     */
    private var isLoadingMore = false

    private val filterAdapter = DoctorFilterAdapter()

    private val doctorAdapter = DoctorAdapter(agentValue = "zhaoyisheng")

    /**
     * Key of the chip last tapped; onFilterChosen picks the field to update by this, not by its
     * key argument.
     */
    private var filterKey = ""

    override fun getLayoutId() = com.telmebex.module_main.R.layout.activity_find_doctor_list

    override fun initView() {
        initToolbar()
        fetchDoctors()
        filterAdapter.setList(
            arrayOf(
                FilterBean("order", getString(R.string.str_comprehensive_ranking)),
                FilterBean("depart", departName)
            ).toList()
        )
    }

    private fun fetchDoctors(loadMore: Boolean = false) {
        isLoadingMore = loadMore
        // skip is reset to 0 for a fresh load and kept for load-more, so a refresh always starts
        // at the first page.
        skip = if (!isLoadingMore) 0 else skip
        val params = LinkedHashMap<String, Any>()
        params["psize"] = AppConstants.DEFAULT_PAGE_SIZE
        params["skip"] = skip
        params["dept_id"] = deptId
        params["order_method"] = orderMethod
        // The LinkedHashMap keeps the parameters in insertion order.
        viewModel.requestDoctorList(params)
    }

    override fun observeData() {
        viewModel.doctorListData.observe(this) {
            showContent()
            binding.smartRefreshLayout.finishRefresh()
            skip = it.doctor.skip + it.doctor.psize
            val list = it.doctor.list
            if (isLoadingMore) {
                doctorAdapter.addData(list)
                doctorAdapter.loadMoreModule.loadMoreComplete()
            } else {
                // The empty view is set only for a fresh load with no results.
                if (list.isNullOrEmpty()) doctorAdapter.setEmptyView(R.layout.loading_layout_empty)
                doctorAdapter.setList(list)
            }
            // A page shorter than DEFAULT_PAGE_SIZE, e.g. 7 of 10, means no more pages, so
            // load-more is switched off.
            if (list.size < AppConstants.DEFAULT_PAGE_SIZE) doctorAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_find_doctor))
        deptId = intent.getStringExtra("secondDepartID").toString()
        departName = intent.getStringExtra("departName").toString()
        binding.filterRecyclerView.apply {
            layoutManager = GridLayoutManager(activityContext, 2)
            filterAdapter.apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = this.data[position]
                    filterKey = item.key
                    val popupView = DoctorFilterPopup(
                        activityContext,
                        item.key,
                        if (item.key == "depart") deptId else orderMethod
                    )
                    popupView.setChooseOption(object : DoctorFilterPopup.DoctorFilterChooseListener {
                        override fun onChoose(key: String, value: String) {
                            onFilterChosen(key, item, value, position)
                        }
                    })
                    XPopup.Builder(activityContext)
                        .atView(view)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView?) {
                                // Highlights the chip only while its popup is shown.
                                item.is_selected = true
                                filterAdapter.notifyItemChanged(position)
                            }

                            override fun onDismiss(popupView: BasePopupView?) {
                                item.is_selected = false
                                filterAdapter.notifyItemChanged(position)
                            }
                        })
                        .isClickThrough(true)
                        .asCustom(popupView)
                        .show()
                }
            }
            adapter = filterAdapter
        }
        binding.doctorRecyclerView.apply {
            layoutManager = LinearLayoutManager(activityContext)
            doctorAdapter.loadMoreModule.setOnLoadMoreListener {
                // Loads the next page from the current skip, appending to the list.
                fetchDoctors(true)
            }
            adapter = doctorAdapter
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            fetchDoctors()
        }
    }

    private fun onFilterChosen(key: String, item: FilterBean, value: String, position: Int) {
        when (filterKey) {
            "order" -> {
                orderMethod = key
                // An empty key means no filter, so the label falls back to the default text, e.g.
                // the comprehensive ranking label for the order chip.
                item.value = if (key.isEmpty()) getString(R.string.str_comprehensive_ranking) else value
            }
            "depart" -> {
                deptId = key
                // Clearing the department filter sends an empty dept_id on the next request.
                item.value = if (key.isEmpty()) getString(R.string.str_section) else value
            }
        }
        filterAdapter.notifyItemChanged(position)
        // autoRefresh starts the refresh listener, which calls fetchDoctors() from the first page
        // with the new filters.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        showError(msg)
        // Stops the refresh spinner after a failed request.
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun onRetry() {
        super.onRetry()
        // Retry always reloads from the first page.
        fetchDoctors()
    }
}
