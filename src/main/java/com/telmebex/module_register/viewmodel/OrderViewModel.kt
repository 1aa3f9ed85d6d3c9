/*
 * Wraps the order endpoints for the register screens and decides which order action buttons to
 * show. Each request method builds a GET or POST through HttpManager and assigns the result to its
 * own LiveData's value, which LiveData accepts only on the main thread. Failures from confirmOrder
 * also go to handleError, and only create, cancel and comment show a loading indicator around the
 * call. bindActionButtons sets labels and visibility of two buttons from order status and inquiry
 * type. It then wires the sub button to openOrderAction and the main button to openDoctorDetail,
 * and both of these navigate through Router.
 */
package com.telmebex.module_register.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.hjq.toast.ToastUtils
import com.telmebex.module_common.bean.CreateOrder
import com.telmebex.module_common.bean.FeedType
import com.telmebex.module_common.bean.OrderDetailBean
import com.telmebex.module_common.bean.OrderListBean
import com.telmebex.module_common.bean.RegisterBean
import com.telmebex.module_common.core.base.BaseViewModel
import com.telmebex.module_common.core.buried.BuriedTracker
import com.telmebex.module_common.core.net.request.ApiGetRequest
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.router.Router
import com.telmebex.module_register.databinding.OrderActionBinding
import http.HttpManager
import callback.ResponseCallback

/**
 * Each request posts its result to its own LiveData. Load failures go to handleError. Create,
 * cancel and comment failures pass the message to ToastUtils.show.
 */
class OrderViewModel: BaseViewModel() {

    /**
     * Declared var, unlike the others. Assigning a new instance would leave observers attached to
     * the old one.
     */
    var feedTypeLiveData: MutableLiveData<List<FeedType>> = MutableLiveData()
    val registerLiveData = MutableLiveData<RegisterBean>()
    val createOrderLiveData = MutableLiveData<CreateOrder>()
    val orderListLiveData = MutableLiveData<OrderListBean>()
    val orderDetailLiveData = MutableLiveData<OrderDetailBean>()
    val cancelLiveData = MutableLiveData<String>()
    val commentLiveData = MutableLiveData<CreateOrder>()

