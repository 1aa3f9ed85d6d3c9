/*
 * Shows the home page's departments as swipeable pages of ClassificationFragment. bindView keeps
 * the layout's binding and wires the more button. bindData then splits the departments into at
 * most two pages and hands them to ClassificationPagerAdapter. bindData reads the binding that
 * bindView sets, so bindView must run first.
 */
package com.telmebex.module_main.ui.subview

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.telmebex.module_common.bean.MainBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.core.ui.adapter.ClassificationPagerAdapter
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.SubviewMainClassificationBinding
import com.telmebex.module_main.ui.fragment.ClassificationFragment

/**
 * 首页科室分类
 */
class DepartmentClassificationSubView(
    private val fragmentActivity: FragmentActivity,
) :
    SubView<List<MainBean.Department>>(fragmentActivity) {

    private lateinit var mViewDataBinding: SubviewMainClassificationBinding

    override fun getLayoutId(): Int = R.layout.subview_main_classification

    override fun bindView(view: View) {
        mViewDataBinding = SubviewMainClassificationBinding.bind(view)
        //更多按钮
        mViewDataBinding.llMore.setOnClickListener { onMoreClick(this, it) }
    }

    override fun bindData(data: List<MainBean.Department>) {
        // With 14 departments, page one gets indices 0 to 9 and page two gets the 4 at index 10
        // and up. With 25, page two gets all 15 because no third page is ever made. An empty list
        // gives one empty page.
        val fragmentList = arrayListOf<ClassificationFragment>()
        if (data.size <= 10) {
            fragmentList.add(ClassificationFragment.newInstance(data as ArrayList<MainBean.Department>))
        } else if (data.size > 10) {
            //第一页
            val classificationFragment: ClassificationFragment =
                ClassificationFragment.newInstance(data.take(10) as ArrayList<MainBean.Department>)
            fragmentList.add(classificationFragment)

            //剩余列表
            val moreList = arrayListOf<MainBean.Department>()
            data.forEachIndexed { index, department ->
                if (index > 9) {
                    moreList.add(department)
                }
            }
            //第二页
            val moreClassificationFragment: ClassificationFragment =
                ClassificationFragment.newInstance(moreList)
            fragmentList.add(moreClassificationFragment)
        }
        // Set to the page count, which is 1 or 2, so every page falls within the offscreen limit.
        mViewDataBinding.viewPager.offscreenPageLimit = fragmentList.size

        val fragmentAdapter = ClassificationPagerAdapter(fragmentActivity, fragmentList)
        mViewDataBinding.viewPager.adapter = fragmentAdapter
    }


    /**
     * Reports the more-departments event first, then opens the section route, using the sub view's
     * context for both steps.
     */
    private fun onMoreClick(subView: DepartmentClassificationSubView, view: View) {
        //更多科室埋点
        BuriedTracker.reportIndexOther(subView.getContext(), "more", "keshi")
        Router.navigate(subView.getContext(), "/finddoctorsection/show")
    }
}
