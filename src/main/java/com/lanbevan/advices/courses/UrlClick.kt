/*
 * Courses event recording a clicked url with its id and card number.
 */
package com.lanbevan.advices.courses

data class UrlClick(val id: Long, val url: String, val cardNumber: Int) : CoursesEvent()
