/*
 * Thin wrappers over android.util.Log, using the tag "App" when none is given.
 */
package com.telmebex.module_common.utils.log

import android.util.Log

object LogUtils {

    private const val TAG = "App"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
