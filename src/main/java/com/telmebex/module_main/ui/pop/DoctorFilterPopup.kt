/*
 * Drop-down filter popup with two modes picked by filterKey: "order" shows a two-entry sort list,
 * and "depart" shows a primary/secondary department picker loaded from the department list
 * endpoint. filterID marks the current choice. In sort mode it is compared with the sort keys, and
 * in department mode with the sub-department ids; the primary that holds the match is preselected
 * and its subs are shown. Choosing a sort entry or a sub-department reports it, hands a key/value
 * pair to the listener, and dismisses the popup. Clicking a primary only swaps the sub list and
 * records its name. Any other filterKey leaves both layouts as the layout file defines them.
 */
package com.telmebex.module_main.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.impl.PartShadowPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.telmebex.module_common.bean.DepartmentBean
import com.telmebex.module_common.bean.SortBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.ui.adapter.FilterSortAdapter
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.DepartmentAdapter1
import com.telmebex.module_main.adapter.DepartmentAdapter2
import com.telmebex.module_main.databinding.PopDoctorFilterBinding
import http.HttpManager
import callback.ResponseCallback

class DoctorFilterPopup(
    val mContext: Context,
    val filterKey: String,
    val filterID: String = ""
) : PartShadowPopupView(mContext) {

    private lateinit var viewBinding: PopDoctorFilterBinding
    private var chooseListener: DoctorFilterChooseListener? = null
    /**
     * sortAdapter is used only in "order" mode; primaryAdapter and subAdapter only in "depart"
     * mode.
     */
    private val sortAdapter = FilterSortAdapter()

    //科室一级菜单
    private var primaryAdapter = DepartmentAdapter1()

    //科室二级菜单
    private var subAdapter = DepartmentAdapter2()

    /**
     * Name of the primary department currently open. It is joined with the sub name as
     * "primary/sub" in the report, and stays empty until a primary is clicked or preselected.
     */
    private var selectedDepartment = ""

    interface DoctorFilterChooseListener {
        fun onChoose(key: String, value: String)
    }

    /**
     * Emits the sub-department's id as text plus its name; the primary is not part of the emitted
     * pair.
     */
    private fun onSubItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val department = subAdapter.data[position]
        BuriedTracker.reportFindDoctor(
            mContext,
            "xuanzekeshi",
            "${selectedDepartment}/${department.name}"
        )
        chooseListener?.onChoose(department.id.toString(), department.name)
        dismiss()
    }

    /**
     * Emits the entry's key and value. The report labels position 0 with one value and every other
     * position with the second, matching the two-entry list built in onCreate.
     */
    private fun onSortItemClick(
        sortList: List<SortBean>,
        adapter: BaseQuickAdapter<*, *>,
        v: View,
        position: Int
    ) {
        val value = sortList[position].value
        val key = sortList[position].key
        BuriedTracker.reportFindDoctor(
            mContext,
            "zonghepaixu",
            if (position == 0) "zonghepaixu" else "jiezhenliang"
        )
        chooseListener?.onChoose(key, value)
        dismiss()
    }

    private fun onDepartmentClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Single choice: only the clicked primary is marked, so the whole list is redrawn.
        primaryAdapter.data.forEachIndexed { index, department ->
            department.isChoose = position == index
        }
        primaryAdapter.notifyDataSetChanged()
        //记录选择的科室
        selectedDepartment = primaryAdapter.data[position].name
        // Opening a primary emits nothing and keeps the popup open; only a sub click closes it.
        val subList = primaryAdapter.data[position].sub
        subAdapter.setList(subList)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        viewBinding = PopDoctorFilterBinding.bind(getPopupImplView())
        // Each mode shows one of the two layouts and hides the other.
        when (filterKey) {
            "order" -> {
                viewBinding.departLayout.isVisible = true
                viewBinding.filterLayout.isVisible = false

                val sortList = mutableListOf(
                    SortBean("1", "综合排序"), SortBean("2", "接诊量")
                )

                // Marks the entry whose key equals filterID, so "2" selects the second entry. An
                // empty filterID matches nothing, and the first entry is selected just below.
                sortList.forEach {
                    it.is_selected = it.key == filterID
                }
                if (filterID.isEmpty()) {
                    sortList[0].is_selected = true
                }

                viewBinding.departRecycler2.apply {
                    layoutManager = LinearLayoutManager(mContext)

                    sortAdapter.apply {
                        setList(sortList)
                        setOnItemClickListener { adapter, view, position ->
                            onSortItemClick(sortList, adapter, view, position)
                        }
                    }
                    this.adapter = sortAdapter
                }
            }

            "depart" -> {
                viewBinding.departLayout.isVisible = false
                viewBinding.filterLayout.isVisible = true
                viewBinding.filterRecycler.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    primaryAdapter.setOnItemClickListener { adapter, view, position ->
                        onDepartmentClick(adapter, view, position)

                    }
                    this.adapter = primaryAdapter
                }
                viewBinding.departRecycler1.apply {
                    layoutManager = LinearLayoutManager(mContext)
                    subAdapter.setOnItemClickListener { adapter, view, position ->
                        onSubItemClick(adapter, view, position)
                    }
                    this.adapter = subAdapter
                }
                //请求科室列表
                HttpManager
                    .request(ApiGetRequest("Api/appointment/department/list"))
                    .execute(object : ResponseCallback<DepartmentBean>() {
                        override fun onFailure(code: Int, msg: String?) {
                            ToastUtils.show(msg)
                        }

                        override fun onSuccess(data: DepartmentBean) {
                            if (data.department.isNotEmpty()) {
                                val primaryDepart = data.department
                                // A primary and its sub are both marked when the sub's id text
                                // equals filterID, so an empty filterID marks nothing.
                                primaryDepart.forEach { department ->
                                    department.sub.forEach {
                                        if (it.id.toString() == filterID) {
                                            department.isChoose = true
                                            it.isChoose = true
                                        }
                                    }
                                }
                                primaryAdapter.setList(primaryDepart)
                                //记录选择的科室
                                val chooseDepartment = primaryDepart.firstOrNull { it.isChoose }
                                selectedDepartment = chooseDepartment?.name.toString()
                                val subList = chooseDepartment?.sub
                                subAdapter.setList(subList)
                            } else {
                                // An empty department list shows a notice and closes the popup.
                                ToastUtils.show("暂无数据")
                                dismiss()
                            }
                        }

                    })
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_doctor_filter
    }

    override fun getPopupHeight(): Int {
        // 0 for "order"; otherwise 55 percent of the screen height, so 2000 gives 1100.
        return if (filterKey == "order") 0 else (XPopupUtils.getScreenHeight(context) * 0.55f).toInt()
    }


    /**
     * Each call replaces the listener; with null, choices are still reported but not passed on.
     */
    fun setChooseOption(listener: DoctorFilterChooseListener?) {
        this.chooseListener = listener
    }
}
