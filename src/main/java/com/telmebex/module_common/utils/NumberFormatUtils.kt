package com.telmebex.module_common.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatUtils {

    /**
     * A count for display: below 10000 as is, from 10000 in 万 with one decimal (12000 -> "1.2万").
     */
    fun formatCount(count: Any?): String {
        val value = count?.toString()?.toBigDecimalOrNull() ?: return count?.toString() ?: "0"
        if (value < TEN_THOUSAND) return value.stripTrailingZeros().toPlainString()
        return value.divide(TEN_THOUSAND, 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万"
    }

    /**
     * A price without trailing zeros ("25.00" -> "25", "25.50" -> "25.5").
     */
    fun formatPrice(price: String): String =
        price.toBigDecimalOrNull()?.stripTrailingZeros()?.toPlainString() ?: price

    private val TEN_THOUSAND = BigDecimal(10000)
}
