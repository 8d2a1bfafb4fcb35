/*
 * Encrypts and decrypts strings with an AES-256 key kept in the Android Keystore under a fixed
 * alias, created on first use. formatText uses CBC with PKCS7 padding and produces Base64(IV) +
 * "]" + Base64(ciphertext). parseText splits on "]" to recover both parts, so the two formats must
 * stay in step. GeneralSecurityException failures are logged and returned as null.
 */
package com.lanbevan.injector.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.lanbevan.domain.utils.TextFormatter
import app.resources3.Log2
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class CryptographerImpl : TextFormatter {

    /**
     * Lazy, so the keystore is opened and the key is loaded or generated only on the first encrypt
     * or decrypt call, then reused by this instance.
     */
    private val key by lazy { loadOrCreateKey() }

    private fun loadOrCreateKey(): Key {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            // The Android Keystore must be loaded before use, and it takes no stream or password,
            // hence null.
            load(null)
        }
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            val parameterSpec = KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setKeySize(256)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            keyGenerator.init(parameterSpec)
            return keyGenerator.generateKey()
        } else {
            return keyStore.getKey(KEY_ALIAS, null)
        }
    }

    override fun formatText(text: String): String? {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // No IV is passed, so the cipher chooses one itself. It is read back from cipher.iv
            // and stored in front of the ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encryptedData = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
            // The Base64 alphabet and the line breaks DEFAULT may insert never contain "]", so the
            // separator stays unambiguous.
            android.util.Base64.encodeToString(cipher.iv, android.util.Base64.DEFAULT) +
                    "]" +
                    android.util.Base64.encodeToString(encryptedData, android.util.Base64.DEFAULT)
        } catch (ex: GeneralSecurityException) {
            Log2.error(ex)
            null
        }

    }

    override fun parseText(encrypted: String): String? {
        return try {
            // The piece before the first "]" is the IV and the next piece is the ciphertext.
            val parts = encrypted.split(']')
            val iv = android.util.Base64.decode(parts[0], android.util.Base64.DEFAULT)
            val encryptedData = android.util.Base64.decode(parts[1], android.util.Base64.DEFAULT)

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            // Decryption must use the same IV as encryption, so it is supplied explicitly here.
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            String(cipher.doFinal(encryptedData), Charsets.UTF_8)
        } catch (ex: GeneralSecurityException) {
            Log2.error(ex)
            null
        }
    }

    companion object {
        private const val KEY_ALIAS = "ck3keyAlias"
    }
}
