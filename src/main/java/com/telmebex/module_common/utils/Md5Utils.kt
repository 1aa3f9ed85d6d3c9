package com.telmebex.module_common.utils

import java.security.MessageDigest

object Md5Utils {

    /**
     * The MD5 digest of [s] (UTF-8) as 32 hex characters.
     */
    fun md5Decode32(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
