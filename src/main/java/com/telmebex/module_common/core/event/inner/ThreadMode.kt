package com.telmebex.module_common.core.event.inner

/**
 * The thread a [com.telmebex.module_common.core.event.Subscribe] method is called on.
 */
enum class ThreadMode {
    MAIN_THREAD
}
