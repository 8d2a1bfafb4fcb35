/*
 * Decodes Base64 text with Android's default flags and reads the bytes as UTF-8, returning null
 * whenever decoding throws.
 */
package app.data

import android.util.Base64
import app.resources3.Base64Codec

class Base64TextDecoder : Base64Codec {
    override fun decodeBase64(input: String): String? {
        return try {
            val decodedBytes = Base64.decode(input, Base64.DEFAULT)
            String(decodedBytes, Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
