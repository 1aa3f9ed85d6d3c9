package com.telmebex.module_common.utils

import com.google.gson.Gson

/**
 * The one Gson instance of the app.
 */
object GsonProvider {
    val gson: Gson = Gson()
}
