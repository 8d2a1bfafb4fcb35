/*
 * Root type of the events that CoursesViewModel.handleEvent dispatches on.
 */
package com.lanbevan.advices.courses

sealed class CoursesEvent
