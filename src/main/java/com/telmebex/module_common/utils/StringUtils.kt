/*
 * Null-tolerant emptiness check for text. Whitespace counts as content.
 */
package com.telmebex.module_common.utils

object StringUtils {

    fun isEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()
}
