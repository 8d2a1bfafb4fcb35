/*
 * Extension functions that turn StringResource and StringOrAny values into TextView text, and that
 * render mark-delimited strikethrough ranges as spans. The set and get variants resolve the same
 * three StringResource subtypes the same way.
 */
package com.lanbevan.core.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.StringResource
import com.lanbevan.domain.utils.getLogErrorThrowInDebug
import app.resources3.Log2

fun TextView.setTextFromUiText(str: StringResource) {
    // Any subtype other than the three handled ones clears the text.
    when (str) {
        is StringResource.StringIdWithArgs -> {
            // A formatting failure is only logged, so the previous text stays in place.
            try {
                setText(context.getString(str.stringId, *str.args.toTypedArray()))
            } catch (e: Throwable) {
                Log2.error(e)
            }
        }
        is StringResource.StringId -> {
            setText(str.stringId)
        }
        is StringResource.StringValue -> {
            setText(str.string)
        }
        else -> setText("")
    }
}

/**
 * Marks pair up, and each pair encloses one struck range. Example: in a seven-character text with
 * marks at raw indices 2 and 5, the pointers become 2 and 4. The marks are removed, and characters
 * 2 to 3 of the five-character result are struck.
 */
fun TextView.setTextWithStrikethrough(text: String, specialMarkSymbol: Char = '\u02fd', @ColorInt colorStrikethrough: Int? = null) {
    if (text.isEmpty() || !text.contains(specialMarkSymbol)) {
        setText(text)
        return
    }
    // Positions of the marks in the text with all marks removed
    val pointers: MutableList<Int> = mutableListOf()
    var processed = 0
    text.forEachIndexed { i, ch ->
        if (ch == specialMarkSymbol) {
            val index = i - processed
            processed++
            pointers.add(index)
        }
    }
    // An unpaired mark logs and returns before setText, so the view keeps its earlier text.
    if (pointers.size % 2 != 0) {
        Log2.info("Wrong pointers size: ${pointers.size}")
        return
    }
    val finalText = text.replace(specialMarkSymbol.toString(), "")
    val ss = SpannableStringBuilder(finalText)
    pointers.forEachIndexed { index, pointer ->
        if (index % 2 == 0) {
            val nextIndex = index + 1
            val nextPointer = pointers[nextIndex]
            ss.setSpan(StrikethroughSpan(), pointer, nextPointer, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            colorStrikethrough?.let {
                ss.setSpan(ForegroundColorSpan(it), pointer, nextPointer, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    setText(ss)
}

fun TextView.setTextFromStringOrAny(newText: StringOrAny) {
    when (newText) {
        is StringOrAny.Str -> {
            setText(newText.value)
        }
        is StringOrAny.AnyVal<*> -> {
            // An Int payload is treated as a string resource id; other payloads reach
            // getLogErrorThrowInDebug without setting text.
            if (newText.value is Int){
                setText(newText.value as Int)
            } else getLogErrorThrowInDebug(IllegalArgumentException("Unhandled text: $newText"))
        }
        else -> getLogErrorThrowInDebug(IllegalArgumentException("Unhandled text: $newText"))
    }
}

/**
 * Unlike the setter, a formatting failure here yields an empty string.
 */
fun TextView.getTextFromUiText(str: StringResource): String {
    return when (str) {
        is StringResource.StringIdWithArgs -> {
            try {
                context.getString(str.stringId, *str.args.toTypedArray())
            } catch (e: Throwable) {
                Log2.error(e)
                ""
            }
        }
        is StringResource.StringId -> {
            context.getString(str.stringId)
        }
        is StringResource.StringValue -> {
            str.string
        }
        else -> ""
    }
}
