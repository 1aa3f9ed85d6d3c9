package com.telmebex.module_common.core.net.request

/**
 * A request to [path] (relative to the stored domain) with its own params; the builders return
 * the request itself so calls chain.
 */
abstract class ApiRequest<R : ApiRequest<R>>(val path: String) {

    val params = LinkedHashMap<String, Any>()

    /**
     * Whether the stored push client id goes along as "cid".
     */
    var withClientId = false
        private set

    @Suppress("UNCHECKED_CAST")
    fun param(key: String, value: Any): R {
        params[key] = value
        return this as R
    }

    @Suppress("UNCHECKED_CAST")
    fun params(map: Map<String, Any>): R {
        params.putAll(map)
        return this as R
    }

    @Suppress("UNCHECKED_CAST")
    fun addCommonParams(add: Boolean): R {
        withClientId = add
        return this as R
    }
}
