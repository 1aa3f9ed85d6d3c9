/*
 * A five-column grid of departments that always ends in a "more departments" tile. bindData keeps
 * at most the first nine departments and appends a built entry with id -99. The grid therefore
 * shows between one and ten tiles. A tap on the -99 entry reports under "defkey" and opens the
 * department list page. A tap on any other entry reports its name under "keshi" and opens the
 * doctor list for that department.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.YyGhSectionAdapter
import com.telmebex.module_main.databinding.YyghSectionBinding

class MainYyGhSectionSubView(context: Context) :
    SubView<List<MainBean.Department>>(context) {

    private lateinit var binding: YyghSectionBinding

    private val sectionAdapter = YyGhSectionAdapter()

    /**
     * The sectionAdapter argument is the same object as the field. Its data and context supply the
     * tapped department and the context used for reporting and routing.
     */
    private fun onSectionItemClick(
        sectionAdapter: YyGhSectionAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val department = sectionAdapter.data[position]
        // id -99 is the trailing "more departments" entry added in bindData
        if (department.id == -99) {
            BuriedTracker.reportIndexOther(sectionAdapter.context, "defkey", "zhaoyisheng")
            Router.navigate(sectionAdapter.context, "/finddoctorsection/show")
        } else {
            BuriedTracker.reportIndexOther(
                sectionAdapter.context,
                "keshi",
                department.name
            )
            // Both the department id and the name go into the query string as they are.
            Router.navigate(
                sectionAdapter.context,
                "yiyun://yiyunapp/finddoctorlist/show?secondDepartID=${department.id}&departName=${department.name}"
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.subview_main_yygh_section
    }

    override fun bindView(view: View) {
        binding = YyghSectionBinding.bind(view)
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(recyclerView.context, 5)
        // Set once here. The handler reads sectionAdapter.data at click time, so later bindData
        // calls need no new listener.
        sectionAdapter.setOnItemClickListener { adapter, v, position ->
            onSectionItemClick(sectionAdapter, adapter, v, position)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = sectionAdapter
    }

    override fun bindData(data: List<MainBean.Department>) {
        var newData = mutableListOf<MainBean.Department>()
        // Twelve departments keep the first nine, and the "more" tile makes ten. Four departments
        // give five tiles, and an empty list gives just the "more" tile.
        if (data.size > 9) {
            newData = data.take(9) as MutableList<MainBean.Department>
        } else {
            newData.addAll(data)
        }
        // The "more" tile takes its icon from the common module's resources and its label from the
        // literal below. Its id of -99 is what onSectionItemClick checks for.
        newData.add(
            MainBean.Department(
                -99,
                0,
                com.telmebex.module_common.R.mipmap.icon_more_depart,
                null,
                "更多科室",
                10,
                null
            )
        )
        sectionAdapter.setList(newData)
    }

}
