package com.telmebex.module_common.core.base

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.ResponseCallback
import com.telmebex.module_common.core.net.request.ApiRequest
import http.HttpManager

/**
 * Base of the screens' view models: failures and the loading state go to the screen, which
 * shows them (BaseActivity / BaseFragment observe [errorData] and [loadingData]).
 */
open class BaseViewModel : ViewModel() {

    private val error = MutableLiveData<Pair<Int, String?>>()
    private val loading = MutableLiveData<Boolean>()

    val errorData: LiveData<Pair<Int, String?>> get() = error
    val loadingData: LiveData<Boolean> get() = loading

    /**
     * A request failed with [code] and [message]: the screen's onError runs.
     */
    fun handleError(code: Int, message: String?) {
        set(error, code to message)
    }

    fun showLoading() {
        set(loading, true)
    }

    fun dismissLoading() {
        set(loading, false)
    }

    /**
     * Sends [request]: its data goes into [result], a failure to [handleError].
     */
    protected inline fun <reified T> request(request: ApiRequest<*>, result: MutableLiveData<T>) {
        HttpManager.request(request).execute(object : ResponseCallback<T>() {
            override fun onSuccess(data: T) {
                result.value = data
            }

            override fun onFailure(code: Int, message: String?) {
                handleError(code, message)
            }
        })
    }

    private fun <T> set(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }
}
