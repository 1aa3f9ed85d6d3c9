package validator

import android.util.Patterns
import android.webkit.URLUtil

object UrlUtils {

    /**
     * Whether [url] is a well-formed http(s) address.
     */
    fun isUrl(url: String): Boolean = URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches()
}
