/*
 * Carries one order number, order_no, empty by default.
 */
package com.telmebex.module_common.bean

data class CreateOrder(
        var order_no: String = ""
)
