package callback

/**
 * Result of an [http.HttpManager] request, called on the main thread. The type argument is read
 * from the subclass and decides how the response's data is parsed.
 */
abstract class ResponseCallback<T> {

    abstract fun onSuccess(data: T)

    abstract fun onFailure(code: Int, message: String?)
}
