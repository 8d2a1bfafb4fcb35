/*
 * Puts a TypedTextCopy's value into the field only when the copy is flagged to replace it.
 */
package com.lanbevan.coinkeeper3.utils

import android.widget.EditText
import com.lanbevan.core.utils.setTextIfChanged

fun EditText.applyTextCopy(textCopy: TypedTextCopy) {
    if (textCopy.shouldReplaceOrigin) setTextIfChanged(textCopy.value)
}
