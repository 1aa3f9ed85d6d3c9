/*
 * Bottom popup listing the diseases of one body part in a four-column grid, loaded 50 per page
 * from the disease list endpoint with skip and body_id. onCreate sets the loading empty view,
 * wires load-more and item clicks, then requests the first page. Each response either replaces or
 * appends the list and moves skipCount forward. An item click dismisses the popup and, half a
 * second later on the UI thread, reports the choice and passes the clicked position to the
 * listener set by setChooseOption.
 */
package com.telmebex.module_main.ui.pop

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.telmebex.module_common.R
import com.telmebex.module_common.bean.DiseaseBean
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_main.adapter.PopDiseaseAdapter
import com.telmebex.module_main.databinding.PopDiseaseBinding
import http.HttpManager
import callback.ResponseCallback
import java.util.Timer
import java.util.TimerTask

class DiseasePop(
    val mContext: Activity,
    private val bodyID: String
) : BottomPopupView(mContext) {

    private lateinit var viewBinding: PopDiseaseBinding
    private val adapter = PopDiseaseAdapter()
    /**
     * Offset for the next request. It restarts at 0 on a fresh load and is set to skip + psize
     * from each response, so skip 0 with psize 50 gives 50.
     */
    private var skipCount = 0
    /**
     * Set by loadDiseases and read in onSuccess to choose between appending and replacing.
     */
    private var isLoadMore = false
    private var chooseListener: DiseaseChooseListener? = null

    interface DiseaseChooseListener {
        fun onChoose(value: String)
    }

    private fun loadDiseases(isLoadMore: Boolean) {
        this.isLoadMore = isLoadMore
        skipCount = if (isLoadMore) skipCount else 0
        val params: MutableMap<String, Any> = linkedMapOf(
            "psize" to 50,
            "skip" to skipCount,
            "body_id" to bodyID,
        )
        val request = ApiGetRequest("Api/appointment/disease/list")
        HttpManager.request(request.params(params))
            .execute(object :
                ResponseCallback<DiseaseBean>() {
                // A failure only shows the message; the adapter's data and empty view stay as they
                // were.
                override fun onFailure(code: Int, msg: String?) {
                    ToastUtils.show(msg)
                }

                override fun onSuccess(data: DiseaseBean) {
                    val list = data.list
                    skipCount = data.skip + data.psize
                    // The append path ends the load-more spinner. The replace path first swaps the
                    // loading view for the empty layout when nothing came back, then sets the
                    // list.
                    if (isLoadMore) {
                        adapter.addData(list)
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        if (list.isNullOrEmpty()) {
                            adapter.setEmptyView(R.layout.loading_layout_empty)
                        }
                        adapter.setList(list)
                    }
                    // A page shorter than 20 items marks the end, so no further load-more fires:
                    // 12 items end the list, while 50 leave load-more on.
                    if (list.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

            })
    }

    private fun onLoadMore() {
        loadDiseases(true)
    }


    override fun onCreate() {
        super.onCreate()
        viewBinding = PopDiseaseBinding.bind(getPopupImplView())
        viewBinding.rvPopDisease.apply {
            layoutManager = GridLayoutManager(context, 4)
            this@DiseasePop.adapter.loadMoreModule.setOnLoadMoreListener {
                onLoadMore()
            }
            this@DiseasePop.adapter.setOnItemClickListener { popAdapter, view, position ->
                dismiss()
                // TimerTask runs on the timer's own thread, so the report and callback are posted
                // back to the UI thread, 500 ms after dismiss() is called; the timer then ends its thread.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        timer.cancel()
                        mContext.runOnUiThread {
                            BuriedTracker.reportLookupDisease(
                                this@DiseasePop.adapter.context, "more_jibingmingcheng",
                                this@DiseasePop.adapter.data[position].name
                            )
                            // The listener gets the clicked index as text, not the disease name.
                            chooseListener?.onChoose(position.toString())
                        }
                    }
                }, 500)
            }
            this.adapter = this@DiseasePop.adapter
        }
        // This view shows until the first response sets the list or the empty layout.
        adapter.setEmptyView(R.layout.loading_layout_loading)
        loadDiseases(false)
    }

    override fun getImplLayoutId(): Int {
        return com.telmebex.module_main.R.layout.pop_disease
    }

    override fun getPopupHeight(): Int {
        // 65 percent of the screen height; 2000 would give 1300.
        return (XPopupUtils.getScreenHeight(context) * 0.65f).toInt()
    }

    /**
     * Passing null clears the listener, so clicks then only dismiss and report.
     */
    fun setChooseOption(listener: DiseaseChooseListener?) {
        this.chooseListener = listener
    }
}
