package com.lanbevan.advices.courses

/** The course list scrolled; position is the last completely visible card. */
data class ScrollToEndEvent(val position: Int) : CoursesEvent()
