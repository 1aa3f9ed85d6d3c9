package com.telmebex.module_common.bean

/**
 * A relation to the user; type is sent as relation_type (1 self, 2 spouse, 3 parent, 4 child, 5 other).
 */
data class PatientTagBean(
        var value: String = "",
        var type: Int = 0,
        var isChoose: Boolean = false
)
