/*
 * Courses event carrying an optional saved Parcelable state, null by default.
 */
package com.lanbevan.advices.courses

import android.os.Parcelable

data class OnDetachedFromWindow(val state: Parcelable? = null) : CoursesEvent()
