package com.telmebex.module_common.bean

/**
 * Saved search keywords, newest first, stored as a JSON array.
 */
class History : ArrayList<String>()
