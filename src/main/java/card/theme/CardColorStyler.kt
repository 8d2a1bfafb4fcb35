/*
 * Maps a card background color string to one of fourteen fixed color templates and applies that
 * template's colors to icons, text views and edit fields. Every public styling method goes through
 * resolveTemplate, which tries findTemplate and falls back to the first template when nothing
 * matches, so an unknown background still yields usable colors. Edit field styling tints the
 * underline by focus state, then sets cursor and selection handle colors by reflection on TextView
 * internals, where any failure is only logged.
 */
package card.theme

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import app.resources3.R
import com.lanbevan.core.provider.CardTemplateProvider
import com.lanbevan.core.utils.getBankIconResId
import java.util.Locale
import app.resources3.Log2

class CardColorStyler(private val cardTemplateProvider: CardTemplateProvider) {

    /**
     * Lookup table keyed by bgColor. Every bgColor entry is a lowercase seven-character hex
     * string, which findTemplate relies on because it lowercases only the input. The first entry
     * is also the fallback in resolveTemplate, so reordering the list changes the default colors.
     */
    private val templates = listOf(
        CardColorTemplate("#1576ef", "#ffffff", "#0d478f", "#1461c2", "#97c5ff", "#ffffff"),
        CardColorTemplate("#4ea1d9", "#ffffff", "#316a90", "#3083bc", "#97c5ff", "#ffffff"),
        CardColorTemplate("#1cad66", "#ffffff", "#137746", "#188f5a", "#7bc9a6", "#ffffff"),
        CardColorTemplate("#cfac50", "#ffffff", "#957430", "#bb913a", "#895c00", "#ffffff"),
        CardColorTemplate("#ffab00", "#ffffff", "#cf8301", "#ed9809", "#895c00", "#ffffff"),
        CardColorTemplate("#ff5f00", "#ffffff", "#c83107", "#eb3b0a", "#811c00", "#ffffff"),
        CardColorTemplate("#f82975", "#ffffff", "#a5083f", "#d70e58", "#6f0029", "#ffffff"),
        CardColorTemplate("#e73049", "#ffffff", "#af0f26", "#d31933", "#63000e", "#ffffff"),
        CardColorTemplate("#1f4581", "#ffffff", "#4875bb", "#345b97", "#869bba", "#ffffff"),
        CardColorTemplate("#484268", "#ffffff", "#86819b", "#645c87", "#bdb8d0", "#ffffff"),
        CardColorTemplate("#2d2f30", "#ffffff", "#7a8083", "#45484a", "#b9c3c9", "#ffffff"),
        CardColorTemplate("#eeefef", "#000000", "#929a9d", "#acb1b7", "#40454b", "#1576ef"),
        CardColorTemplate("#d1d2d4", "#000000", "#7e7f81", "#9B9EA0", "#494949", "#1576ef"),
        CardColorTemplate("#829ca9", "#ffffff", "#566e7a", "#648291", "#004365", "#ffffff")
    )

