/*
 * Requests the departments once through DoctorViewModel and lists the first level on the left.
 * Choosing one marks it through isChoose and fills the right list with its sub departments. When
 * the data arrives, the first department is chosen. Tapping a sub department opens the doctor list
 * with its id and name in the route's query.
 */
package com.telmebex.module_main.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.telmebex.module_common.R
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_main.adapter.DepartmentAdapter1
import com.telmebex.module_main.adapter.DepartmentAdapter2
import com.telmebex.module_main.databinding.FindDoctorSectionBinding
import com.telmebex.module_main.viewmodel.DoctorViewModel

/**
 * The departments: first level on the left, the chosen one's departments on the right; a
 * department opens its doctor list.
 */
@Route(path = "/finddoctorsection/show")
class FindDoctorSectionActivity : BaseActivity<DoctorViewModel, FindDoctorSectionBinding>() {

    private val primaryAdapter = DepartmentAdapter1()
    private val subAdapter = DepartmentAdapter2()

    override fun getLayoutId() = com.telmebex.module_main.R.layout.activity_find_doctor_section

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_find_doctor))
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.firstRecyclerView.adapter = primaryAdapter
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.secondRecyclerView.adapter = subAdapter
        primaryAdapter.setOnItemClickListener { _, _, position -> choose(position) }
        subAdapter.setOnItemClickListener { _, _, position ->
            val sub = subAdapter.data[position]
            // The id and name go into the query exactly as they are.
            Router.navigate(this, "/finddoctorlist/show?secondDepartID=${sub.id}&departName=${sub.name}")
        }
    }

    override fun observeData() {
        viewModel.departmentData.observe(this) {
            showContent()
            primaryAdapter.setList(it.department)
            // An empty result leaves the right list unchanged, since data[0] would not exist.
            if (it.department.isNotEmpty()) choose(0)
        }
    }

    override fun initData() {
        showLoading()
        viewModel.requestDepartments()
    }

    override fun onError(code: Int, msg: String?) {
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        // Unlike initData, this does not show the loading view first.
        viewModel.requestDepartments()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun choose(position: Int) {
        // Exactly one department ends up with isChoose set. The old and new choice both change, so
        // the whole list is refreshed.
        primaryAdapter.data.forEachIndexed { index, department -> department.isChoose = index == position }
        primaryAdapter.notifyDataSetChanged()
        subAdapter.setList(primaryAdapter.data[position].sub)
    }
}
