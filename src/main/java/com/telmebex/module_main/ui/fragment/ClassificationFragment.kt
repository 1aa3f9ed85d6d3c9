/*
 * Shows a five-column grid of departments passed in through the fragment arguments, and opens a
 * doctor list for the tapped one. newInstance stores the list under the "departmentList" key, and
 * initView reads it back under the same key and hands it to the adapter. A tap reports a tracking
 * event before routing with that department's id and name.
 */
package com.telmebex.module_main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.base.BaseFragment
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.ClassificationAdapter
import com.telmebex.module_main.databinding.FragmentClassificationBinding

class ClassificationFragment : BaseFragment<BaseViewModel, FragmentClassificationBinding>() {
    private val adapter = ClassificationAdapter()

    companion object {
        // The departments must be Parcelable because they travel in the arguments Bundle, which
        // Android keeps when it recreates the fragment.
        fun newInstance(departmentList: ArrayList<MainBean.Department>): ClassificationFragment {
            val fragment = ClassificationFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("departmentList", departmentList)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun initListener() {}

    private fun onDepartmentClick(_adapter: BaseQuickAdapter<*, *>, _view: View, position: Int) {
        // Reads from the adapter's own data, so position indexes the list set in initView.
        val bean = adapter.data[position]
        BuriedTracker.reportIndexOther(adapter.context, "keshi", bean.name)
        // Both the department id and its name go into the route's query string.
        Router.navigate(getHostActivity(), "yiyun://yiyunapp/finddoctorlist/show?secondDepartID=${bean.id}&departName=${bean.name}")
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        val departmentList = arguments?.getParcelableArrayList<MainBean.Department>("departmentList")
        // Five items per row.
        getBinding().recyclerView.layoutManager = GridLayoutManager(getHostActivity(), 5)

        adapter.setList(departmentList)
        adapter.setOnItemClickListener { _adapter, _view, position ->
            onDepartmentClick(_adapter, _view, position)
        }
        getBinding().recyclerView.adapter = adapter
    }

    override fun getLayoutId() = R.layout.fragment_classification

    override fun initData() {}
}
