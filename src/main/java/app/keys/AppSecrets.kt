/*
 * Supplies an API key and a public key that are read from raw resources through the context stored
 * by init. init must run before either value is first read, or the lateinit access throws.
 */
package app.keys

import android.content.Context
import app.R

object AppSecrets {
    lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    /**
     * Each value is read on first access and then cached.
     */
    val apiKey: String by lazy(ApiKeyLoader)
    val publicKey: ByteArray by lazy(PublicKeyLoader)

    private object ApiKeyLoader : () -> String {
        override fun invoke(): String =
            AppSecrets.context.resources.openRawResource(R.raw.zen_money_api)
                .use { it.readBytes() }
                .toString(Charsets.UTF_8)
    }

    private object PublicKeyLoader : () -> ByteArray {
        override fun invoke(): ByteArray =
            AppSecrets.context.resources.openRawResource(R.raw.public_key)
                .use { it.readBytes() }
    }
}
