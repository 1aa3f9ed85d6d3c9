/*
 * Reads the extras in initView. initData then takes one of two paths: it shows a single disease
 * taken from the extras, or it loads the body part's diseases through DiseaseViewModel.diseases
 * one page after another. Once the list is complete, showDiseases builds the pager and the tab
 * strip. diseaseList, bodyId and position are shared by the page loader, both adapters and the
 * chooser. A retry clears the list and loads again from the start.
 */
package com.telmebex.module_main.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.ActivityDiseaseDetailBinding
import com.telmebex.module_main.ui.fragment.DiseaseFragment
import com.telmebex.module_main.ui.pop.DiseasePop
import com.telmebex.module_main.viewmodel.DiseaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * One DiseaseFragment page per disease under a tab strip. From find diseases (bodyID, position):
 * the body part's diseases, that one selected, and "more" opens the chooser. From the disease
 * search (disID, disName): that disease alone.
 */
@Route(path = "/diseasedetail/show")
class DiseaseDetailActivity : BaseActivity<DiseaseViewModel, ActivityDiseaseDetailBinding>() {

    /**
     * The adapters read this list by index, so it is complete before showDiseases runs. Only
     * onRetry empties it.
     */
    private val diseaseList = mutableListOf<DiseaseBean.DiseaseBeanItem>()
    /**
     * An empty value marks the single-disease path in initData, and DiseaseFragment is told about
     * it as well.
     */
    private var bodyId = ""
    private var position = 0

    override fun getLayoutId(): Int = R.layout.activity_disease_detail

    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_disease_detail))
        bodyId = intent.getStringExtra("bodyID") ?: ""
        // The tab to open arrives as a string; a missing value or one that is not a number opens
        // tab 0.
        position = intent.getStringExtra("position")?.toIntOrNull() ?: 0
        getBinding().moreIcon.setOnClickListener { onMoreClick() }
    }

    override fun observeData() {
        getViewModel().diseases.observe(this) { onDiseasesLoaded(it) }
    }

    override fun initData() {
        if (bodyId.isEmpty()) {
            // A missing id or name becomes an empty string. No chooser applies here, so the more
            // icon is hidden.
            diseaseList.add(DiseaseBean.DiseaseBeanItem(intent.getStringExtra("disID") ?: "", intent.getStringExtra("disName") ?: ""))
            getBinding().moreIcon.visibility = View.GONE
            showDiseases()
        } else {
            loadDiseases()
        }
    }

    private fun onMoreClick() {
        val pop = DiseasePop(this, bodyId)
        pop.setChooseOption(object : DiseasePop.DiseaseChooseListener {
            override fun onChoose(value: String) {
                // The chooser's value must be the tab index as a decimal string.
                getBinding().viewPager.currentItem = value.toInt()
            }
        })
        XPopup.Builder(this).asCustom(pop).show()
    }

    private fun loadDiseases() {
        // skip is the number of diseases already held, so each page continues where the last one
        // stopped: after two full pages of 50 the next request asks for skip 100.
        getViewModel().fetchDiseases(mapOf("psize" to 50, "skip" to diseaseList.size, "body_id" to bodyId))
    }

    private fun onDiseasesLoaded(bean: DiseaseBean) {
        // Pages of 50, 50 and 12 make three requests and 112 tabs. If the last page is exactly
        // full, one more request returns 0 items, which is short, and the tabs are shown.
        diseaseList.addAll(bean.list)
        // Pages follow until a short one, so each position from the list or the chooser has its tab.
        if (bean.list.size < bean.psize) showDiseases() else loadDiseases()
    }

    private fun showDiseases() {
        val binding = getBinding()
        showContent()
        // The loading layout and the content layout are switched by hand here, alongside
        // showContent.
        binding.loadView.root.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        // Only the current page's fragment is resumed. Each fragment gets its disease id and
        // whether this is the single-disease path.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = diseaseList.size

            override fun getItem(index: Int): Fragment =
                DiseaseFragment.newInstance(diseaseList[index].id, bodyId.isEmpty())
        }
        val navigator = CommonNavigator(this)
        // The tab count comes from the same list as the pager's count, so each tab matches its
        // page.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = diseaseList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = diseaseList[index].name
                titleView.normalColor = ColorUtils.getColor(R.color.color_666666)
                titleView.selectedColor = ColorUtils.themeColor()
                // The tap is reported to BuriedTracker with the disease's name before the pager
                // switches to that tab.
                titleView.setOnClickListener {
                    BuriedTracker.reportLookupDisease(context, BuriedTracker.horizontalDiseaseName, diseaseList[index].name)
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                indicator.setColors(ColorUtils.themeColor())
                return indicator
            }
        }
        binding.magicIndicator.navigator = navigator
        // Keeps the tab indicator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        // Set after the adapter is in place. ViewPager clamps a position beyond the last tab.
        binding.viewPager.currentItem = position
    }

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        showError(message)
    }

    override fun onRetry() {
        super.onRetry()
        // Clearing resets skip to 0 and keeps the next load from adding duplicate tabs.
        diseaseList.clear()
        loadDiseases()
    }
}
