/*
 * Shows a doctor's home page as one RecyclerView whose SubRvAdapter holds sub views in order:
 * profile info, then the schedule when there is one, then service feedback once the first comment
 * page arrives. onResume, pull-to-refresh, retry and the "event_refresh_doctor" event all request
 * the doctor detail. Each detail result clears the adapter, re-adds the info sections and then
 * requests the first comment page, so feedback is appended below them. Scrolling reports a
 * tracking event once the end is reached and asks the feedback sub view for more comments at the
 * bottom. An "event_check_appointment" event stores the register id and checks the appointment;
 * the check result opens the registration route.
 */
package com.telmebex.module_main.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DoctorCommentBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.event.Subscribe
import com.telmebex.module_common.core.event.inner.ThreadMode
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_common.utils.ktx.ColorUtils
import com.telmebex.module_common.widget.sub.SubRvAdapter
import com.telmebex.module_main.databinding.ActivityDoctorDetailBinding
import com.telmebex.module_main.ui.subview.DoctorDetailInfoSubView
import com.telmebex.module_main.ui.subview.DoctorRecommendSubView
import com.telmebex.module_main.ui.subview.DoctorServiceFeedSubView
import com.telmebex.module_main.ui.subview.VisitInformationSubView
import com.telmebex.module_main.viewmodel.DoctorViewModel
import event.EventBus
import event.EventMessage
import kotlin.jvm.JvmField

/**
 * Extras are injected into the annotated fields, but initView also reads doctorId from the "docID"
 * extra.
 */
@Route(path = "/doctordetail/show")
class DoctorDetailActivity : BaseActivity<DoctorViewModel, ActivityDoctorDetailBinding>() {

    /**
     * The sub views are created once in initView(savedInstanceState) and reused on every refresh;
     * only their data is replaced.
     */
    private lateinit var doctorDetailInfoSubView: DoctorDetailInfoSubView

    private lateinit var visitInformationSubView: VisitInformationSubView

    private lateinit var doctorServiceFeedSubView: DoctorServiceFeedSubView

    private lateinit var doctorRecommendSubView: DoctorRecommendSubView

    /**
     * Overwritten in initView(savedInstanceState) from the "docID" extra, falling back to an empty
     * string; every detail, comment and appointment request uses it.
     */
    @Autowired
    @JvmField
    var doctorId = ""

    /**
     * Set when the end of the list is reached with comments present and not reset in this class,
     * so the tracking report in the scroll listener fires at most once per activity instance.
     */
    private var isLoadingMore = false

    /**
     * Filled from the "event_check_appointment" payload and put into the registration route once
     * the check returns.
     */
    private var registerId = ""

    /**
     * Taken from each doctor detail result; empty until the first one arrives.
     */
    private var hospitalId = ""

    /**
     * Last comment page received; the scroll listener only uses it to tell whether any comments
     * exist.
     */
    private var comments: List<DoctorCommentBean.CommentList.CommentData> = ArrayList()

    /**
     * Lazy so activityContext is read on first use, when the RecyclerView is set up.
     */
    private val adapter: SubRvAdapter by lazy {
        SubRvAdapter(activityContext)
    }

    override fun getLayoutId() = com.telmebex.module_main.R.layout.activity_doctor_detail

