/*
 * Detail of one disease, carrying only its intro text.
 */
package com.telmebex.module_common.bean

data class DiseaseDetail(
        var intro: String = ""
)
