/*
 * String helpers for pulling the first web link from text, marking HTML for a dark theme, and case
 * changes in a fixed locale. TextUtils forwards to them.
 */
package com.lanbevan.domain.utils

import java.util.Locale
import java.util.regex.Pattern
import app.resources3.Log2

fun String.extractUrl(): String {
  // Matches http or https, a colon, slashes or backslashes, then a run of the listed characters.
  // Only the first match is returned; text without one gives "".
  val p = Pattern.compile("((https?):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)", Pattern.CASE_INSENSITIVE)
  val m = p.matcher(this)
  return if (m.find())
    this.substring(m.start(0), m.end(0))
  else
    ""
}

/**
 * Only the exact tag "<body>" is replaced. If replace throws, the error is logged and
 * injectDarkStyle edits the CSS instead.
 */
fun String.darkenHtml(): String = try {
  this.replace("<body>", "<body class=\"dark\">")
} catch (e: Exception) {
  Log2.error(e)
  injectDarkStyle(this)
}

fun String.toLowerCaseUs(): String = this.lowercase(Locale.US)

private fun injectDarkStyle(html: String): String {
  var darkenedHtml = html
  try {
    // The text goes after the first "{" following the first "body". On an exception, it is logged
    // and the html is returned unchanged.
    val insertIndex = html.indexOf("{", html.indexOf("body", 0))
    darkenedHtml = StringBuilder(html).insert(insertIndex + 1, " color: #fff; ").toString()
  } catch (e: Exception) {
    Log2.error(e)
  }
  return darkenedHtml
}

fun String.replaceSpacesWithUnderscores(): String {
  return this.replace(" ", "_")
}

fun String.toUpperCaseUs(): String {
  return this.uppercase(Locale.US)
}

/**
 * The same text rules called as TextUtils.x(text) rather than as extensions.
 */
object TextUtils {
  fun extractUrl(text: String) = text.extractUrl()
  fun toLowerCaseUs(text: String) = text.toLowerCaseUs()
  fun toUpperCaseUs(text: String) = text.toUpperCaseUs()
  fun replaceSpacesWithUnderscores(text: String) = text.replaceSpacesWithUnderscores()
}
