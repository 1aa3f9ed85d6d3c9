/*
 * Asks for runtime permissions through RxPermissions and reports one combined result to a
 * callback. Both public overloads wrap their host, an activity or a fragment, in an RxPermissions
 * and delegate to the private request. The private request subscribes to the combined result and
 * calls exactly one of the three callback methods for it.
 */
package com.telmebex.module_common.utils

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions

/**
 * Runtime permissions through RxPermissions: one answer for the whole set asked.
 */
object PermissionUtils {

    interface PermissionCallback {
        fun onGranted(permission: Permission?)
        fun onDenied(permission: Permission?)
        fun onNeverAskAgain(permission: Permission?)
    }

    fun request(activity: Activity, callback: PermissionCallback, vararg permissions: String) {
        // The cast throws ClassCastException for an Activity that is not a FragmentActivity.
        request(RxPermissions(activity as FragmentActivity), callback, permissions)
    }

    fun request(fragment: Fragment, callback: PermissionCallback, vararg permissions: String) {
        request(RxPermissions(fragment), callback, permissions)
    }

    /**
     * Granted when every permission is; denied when some may still be asked again; otherwise never ask again.
     */
    @SuppressLint("CheckResult")
    private fun request(rxPermissions: RxPermissions, callback: PermissionCallback, permissions: Array<out String>) {
        // requestEachCombined merges the answers for all the permissions asked into a single
        // Permission, which is what the callback receives.
        rxPermissions.requestEachCombined(*permissions).subscribe { permission ->
            when {
                permission.granted -> callback.onGranted(permission)
                permission.shouldShowRequestPermissionRationale -> callback.onDenied(permission)
                else -> callback.onNeverAskAgain(permission)
            }
        }
    }
}
