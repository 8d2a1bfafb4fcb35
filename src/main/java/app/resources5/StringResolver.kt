/*
 * Wraps a Context to read string resources as plain strings, as strings formatted with arguments,
 * or as CharSequence text that can keep styling.
 */
package app.resources5

import android.content.Context
import androidx.annotation.StringRes

class StringResolver(private val context: Context) {
    fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    fun getFormattedString(@StringRes resId: Int, vararg arguments: Any): String {
        return context.getString(resId, *arguments)
    }

    fun getText(@StringRes resId: Int): CharSequence {
        return context.getText(resId)
    }
}
