package com.telmebex.module_common.core.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * A view model's result stream that screens observe with a plain lambda.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    fun observeEvent(owner: LifecycleOwner, block: (T) -> Unit) {
        observe(owner) { block(it) }
    }
}