    /**
     * Sends option=1 as a query parameter; the option list arrives as a list of FeedType.
     */
    fun loadFeedTypes() {
        HttpManager.request(ApiGetRequest("Api/misc/option/getOption")
            .param("option", 1))
            .execute(object: ResponseCallback<List<FeedType>>(){
                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }
                override fun onSuccess(data: List<FeedType>) {
                    feedTypeLiveData.value = data
                }
            })
    }

    /**
     * Queried by order_no; observers of orderDetailLiveData receive the whole detail bean.
     */
    fun loadOrderDetail(orderID: String) {
        HttpManager.request(ApiGetRequest("Api/order/union/info")
            .param("order_no", orderID))
            .execute(object: ResponseCallback<OrderDetailBean>(){
                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }
                override fun onSuccess(data: OrderDetailBean) {
                    orderDetailLiveData.value = data
                }
            })
    }

    /**
     * Each map entry becomes a query parameter, so the caller decides the filter and paging keys.
     */
    fun loadOrderList(map: Map<String, Any>) {
        HttpManager.request(ApiGetRequest("Api/order/union/list").params(map))
            .execute(object: ResponseCallback<OrderListBean>(){
                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }
                override fun onSuccess(data: OrderListBean) {
                    orderListLiveData.value = data
                }
            })
    }

    /**
     * A GET with caller-supplied parameters, with no loading indicator. Its result goes to
     * registerLiveData.
     */
    fun confirmOrder(map: Map<String, Any>) {
        HttpManager.request(ApiGetRequest("Api/order/union/sure").params(map))
            .execute(object: ResponseCallback<RegisterBean>(){
                override fun onFailure(code: Int, message: String?) {
                    handleError(code, message)
                }
                override fun onSuccess(data: RegisterBean) {
                    registerLiveData.value = data
                }
            })
    }

    fun createOrder(map: Map<String, Any>) {
        // Loading starts before the request, and both callbacks dismiss it, so the indicator ends
        // whether the call succeeds or fails.
        showLoading()
        HttpManager.request(ApiPostRequest("Api/order/union/createOrder").params(map))
            .execute(object: ResponseCallback<CreateOrder>(){
                override fun onFailure(code: Int, message: String?) {
                    dismissLoading()
                    ToastUtils.show(message)
                }
                override fun onSuccess(data: CreateOrder) {
                    dismissLoading()
                    createOrderLiveData.value = data
                }
            })
    }

    fun cancelOrder(orderID: String, reason: String, tagID: String) {
        showLoading()
        // Sends three form parameters under the names shown. On success, the returned string goes
        // to cancelLiveData.
        HttpManager.request(ApiPostRequest("Api/order/union/cancal")
            .param("order_no", orderID)
            .param("cancal_reason", reason)
            .param("cancal_option_id", tagID))
            .execute(object: ResponseCallback<String>(){
                override fun onFailure(code: Int, message: String?) {
                    ToastUtils.show(message)
                    dismissLoading()
                }
                override fun onSuccess(data: String) {
                    dismissLoading()
                    cancelLiveData.value = data
                }
            })
    }

    /**
     * The score is sent as an Int alongside the order number and content text. The response is
     * parsed as CreateOrder and delivered to commentLiveData.
     */
    fun submitComment(orderID: String, score: Int, content: String) {
        showLoading()
        HttpManager.request(ApiPostRequest("Api/order/comment/add")
            .param("order_no", orderID)
            .param("score", score)
            .param("content", content))
            .execute(object: ResponseCallback<CreateOrder>(){
                override fun onFailure(code: Int, message: String?) {
                    ToastUtils.show(message)
                    dismissLoading()
                }
                override fun onSuccess(data: CreateOrder) {
                    dismissLoading()
                    commentLiveData.value = data
                }
            })
    }

    /**
     * All three views are made visible first, so each status branch only has to hide what it
     * doesn't need. This also means a later call starts from a visible state, even after an
     * earlier call hid them.
     */
    fun bindActionButtons(mContext: Context, mViewDataBinding: OrderActionBinding, orderDetailBean: OrderDetailBean) {
        val orderStatus = orderDetailBean.order_info.order_status
        val orderType = orderDetailBean.order_inquiry_info.type
        mViewDataBinding.layoutOrderAction.visibility = View.VISIBLE
        mViewDataBinding.tvSubAction.visibility = View.VISIBLE
        mViewDataBinding.tvMainAction.visibility = View.VISIBLE
        // Worked cases: status 30 with comment_status 0 shows both buttons, and any other
        // comment_status shows only the main one. Status 20 hides the whole bar for every type.
        // Status 21 keeps the main button for type 10 and hides the bar otherwise. Statuses 10, 40
        // and 50 show only the main button. Any other status hides the bar.
        when (orderStatus) {
            30 -> {
                mViewDataBinding.tvSubAction.text = "服务反馈"
                mViewDataBinding.tvMainAction.text = "再次预约"
                mViewDataBinding.tvSubAction.visibility = if (orderDetailBean.order_info.comment_status == 0) View.VISIBLE else View.GONE
            }
            20 -> {
                // Both branches under status 20 end with the main button and the bar hidden; the
                // text set in the second branch is not seen.
                mViewDataBinding.tvSubAction.visibility = View.GONE
                if (orderType == 10) {
                    mViewDataBinding.tvMainAction.visibility = View.GONE
                    mViewDataBinding.layoutOrderAction.visibility = View.GONE
                } else {
                    mViewDataBinding.tvMainAction.visibility = View.GONE
                    mViewDataBinding.tvMainAction.text = "进入诊室"
                    mViewDataBinding.layoutOrderAction.visibility = View.GONE
                }
            }
            21 -> {
                mViewDataBinding.tvSubAction.visibility = View.GONE
                if (orderType == 10) {
                    mViewDataBinding.tvMainAction.text = "进入诊室"
                } else {
                    mViewDataBinding.layoutOrderAction.visibility = View.GONE
                }
            }
            40 -> {
                mViewDataBinding.tvSubAction.visibility = View.GONE
                mViewDataBinding.tvMainAction.text = "再次预约"
            }
            50 -> {
                mViewDataBinding.tvSubAction.visibility = View.GONE
                mViewDataBinding.tvMainAction.text = "再次预约"
            }
            10 -> {
                mViewDataBinding.tvSubAction.visibility = View.GONE
                mViewDataBinding.tvMainAction.text = "去支付"
            }
            else -> {
                mViewDataBinding.layoutOrderAction.visibility = View.GONE
            }
        }
        // Listeners are attached whatever the visibility. The sub button's effect depends on
        // status inside openOrderAction, while the main button goes to the doctor page for every
        // status and label.
        mViewDataBinding.tvSubAction.setOnClickListener {
            openOrderAction(orderStatus, mContext, orderDetailBean, orderType, it)
        }
        mViewDataBinding.tvMainAction.setOnClickListener {
            openDoctorDetail(mContext, orderDetailBean, it)
        }
    }

    /**
     * Only statuses 20 and 30 navigate; any other status makes the tap do nothing. The cancel
     * route carries both order_no and order_type, while the feedback route carries only order_no.
     */
    private fun openOrderAction(orderStatus: Int, context: Context, orderDetail: OrderDetailBean, orderType: Int, view: View) {
        when (orderStatus) {
            20 -> {
                //取消订单
                Router.navigate(context,
                    "yiyun://yiyunapp/cancelorder/show?order_no=${orderDetail.order_info.order_no}&order_type=$orderType")
            }
            30 -> {
                //服务反馈
                Router.navigate(context,
                    "yiyun://yiyunapp/servicefeedback/show?order_no=${orderDetail.order_info.order_no}")
            }
        }
    }

    /**
     * A tracking event is reported before navigating, so it is recorded even if the route does not
     * open. The route is keyed by the doctor's doctor_id.
     */
    private fun openDoctorDetail(context: Context, orderDetail: OrderDetailBean, view: View) {
        //访问医生主页
        BuriedTracker.reportDoctorHome(context,"chakan","yuyuexiangqing")
        Router.navigate(context, "yiyun://yiyunapp/doctordetail/show?docID=${orderDetail.doctor_info.doctor_id}")
    }

}
