package config

import com.telmebex.module_common.MainApplication
import com.telmebex.module_common.R

/**
 * The servers the app can talk to. [toString] is the base URL (ending in "/"), taken from the
 * string resources, and is what gets stored as the domain setting.
 */
enum class ServerDomain(private val urlRes: Int) {
    TEST(R.string.server_domain_test),
    PRO(R.string.server_domain_pro);

    override fun toString(): String = MainApplication.instance.getString(urlRes)
}
