/*
 * initView reads the history from AppDomainManager as JSON and shows it as tags. A search, started
 * from the search button or from a tag, moves the keyword to the front of the history and puts a
 * new one-page pager with DoctorSearchFragment for that keyword. Clearing the text field goes back
 * to the history view. The history is saved on each pause.
 */
package com.telmebex.module_main.ui.activity

import android.os.Bundle
import android.text.InputFilter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentStatePagerAdapter
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.bean.History
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.ui.adapter.FlowTagAdapter
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.EmojiInputFilter
import com.telmebex.module_common.utils.GsonProvider
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.ActivitySearchDoctorBinding
import com.telmebex.module_main.ui.fragment.DoctorSearchFragment
import com.telmebex.module_main.viewmodel.DoctorSearchViewModel

/**
 * The doctor search: the search history (10 at most, newest first) until a search is made, then
 * the matching doctors (DoctorSearchFragment) in the pager.
 */
@Route(path = "/searchdoctor/show")
class SearchDoctorActivity : BaseActivity<DoctorSearchViewModel, ActivitySearchDoctorBinding>() {

    /**
     * The same list object is handed to FlowTagAdapter, so changes here appear after
     * notifyDataChanged. It is reassigned only in initView, before that adapter is made.
     */
    private var searchHistory: ArrayList<String> = ArrayList()
    private lateinit var historyAdapter: FlowTagAdapter

    override fun getLayoutId() = R.layout.activity_search_doctor

    override fun initView(savedInstanceState: Bundle?) {
        showTitleBar(false)
        binding.setHandler(SearchDoctorHandler())
        // Input is limited to 20 characters, with the emoji filter applied first.
        binding.etSearch.filters = arrayOf(EmojiInputFilter(), InputFilter.LengthFilter(20))
        // Emptying the field shows the history again. The last result stays in the pager, hidden.
        binding.etSearch.doAfterTextChanged {
            if (it.isNullOrEmpty()) showResult(false)
        }
        // When fromJson returns null, such as when nothing is stored, the history starts empty.
        searchHistory = GsonProvider.gson.fromJson(AppDomainManager.instance.doctorHistory, History::class.java) ?: ArrayList()
        historyAdapter = FlowTagAdapter(searchHistory, this)
        binding.tagFlowLayout.adapter = historyAdapter
        // The tag's text is put in the field and searched. Returning true marks the click as
        // handled.
        binding.tagFlowLayout.setOnTagClickListener { _, position, _ ->
            binding.etSearch.setText(searchHistory[position])
            search(searchHistory[position])
            true
        }
        showResult(false)
    }

    private fun search(keyword: String) {
        binding.etSearch.setSelection(binding.etSearch.length())
        // Removing before inserting keeps each keyword once: searching b in [a, b, c] gives [b, a,
        // c]. An eleventh entry pushes the oldest one out.
        searchHistory.remove(keyword)
        searchHistory.add(0, keyword)
        if (searchHistory.size > 10) searchHistory.removeAt(searchHistory.lastIndex)
        historyAdapter.notifyDataChanged()
        showResult(true)
        // A new adapter on every search makes the pager build a fresh fragment for the new
        // keyword.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            override fun getItem(position: Int) = DoctorSearchFragment.newInstance("", keyword)
        }
    }

    private fun showResult(show: Boolean) {
        binding.llResult.isVisible = show
        // The history panel stays hidden while the history is empty, even when no result is shown.
        binding.clHistory.isVisible = !show && searchHistory.isNotEmpty()
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause covers leaving by cancel, by back or by going to the background.
        AppDomainManager.instance.saveHistory(AppConstants.USER_SEARCH_DOCTOR_KEY, GsonProvider.gson.toJson(searchHistory))
    }

    /**
     * The binding's clicks: clearing the history (ivClear), searching the typed text (ivSearch)
     * and leaving (tvCancel).
     */
    inner class SearchDoctorHandler {
        fun onClearHistoryClick() {
            searchHistory.clear()
            historyAdapter.notifyDataChanged()
            // Clears both the list in memory and the stored copy, so a later pause saves an empty
            // list.
            AppDomainManager.instance.clearHistory(AppConstants.USER_SEARCH_DOCTOR_KEY)
            showResult(false)
        }

        fun onSearchClick() {
            val keyword = binding.etSearch.text.toString()
            // Text of spaces only counts as blank. Any other keyword is searched exactly as typed,
            // untrimmed.
            if (keyword.isBlank()) {
                ToastUtils.show("请输入内容")
                return
            }
            search(keyword)
        }

        fun onCancelClick() {
            finish()
        }
    }
}
