package com.telmebex.module_common.core.net.request

/**
 * Sends its params as the query string.
 */
class ApiGetRequest(path: String) : ApiRequest<ApiGetRequest>(path)
