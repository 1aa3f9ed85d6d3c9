/*
 * Shows one hospital's detail as a header above a paged list of its doctors. initView reads the
 * hospital id and source event from the launching intent and builds the adapter and the header
 * view; initListener then fetches the detail. Once the detail arrives, it is bound into the header
 * and the first doctor page is requested. Later pages follow through load-more, with skipCount and
 * isLoadingMore set in the request and read in the response. A retry fetches the detail again,
 * which restarts the doctors from offset 0.
 */
package com.telmebex.module_main.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.telmebex.module_common.bean.DoctorBean
import com.telmebex.module_common.bean.HospitalDetailBean
import com.telmebex.module_common.core.base.BaseActivity
import com.telmebex.module_common.core.ui.adapter.DoctorAdapter
import com.telmebex.module_main.R
import com.telmebex.module_main.databinding.ActivityHospitalDetailBinding
import com.telmebex.module_main.ui.subview.HospitalHeaderSubView
import com.telmebex.module_main.viewmodel.HospitalViewModel
import kotlin.jvm.JvmField

@Route(path = "/hospitaldetail/show")
class HospitalDetailActivity : BaseActivity<HospitalViewModel, ActivityHospitalDetailBinding>() {

    /**
     * Both autowired fields are overwritten in initView from the intent extras hosID and
     * agentEvent.
     */
    @Autowired
    @JvmField
    var hospitalId: String = ""

    @Autowired
    @JvmField
    var agentEvent: String = ""

    private var skipCount = 0
    private var isLoadingMore = false

    // =================== View & Adapter ===================
    private lateinit var doctorAdapter: DoctorAdapter
    /**
     * Both lateinit fields are assigned in initView, so the LiveData callbacks that use them must
     * not run before it.
     */
    private lateinit var hospitalHeaderSubView: HospitalHeaderSubView

    // =================== BaseActivity 生命周期 ===================

    override fun getLayoutId(): Int = R.layout.activity_hospital_detail
    override fun initView(savedInstanceState: Bundle?) {
        hospitalId = intent.getStringExtra("hosID") ?: ""
        // Without an agentEvent extra the event falls back to zhaoyiyuan, which also picks
        // yiyuanxiangqing as the adapter's agent value below; any other event gets
        // sousuo_yiyuanxiangqing.
        agentEvent = intent.getStringExtra("agentEvent") ?: "zhaoyiyuan"

        doctorAdapter = DoctorAdapter(
            3,
            agentValue = if (agentEvent == "zhaoyiyuan") "yiyuanxiangqing" else "sousuo_yiyuanxiangqing",
            agentEvent = agentEvent
        )
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(getActivityContext())
            doctorAdapter.apply {
                loadMoreModule.apply {
                    setOnLoadMoreListener {
                        onLoadMore()
                    }
                }
            }
            adapter = doctorAdapter
        }

        //头部布局
        hospitalHeaderSubView = HospitalHeaderSubView(getActivityContext(), agentEvent)
        // The header is inflated against the recycler view here, but it is attached to the adapter
        // only once the detail data arrives.
        hospitalHeaderSubView.inflate (getBinding().recyclerView)

    }

    override fun initListener() {
        showLoading()
        getViewModel().fetchHospitalDetail(hospitalId)
    }

    override fun observeData() {
        getViewModel().hospitalDetail.observe(this) { onHospitalDetailLoaded(it) }
        getViewModel().doctors.observe(this) { onDoctorsLoaded(it) }
    }

    // =================== 数据处理 ===================
    private fun onHospitalDetailLoaded(bean: HospitalDetailBean) {
       showContent()

        hospitalHeaderSubView.bindData(bean)
        hospitalHeaderSubView.refreshView()

        // Doctors load only after the detail is bound, so the header is in place before the first
        // doctor page. A reload after retry puts the same header back in its place.
        doctorAdapter.setHeaderView(hospitalHeaderSubView.rootView)
        loadDoctors()
    }

    private fun onDoctorsLoaded(bean: DoctorBean) {
        // The next offset is skip + psize from the response; for example, skip 20 and psize 20
        // give 40.
        skipCount = bean.doctor.skip + bean.doctor.psize
        val list = bean.doctor.list
        if (isLoadingMore) {
            doctorAdapter.addData(list)
            doctorAdapter.loadMoreModule.loadMoreComplete()
        } else {
            // A fresh load replaces all doctors loaded before; no empty view is set on this path.
            doctorAdapter.setList(list)
        }

        // 是否还有数据？
        if (list.size < AppConstants.DEFAULT_PAGE_SIZE) {
            // A short page ends paging, so load-more stops being triggered.
            doctorAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    // =================== 网络请求 ===================

    private fun loadDoctors(isLoadingMore: Boolean = false) {
        this.isLoadingMore = isLoadingMore
        skipCount = if (isLoadingMore) skipCount else 0

        val options = mutableMapOf<String, Any>()
        options["psize"] = AppConstants.DEFAULT_PAGE_SIZE
        options["skip"] = skipCount
        options["hospital_id"] = hospitalId

        getViewModel().fetchDoctors(options)
    }

    // =================== 加载更多 ===================

    private fun onLoadMore() {
        loadDoctors(true)
    }

    // =================== 错误处理 ===================

    override fun onError(code: Int, message: String?) {
        super.onError(code, message)
        showError(message)
    }

    override fun onRetry() {
        super.onRetry()
        // Retrying fetches the detail rather than the doctors, because the doctor load is started
        // from onHospitalDetailLoaded.
        getViewModel().fetchHospitalDetail(hospitalId)
    }
}