    override fun initView() {
        initToolbar()
        //设置滚动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //滚动时
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is zero on layout passes, so the direction flag keeps its previous value
                // then.
                if (dy > 0) {
                    adapter.setScrollingDown(true)
                } else if (dy < 0) {
                    adapter.setScrollingDown(false)
                }
                // The cast holds because initView(savedInstanceState) installs a
                // LinearLayoutManager.
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // True when the last item is visible, e.g. 3 sub views and last visible position 2
                // gives 3 == 2 + 1.
                if (adapter.itemCount == layoutManager.findLastVisibleItemPosition() + 1 && comments.isNotEmpty() && !isLoadingMore) {
                    isLoadingMore = true
                    BuriedTracker.reportDoctorHome(activityContext, "defkey", "fuwufankui")
                }
                //无法继续向下滚动时加载评论
                if (!binding.recyclerView.canScrollVertically(1)) {
                    // The sub view skips the call while a page is on its way or after the last.
                    doctorServiceFeedSubView.loadComments(doctorId)
                }
            }
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.colorAccent)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun observeData() {
        // Clearing first drops the previous sections, including the feedback sub view, so a
        // refresh does not stack duplicates.
        viewModel.doctorDetailData.observe(this) {
            showContent()
            binding.smartRefreshLayout.finishRefresh()
            // Other screens listening for this key refresh their browse data after each successful
            // load.
            EventBus.getDefault().post(EventMessage("event_refresh_main_browse"))
            hospitalId = it.doctor_info.hospital_id
            adapter.clear()
            doctorDetailInfoSubView.setData(it.doctor_info)
            adapter.addSubView(doctorDetailInfoSubView)
            // The schedule section is left out when the list is null or empty.
            if (!it.doctor_schedule.isNullOrEmpty()) {
                visitInformationSubView.setData(it.doctor_schedule)
                adapter.addSubView(visitInformationSubView)
            }
            // The first comment page (skip 0) is requested only after the info sections are added,
            // which keeps feedback below them.
            viewModel.requestDoctorComments(hashMapOf("psize" to AppConstants.DEFAULT_PAGE_SIZE, "skip" to 0, "doctor_id" to doctorId))
        }
        viewModel.doctorCommentData.observe(this) {
            // Stored even when empty, which turns off the end-of-list tracking check.
            comments = it.comment_list.list
            if (!it.comment_list.list.isNullOrEmpty()) {
                doctorServiceFeedSubView.setData(it.comment_list.list)
                adapter.addSubView(doctorServiceFeedSubView)
            }
        }
        // Any check result opens the route; hospitalId is whatever the last detail result held.
        viewModel.appointmentCheckData.observe(this) {
            Router.navigate(activityContext, "yiyun://yiyunapp/appointmentregister/show?doctor_id=${doctorId}&hospital_id=${hospitalId}&register_id=${registerId}")
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        setTitleText(getString(R.string.str_doctor_home))
        // Replaces any injected value; a missing extra leaves an empty id.
        doctorId = intent.getStringExtra("docID") ?: ""
        titleBarBinding.titleBarContainer.setBackgroundColor(ColorUtils.themeColor())
        titleBarBinding.backIcon.setImageResource(R.mipmap.icon_back_white)
        titleBarBinding.titleText.setTextColor(ColorUtils.getColor(R.color.white))
        doctorDetailInfoSubView = DoctorDetailInfoSubView(activityContext)
        visitInformationSubView = VisitInformationSubView(activityContext, doctorId)
        doctorServiceFeedSubView = DoctorServiceFeedSubView(activityContext)
        doctorRecommendSubView = DoctorRecommendSubView(activityContext)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activityContext)
            adapter = this@DoctorDetailActivity.adapter
        }
        // finishRefresh runs later, on the detail result or in onError.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.requestDoctorDetail(doctorId)
        }
        BuriedTracker.sendEvent(activityContext, "yueyueguahao1", hashMapOf("defkey" to "yishengzhuye"))
    }

    /**
     * Stops the refresh spinner so a failed pull does not stay spinning, then shows the error
     * state.
     */
    override fun onError(code: Int, msg: String?) {
        super.onError(code, msg)
        binding.smartRefreshLayout.finishRefresh()
        showError(msg)
    }

    override fun onRetry() {
        super.onRetry()
        viewModel.requestDoctorDetail(doctorId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so both the initial load and returns from
        // other screens come through here.
        viewModel.requestDoctorDetail(doctorId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onEventReceived(event: EventMessage) {
        when (event.key) {
            "event_check_appointment" -> {
                // The payload must be a String; any other type throws ClassCastException.
                registerId = event.data as String
                viewModel.checkAppointment(registerId)
            }
            "event_refresh_doctor" -> {
                // autoRefresh starts the refresh listener, which requests the detail again.
                binding.smartRefreshLayout.autoRefresh()
            }
        }
    }
}
