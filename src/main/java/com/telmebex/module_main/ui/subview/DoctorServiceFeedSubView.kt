/*
 * Pages a doctor's service comments into a list. bindData seeds the first page and decides whether
 * more pages exist; loadComments then requests each following page and appends it. The two share
 * three fields: skip is the next offset, loadEnd stops further requests, and loading blocks
 * overlapping ones. bindView must run first because the binding is lateinit.
 */
package com.telmebex.module_main.ui.subview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.AppConstants
import com.telmebex.module_common.bean.DoctorCommentBean
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.utils.DensityUtils
import com.telmebex.module_common.utils.ktx.addDivider
import com.telmebex.module_common.widget.sub.SubView
import com.telmebex.module_main.R
import com.telmebex.module_main.adapter.DoctorFeedBackAdapter
import com.telmebex.module_main.databinding.DoctorFeedbackBinding
import http.HttpManager
import callback.ResponseCallback

class DoctorServiceFeedSubView(
    context: Context,
) : SubView<List<DoctorCommentBean.CommentList.CommentData>>(context) {


    private lateinit var mViewDataBinding: DoctorFeedbackBinding
    private val adapter = DoctorFeedBackAdapter()
    /**
     * Starting true makes loadComments do nothing until bindData has decided whether a second page
     * exists.
     */
    private var loadEnd = true
    private var skip = 0
    private var loading = false

    override fun getLayoutId(): Int {
        return R.layout.subview_doctor_feedback
    }

    override fun bindView(view: View) {
        mViewDataBinding = DoctorFeedbackBinding.bind(view)
        mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(mViewDataBinding.recyclerView.context)
        mViewDataBinding.recyclerView.adapter = adapter
        mViewDataBinding.recyclerView.addDivider(0,0,0,DensityUtils.dpToPx(mViewDataBinding.recyclerView.context,1f))
    }


    /**
     * Pages of 20. Until the first page is bound and once a short page has been seen, further calls
     * return without a request; so do calls while a page is on its way.
     */
    fun loadComments(doc_id:String) {
        if (loadEnd || loading) {
            return
        }
        // Set before the request and cleared in both callbacks, so a failed page can be requested
        // again with the same skip.
        loading = true
        HttpManager.request(
            ApiGetRequest("Api/appointment/doctor/getCommentList")
                .params(mutableMapOf<String,Any>(
                    "psize" to AppConstants.DEFAULT_PAGE_SIZE,
                    "skip" to skip,
                    "doctor_id" to doc_id
                ))
        ).execute(object : ResponseCallback<DoctorCommentBean>() {
            override fun onSuccess(data: DoctorCommentBean) {
                loading = false
                // The next offset comes from the server's echoed skip and psize, not from the list
                // length: with skip 20 and psize 20 the next request asks for 40.
                skip = data.comment_list.skip + data.comment_list.psize
                val list = data.comment_list.list
                adapter.addData(list)
                adapter.loadMoreModule.loadMoreComplete()
                // A short page is taken as the last: with a page size of 20, 7 items set loadEnd
                // and end load-more.
                if (list.size < AppConstants.DEFAULT_PAGE_SIZE) {
                    loadEnd = true
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }

            // Only loading is reset; skip and loadEnd stay as they were, and no message is shown.
            override fun onFailure(code: Int, message: String?) {
                loading = false


            }

        })
    }

    /**
     * With a page size of 20, 20 comments set skip to 20 and leave paging open, while 19 close it
     * at once.
     */
    override fun bindData(commentList: List<DoctorCommentBean.CommentList.CommentData>) {
        skip = commentList.size
        loadEnd = commentList.size < AppConstants.DEFAULT_PAGE_SIZE
        adapter.setList(commentList)
    }
}