    fun bindAccountIcon(icon: String?, imageView: ImageView, bgColor: String) {
        if (!icon.isNullOrEmpty()) {
            // A non-empty icon is tinted with the template's primary color when the provider's
            // check on the icon returns true; otherwise any earlier tint is cleared so the icon
            // keeps its own colors.
            if (cardTemplateProvider.isNotTinkoff(icon)) {
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor(resolveTemplate(bgColor).primaryColor)))
            } else ImageViewCompat.setImageTintList(imageView, null)
            imageView.setImageResource(imageView.context.getBankIconResId(icon))
        } else {
            // With no icon, a placeholder on a dark circle background is shown, tinted with the
            // template's cursor color rather than the primary color.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(Color.parseColor(resolveTemplate(bgColor).cursorColor)))
            imageView.setImageResource(R.drawable.ic_account_choose)
            imageView.setBackgroundResource(R.drawable.bg_circle_dark)
        }
    }

    /**
     * Never returns null: for example "#123456" matches no entry and yields templates[0].
     */
    fun resolveTemplate(bgColor: String): CardColorTemplate {
        return findTemplate(bgColor) ?: templates[0]
    }

    fun findTemplate(bgColor: String): CardColorTemplate? {
        var checkColor = bgColor
        // Longer inputs are cut to their last six hex digits, dropping any alpha prefix:
        // "#FF1576EF" (nine chars) becomes "#1576EF", which after lowercasing matches the first
        // template. Inputs of seven chars or fewer are compared as they are, so a color without
        // the leading "#" such as "1576ef" never matches.
        if (bgColor.length > 7) checkColor = "#" + bgColor.substring(bgColor.length - 6, bgColor.length)

        return templates.find { template ->
            template.bgColor == checkColor.lowercase(Locale.getDefault())
        }
    }

    fun setPrimaryTextColor(textView: TextView, bgColor: String) {
        textView.setTextColor(getTextColor(bgColor))
        // The hint inserts an alpha byte of 80 hex after the "#", turning "#ffffff" into
        // "#80ffffff", about half opacity in Color.parseColor's #AARRGGBB form.
        textView.setHintTextColor(Color.parseColor(resolveTemplate(bgColor).primaryColor.replace("#", "#80")))
    }

    /**
     * Returns a packed color int rather than the hex string, so callers can pass it straight to
     * setTextColor.
     */
    fun getTextColor(bgColor: String) = Color.parseColor(resolveTemplate(bgColor).primaryColor)

    fun setSecondaryTextColor(textView: TextView, bgColor: String) =
        textView.setTextColor(Color.parseColor(resolveTemplate(bgColor).secondaryTextColor))

    fun styleEditText(editView: EditText, color: String) {

        val cursorColor = resolveTemplate(color).cursorColor

        val colorPrimary =
            Color.parseColor(cursorColor)

        val colorText = ContextCompat.getColor(editView.context, android.R.color.black)

        // State specs are matched in order and the first match wins; focused comes before its
        // negation, so a focused field gets the template's cursor color and every other field gets
        // black.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_focused), // focused
            intArrayOf(-android.R.attr.state_focused) // unfocused
        )

        val colors = intArrayOf(colorPrimary, colorText)

        ViewCompat.setBackgroundTintList(editView, ColorStateList(colorStates, colors))
        // Both helpers catch every exception themselves, so styleEditText still finishes and
        // clears focus even when the reflection lookups fail.
        setCursorColor(editView, Color.parseColor(cursorColor))
        setSelectHandleColor(editView, Color.parseColor(cursorColor))
        // Clearing focus leaves the field in the unfocused state, so its tint shows black until
        // the user focuses it.
        editView.clearFocus()
    }


    /**
     * Reads the cursor drawable resource id from TextView, loads and tints that drawable, then
     * stores it twice in a two-element array on the editor's mCursorDrawable field. Any missing
     * field or type mismatch lands in the catch and is logged, and the cursor keeps its default
     * look.
     */
    private fun setCursorColor(text: EditText, color: Int) {

        try {

            // Get the cursor resource id
            var field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            val drawableResId = field.getInt(text)

            // Get the editor
            field = TextView::class.java.getDeclaredField("mEditor")
            field.isAccessible = true
            val editor = field.get(text)

            // Get the drawable and set a color filter
            val drawable = ContextCompat.getDrawable(text.context, drawableResId)!!
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            val drawables = arrayOf(drawable, drawable)

            // Set the drawables
            field =
                editor.javaClass.getDeclaredField("mCursorDrawable")
            field.isAccessible = true
            field.set(editor, drawables)
        } catch (e: Exception) {
            Log2.debug("Exception while trying to set cursor color = ${e.message}")
        }

    }

    /**
     * Follows the same reflection steps as setCursorColor, but reads the selection handle resource
     * and writes a single tinted drawable into the editor's mSelectHandleCenter field; failures
     * are only logged.
     */
    private fun setSelectHandleColor(text: EditText, color: Int) {
        try {

            // Get the select handle resource id
            var field = TextView::class.java.getDeclaredField("mTextSelectHandleRes")
            field.isAccessible = true
            val drawableResId = field.getInt(text)

            // Get the editor
            field = TextView::class.java.getDeclaredField("mEditor")
            field.isAccessible = true
            val editor = field.get(text)

            // Get the drawable and set a color filter
            val drawable = ContextCompat.getDrawable(text.context, drawableResId)!!
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            // Set the drawable
            field =
                editor.javaClass.getDeclaredField("mSelectHandleCenter")
            field.isAccessible = true
            field.set(editor, drawable)
        } catch (e: Exception) {
            Log2.debug("POINTER FAILED TO SET ${e.message}")
        }
    }

}
