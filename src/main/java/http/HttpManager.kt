/*
 * Turns an ApiRequest into an OkHttp call against the domain stored in MMKV. It merges the common
 * parameters, the optional client id and the request's own params, then sends them as a form body
 * for ApiPostRequest and as query parameters otherwise. The reply is parsed from a JSON object
 * with code, msg and data, and data is converted to the callback's T, which is found by reflection
 * on the callback's generic superclass. Each outcome (a bad URL, a network or HTTP error, a parse
 * error, a non-200 code or success) reaches the callback only through the main-looper Handler.
 */
package http

import android.os.Handler
import android.os.Looper
import app.constants.ApiPaths
import app.constants.AppConstants
import callback.ResponseCallback
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.telmebex.module_common.core.net.request.ApiPostRequest
import com.telmebex.module_common.core.net.request.ApiRequest
import com.telmebex.module_common.utils.AppDomainManager
import com.telmebex.module_common.utils.GsonProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Sends [ApiRequest]s to the stored domain and hands the parsed `data` of the
 * `{"code","msg","data"}` reply to a [ResponseCallback] on the main thread.
 */
object HttpManager {

    /**
     * This is the code inside the JSON reply, not the HTTP status; any other value goes to
     * onFailure with the msg text.
     */
    private const val SUCCESS_CODE = 200

    private val client = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Nothing is sent until execute is called on the returned HttpCall.
     */
    fun request(request: ApiRequest<*>): HttpCall = HttpCall(request)

    class HttpCall(private val request: ApiRequest<*>) {

        fun <T> execute(callback: ResponseCallback<T>) {
            // build can throw while the URL is parsed, so that failure is also posted to the
            // callback and does not escape execute.
            val call = try {
                client.newCall(build(request))
            } catch (e: IllegalArgumentException) {
                // No stored domain, or one that is not an http(s) URL.
                deliver { callback.onFailure(AppConstants.ERROR_CODE_UNKNOWN, e.message) }
                return
            }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    deliver { callback.onFailure(AppConstants.ERROR_CODE_UNKNOWN, e.message) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response on every path, including the early return for a
                    // non-2xx status.
                    val body = response.use {
                        if (!it.isSuccessful) {
                            // Code and message are read before the response closes, because the
                            // posted block runs later on the main thread.
                            val code = it.code
                            val message = it.message
                            deliver { callback.onFailure(code, message) }
                            return
                        }
                        // A missing body becomes an empty string, which does not give a JSON
                        // object, so parse throws and the catch below reports it.
                        it.body?.string() ?: ""
                    }
                    val result = try {
                        parse(body, dataType(callback))
                    } catch (e: RuntimeException) {
                        deliver { callback.onFailure(AppConstants.ERROR_CODE_UNKNOWN, e.message) }
                        return
                    }
                    deliver {
                        // The cast is unchecked at runtime; parse has already built data for the
                        // type that dataType resolved.
                        @Suppress("UNCHECKED_CAST")
                        if (result.code == SUCCESS_CODE) callback.onSuccess(result.data as T)
                        else callback.onFailure(result.code, result.message)
                    }
                }
            })
        }
    }

    private class Result(val code: Int, val message: String?, val data: Any?)

    private fun build(request: ApiRequest<*>): Request {
        /**
         * Without a stored domain the URL is only the path, which toHttpUrl rejects with
         * IllegalArgumentException, and execute catches that.
         */
        val domain = MMKV.defaultMMKV().decodeString(AppConstants.APP_DOMAIN_URL_KEY) ?: ""
        /**
         * The order of the puts sets precedence: the common params first, then cid, then the
         * request's params, so a request param with the same key overrides both.
         */
        val values = LinkedHashMap<String, Any>(ApiPaths.buildCommonParams())
        if (request.withClientId) {
            values["cid"] = AppDomainManager.instance.getClientId()
        }
        values.putAll(request.params)
        val url = (domain + request.path).toHttpUrl()
        return if (request is ApiPostRequest) {
            val form = FormBody.Builder()
            // Each value is sent as its toString.
            values.forEach { (k, v) -> form.add(k, v.toString()) }
            Request.Builder().url(url).post(form.build()).build()
        } else {
            val builder = url.newBuilder()
            values.forEach { (k, v) -> builder.addQueryParameter(k, v.toString()) }
            Request.Builder().url(builder.build()).get().build()
        }
    }

    private fun parse(body: String, type: Type): Result {
        val json: JsonObject = JsonParser.parseString(body).asJsonObject
        // A reply with no code is read as ERROR_CODE_UNKNOWN, so it counts as a failure.
        val code = json.get("code")?.asInt ?: AppConstants.ERROR_CODE_UNKNOWN
        val message = json.get("msg")?.takeUnless { it.isJsonNull }?.asString
        if (code != SUCCESS_CODE) return Result(code, message, null)
        val data: JsonElement? = json.get("data")?.takeUnless { it.isJsonNull }
        val value: Any? = when {
            // String callbacks get data raw: a JSON string is unwrapped, an object or array
            // arrives as its JSON text, and absent data arrives as an empty string. For example,
            // data {"uid":1} reaches onSuccess as the string {"uid":1}.
            type == String::class.java -> when {
                data == null -> ""
                data.isJsonPrimitive && data.asJsonPrimitive.isString -> data.asString
                else -> data.toString()
            }
            data == null -> null
            else -> GsonProvider.gson.fromJson<Any>(data, type)
        }
        // A reply without data cannot be handed over as a T.
        return if (value == null) Result(AppConstants.ERROR_CODE_UNKNOWN, message, null)
        else Result(code, message, value)
    }

    /**
     * The T of the callback's ResponseCallback<T> superclass.
     */
    private fun dataType(callback: ResponseCallback<*>): Type {
        // Climbs the class chain, so a callback that extends a subclass of ResponseCallback<T>
        // still resolves T; if no parameterized ResponseCallback is found, the type falls back to
        // String.
        var type: Type? = callback.javaClass.genericSuperclass
        while (type != null) {
            if (type is ParameterizedType && type.rawType == ResponseCallback::class.java) {
                return type.actualTypeArguments[0]
            }
            // Steps to the superclass of the current class, whether the current step was a
            // ParameterizedType or a plain Class.
            type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as? Class<*>)?.genericSuperclass
        }
        return String::class.java
    }

    private fun deliver(block: () -> Unit) {
        // Posting even from the main thread means a callback never runs inside execute itself.
        mainHandler.post(block)
    }
}
