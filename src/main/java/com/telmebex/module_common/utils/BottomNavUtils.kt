package com.telmebex.module_common.utils

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomNavUtils {

    /**
     * A long press on the bar's items selects nothing and shows no tooltip.
     */
    fun setupItems(navView: BottomNavigationView, itemIds: List<Int>) {
        itemIds.forEach { id ->
            navView.findViewById<View>(id)?.setOnLongClickListener { true }
        }
    }
}
