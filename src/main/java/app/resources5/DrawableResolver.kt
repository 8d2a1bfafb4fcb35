/*
 * Thin wrapper that loads drawables from the given Context by resource id.
 */
package app.resources5

import android.content.Context
import android.graphics.drawable.Drawable

class DrawableResolver(private val context: Context) {
    fun getDrawable(resId: Int): Drawable? {
        return context.getDrawable(resId)
    }
}
