/*
 * Produces blurred copies of bitmaps with RenderScript's intrinsic blur, caching one RenderScript
 * context and one blur script for the object's lifetime. blur shrinks the bitmap by scale and
 * blurs it at radius. On any exception it logs the error and falls back to a much smaller plain
 * downscale that recycles the input. captureAndBlur draws a view into a new bitmap and passes it
 * through blur.
 */
package com.lanbevan.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import app.resources3.Log2

object BlurHelper {
    /**
     * This is created lazily and kept for good. Its only path in is through blur, which supplies
     * the application context, so it does not hold an activity.
     */
    private var renderScript: RenderScript? = null

    private var blurScript: ScriptIntrinsicBlur? = null

    private fun getRenderScript(context: Context): RenderScript {
        if (renderScript == null) {
            renderScript = RenderScript.create(context)
        }
        return renderScript!!
    }

    private fun getBlurScript(script: RenderScript): ScriptIntrinsicBlur {
        if (blurScript == null) {
            // Element U8_4 expects four 8-bit channels per pixel. The script is bound to the
            // single cached RenderScript.
            blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
        }
        return blurScript!!
    }

    private fun blurBitmap(
        context: Context,
        bitmap: Bitmap,
        scale: Float,
        radius: Float
    ): Bitmap {
        // Downscaling first makes the blur cheaper and widens its effect. With scale 0.15, a
        // 1000x600 bitmap becomes 150x90.
        val inputBitmap =
            Bitmap.createScaledBitmap(
                bitmap,
                Math.round(bitmap.width * scale), Math.round(bitmap.height * scale),
                false
            )
        // The output has the downscaled size, so callers get the small bitmap back, not one at the
        // original size.
        val outputBitmap = Bitmap.createBitmap(inputBitmap)
        val renderScript = getRenderScript(context)
        val scriptIntrinsicBlur = getBlurScript(renderScript)
        val tmpIn = Allocation.createFromBitmap(renderScript, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap)
        // The intrinsic blur accepts a radius in (0, 25]; the default 5 lies in that range.
        scriptIntrinsicBlur.setRadius(radius)
        scriptIntrinsicBlur.setInput(tmpIn)
        scriptIntrinsicBlur.forEach(tmpOut)
        // The blurred pixels must be copied back into outputBitmap before the allocations are
        // destroyed.
        tmpOut.copyTo(outputBitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        return outputBitmap
    }

    private fun downscaleBitmap(bitmap: Bitmap, scale: Float): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        val scaledBitmap =
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                originalWidth,
                originalHeight,
                matrix,
                false
            )
        // The input is recycled here, so after a failed blur the caller's bitmap can no longer be
        // drawn. The success path leaves the input alone.
        bitmap.recycle()
        return scaledBitmap
    }

    fun blur(
        context: Context,
        bitmap: Bitmap,
        scale: Float = 0.15F,
        radius: Float = 5F
    ): Bitmap {
        return try {
            @Suppress("NAME_SHADOWING") val context = context.applicationContext
            blurBitmap(
                context,
                bitmap,
                scale,
                radius
            )
        } catch (e: Exception) {
            Log2.error(Exception("Blur error", e))
            // At scale 0.04, a 1000x600 bitmap becomes 40x24, so the result is pixelated rather
            // than blurred.
            downscaleBitmap(
                bitmap,
                0.04F
            )
        }
    }

    fun captureAndBlur(view: View): Bitmap {
        // The view must already be measured. The new bitmap takes its measured size and goes to
        // blur, which may recycle it on the fallback path.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return blur(
            view.context.applicationContext,
            bitmap
        )
    }
}
