/*
 * Collapses each whitespace run into one space without trimming: "a\t\n b" becomes "a b".
 */
package com.lanbevan.domain.utils

object StringUtils {
    private val manySpacesRegex by lazy { Regex("\\s+") }

    fun collapseWhitespace(text: String): String {
        val singleSpaced = text.replace("\t", " ")
                .replace("\n", " ")
        return singleSpaced.replace(manySpacesRegex, " ")
    }

}
