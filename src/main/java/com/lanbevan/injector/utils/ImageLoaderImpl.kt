/*
 * Downloads images with Glide and caches them as JPEG files in app-private storage, then reads
 * them back as optional bitmaps. saveIcon runs asynchronously and writes only when Glide delivers
 * a bitmap. loadIcon wraps the file read in fromCallable and yields an empty Maybe when the file
 * is missing or undecodable. I/O errors are printed, never thrown to callers.
 */
package com.lanbevan.injector.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import io.reactivex.Single
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanbevan.domain.utils.IconStorage
import com.lanbevan.domain.utils.fromCallable
import app.resources3.Maybe
import app.resources3.Options

class ImageLoaderImpl(private val context: Context) : IconStorage {

    override fun saveIcon(imageUrl: String, fileName: String) {
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing keeps the bitmap after it is saved, so clearing needs no work.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        saveBitmap(resource, fileName)
                    }

                })
    }

    fun saveBitmap(resource: Bitmap, fileName: String) {
        try {
            // MODE_PRIVATE replaces any existing file of the same name.
            val stream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            try {
                // JPEG has no alpha channel, so transparent source images lose their transparency.
                // Quality 100 is the maximum.
                resource.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            } finally {
                //Cleanup
                stream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadIcon(fileName: String): Single<Maybe<Bitmap>> {
        return fromCallable {
            var bitmap: Bitmap? = null
            try {
                val stream = context.openFileInput(fileName)
                bitmap = BitmapFactory.decodeStream(stream)
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A missing or undecodable file leaves bitmap null, and that null is passed to
            // fromNullable.
            Options.fromNullable<Bitmap>(bitmap)
        }
    }
}
