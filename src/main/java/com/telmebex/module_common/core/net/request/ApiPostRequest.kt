package com.telmebex.module_common.core.net.request

/**
 * Sends its params as a form body.
 */
class ApiPostRequest(path: String) : ApiRequest<ApiPostRequest>(path)
