/*
 * Reads colour resources through ContextCompat and formats colour ints as hex strings, either raw
 * with alpha or as six upper-case RGB digits.
 */
package app.resources5

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

class ColorResolver(private val context: Context) {
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(context, colorRes)
    }

    fun getColorHex(@ColorRes colorRes: Int): String {
        val color = ContextCompat.getColor(context, colorRes)

        // The result is unpadded, lower case and keeps alpha, so opaque red 0xFFFF0000 gives
        // #ffff0000.
        return "#" + Integer.toHexString(color)
    }

    fun toHexString2(color: Int): String {
        val hexString = Integer.toHexString(color).padStart(8, '0')

        // Drops the alpha byte and keeps the RGB part in upper case
        return "#" + hexString.substring(2).uppercase(Locale.getDefault())
    }
}
