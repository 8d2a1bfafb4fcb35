/*
 * Builds regex source strings that capture a field's value using a lookbehind on the field text
 * and a lazy match up to a delimiter. The delimiter is an ampersand or quote for form fields, a
 * quote for JSON strings, and a comma or quote for the fixed patterns list; appendAll logs each
 * item's toString.
 */
package com.lanbevan.bankimport.util

inline fun <T> LogBuffer.appendAll(items: List<T>) {
    items.forEach { addMessage(it.toString()) }
}

object RegexPatterns {

fun formFieldPattern(field: String) = field.buildAmpersandPattern()

fun jsonFieldPattern(field: String) = field.buildJsonPattern()

fun nestedJsonFieldPattern(field: String) = field.buildNestedJsonPattern()

val patterns = listOf(
    "payee".buildCommaPattern(),
    "incomeAccount".buildCommaPattern(),
    "outcomeAccount".buildCommaPattern(),
    "(?<=[\">])[\\+]?[(]?[0-9]{3}[)]?[-\\s\\.]?[0-9]{3}[-\\s\\.]?[0-9]{4,6}",
)

/**
 * For "id=" and text id=42&x this matches 42, the shortest run before & or a quote.
 */
private fun String.buildAmpersandPattern() = "(?<=$this).*?(?=[&\"])"

private fun String.buildJsonPattern() = "(?<=\"$this\":\").*?(?=\")"

private fun String.buildCommaPattern() = "(?<=$this).*?(?=[,\"])"

/**
 * Matches the value in "field":{"v":"value", stopping at the next quote.
 */
private fun String.buildNestedJsonPattern() = "(?<=\"$this\":\\{\"v\":\").*?(?=\")"
}
