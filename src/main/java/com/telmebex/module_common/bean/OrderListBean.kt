/*
 * A list of orders with no paging fields. Each OrderBean carries the order number, the doctor and
 * hospital, a status code with its display title, the money and the times.
 */
package com.telmebex.module_common.bean

data class OrderListBean(
        var list: MutableList<OrderBean> = mutableListOf()
) {
    /**
     * order_status 10, 20 and 21 are the open orders.
     */
    data class OrderBean(
            var order_no: String = "",
            var name: String = "",
            var doctor_title: String = "",
            var hospital_name: String = "",
            var order_status: Int = 0,
            var order_status_title: String = "",
            var order_money: String = "",
            var dial_time: String = "",
            var schedule_title: String = ""
    )
}
