/*
 * Input filter that rebuilds each edit from the characters it keeps. It checks one UTF-16 char at
 * a time against its category and a few code ranges.
 */
package com.telmebex.module_common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text: surrogate pairs, symbols and joiners/variation selectors.
 */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            val type = Character.getType(c)
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()
                && c != '\u200D' && c !in '\uFE00'..'\uFE0F') kept.append(c)
        }
        // Returning null keeps the input as typed. Otherwise the kept chars replace it: a two-char
        // emoji between "a" and "b" leaves "ab", because both surrogate halves are dropped.
        return if (kept.length == end - start) null else kept
    }
}
