package com.telmebex.module_common.core.event

import com.telmebex.module_common.core.event.inner.ThreadMode

/**
 * Marks a method taking one [event.EventMessage] as a receiver of [event.EventBus] posts.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Subscribe(val threadMode: ThreadMode = ThreadMode.MAIN_THREAD)
