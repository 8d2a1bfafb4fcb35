/*
 * Shared helpers for bank import: a code-to-string-resource table, prefix-based rewriting of error
 * messages, RSA signature checks against a bundled public key, gzip decoding, result and executor
 * callbacks, and OkHttp client creation. Signature checks read key bytes from AppSecrets, so
 * AppSecrets must be initialised before any signature is verified.
 */
package app.importer

import android.util.Base64
import app.R
import app.keys.AppSecrets
import com.lanbevan.imports.lib.model.CancelableResult
import com.google.gson.Gson
import java.io.BufferedReader
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import okhttp3.OkHttpClient
import okhttp3.CookieJar

/**
 * Looking up a code that is not listed here gives null.
 */
val bankImportCodes: Map<String, Int> = mapOf(
    "alfa" to R.string.bank_import_alfa,
    "sberbank" to R.string.bank_import_sber,
    "tinkoff" to R.string.bank_import_tinkoff,
    "vtb" to R.string.bank_import_vtb,
    "gazprom" to R.string.bank_import_gazprom
)

/**
 * Keys are matched as case-insensitive prefixes of a message, in insertion order, so an earlier
 * key wins when two keys could match.
 */
private val errorMessages = mapOf(
    "Неверный пин-код (5-значный пароль). Проверьте, что в настройках подключения банка в Дзен-мани введен актуальный пин-код, который вы используете для входа в приложение СберБанка." to "Неверный пин-код (5-значный пароль). Если вы меняли пин-код, настройте подключение заново",
    "Регистрация приложения не может быть завершена, так как у Вас не подключена услуга «Мобильный банк» для рассылки SMS-паролей. Пожалуйста, подключите «Мобильный банк» в банкомате или отделении Сбербанка." to "Регистрация приложения не может быть завершена, так как у Вас не подключена услуга «Мобильный банк» для рассылки SMS-паролей. Пожалуйста, подключите «Мобильный банк» в банкомате или отделении Сбербанка.",
    "Дзен-мани" to "Импорт данных завершился с ошибкой",
    "Дзенмани" to "Импорт данных завершился с ошибкой",
    "Zen-Money" to "Импорт данных завершился с ошибкой",
    "ZenMoney" to "Импорт данных завершился с ошибкой"
)

val gson: Gson = Gson()

/**
 * Handling of any CancelableResult objects
 *
 * @receiver result object
 * @param doOnSuccess handle on success
 * @param doOnFailure handle on failure
 * @param doOnCancel handle on cancel
 * @param T success result
 * @param E failure result
 */
fun <T : Any, E : Any> CancelableResult<T, E>.handleResult(
    doOnSuccess: (T) -> Unit,
    doOnFailure: (E) -> Unit,
    doOnCancel: () -> Unit = {}
) {
    // Each branch passes on only its own payload; Cancel carries none, and its handler does
    // nothing by default.
    when (this) {
        is CancelableResult.Success -> doOnSuccess(this.value)
        is CancelableResult.Failure -> doOnFailure(this.error)
        is CancelableResult.Cancel -> doOnCancel()
    }
}

/**
 * Verify RSA signature
 *
 * @param data data string
 * @param sign signature
 * @return verification result, false when no signature is given
 */
fun verifySignature(data: String, sign: String?): Boolean {
    // A null or empty signature fails at once, without loading the key.
    if (sign.isNullOrEmpty()) return false
    val verification = Signature.getInstance("SHA512withRSA")
    val publicKey = loadPublicKey()
    verification.initVerify(publicKey)
    // The check runs over the UTF-8 bytes of the data, so the signer must use the same encoding.
    verification.update(data.byteInputStream().readBytes())
    // Malformed Base64 or a bad key throws an exception instead of returning false.
    return verification.verify(Base64.decode(sign, Base64.DEFAULT))
}

/**
 * Translate error message for some reports catch problem
 *
 * @receiver error message
 * @return translated message
 */
fun String.translateError(): String {
    // A message that starts with any key, in any letter case, returns that key's text; a message
    // with no matching key comes back unchanged.
    return errorMessages.entries.find { startsWith(it.key, true) }?.value ?: this
}

@Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
private fun loadPublicKey(): PublicKey {
    // The stored key bytes are Base64 text that decodes to an X.509-encoded public key.
    val keyBytes = Base64.decode(AppSecrets.publicKey, Base64.DEFAULT)
    return KeyFactory.getInstance("RSA")
        .generatePublic(X509EncodedKeySpec(keyBytes))
}

fun gunzipToString(content: ByteArray, charset: Charset): String {
    // The whole decompressed text is read into memory; use closes the reader even when reading
    // fails.
    return GZIPInputStream(content.inputStream())
        .bufferedReader(charset)
        .use(BufferedReader::readText)
}

fun ExecutorService.runAsync(task: () -> Unit, onError: (Throwable) -> Unit, finally: () -> Unit = {}) {
    // The returned Future is discarded, so callers learn the outcome only through the callbacks.
    submit {
        runWithCleanup(task, onError, finally)
    }
}

private fun runWithCleanup(task: () -> Unit, onFailure: (Throwable) -> Unit, onFinally: () -> Unit) {
    // Any Throwable, including Errors, goes to onFailure, and onFinally runs on both paths, even
    // if onFailure itself throws.
    try {
        task()
    } catch (error: Throwable) {
        onFailure(error)
    } finally {
        onFinally()
    }
}

/**
 * With no cookie jar given, the builder keeps OkHttp's default jar.
 */
fun createClient(p: CookieJar? = null): OkHttpClient = clientBuilder(p).build()

// All four builder timeouts are set to one minute
private fun clientBuilder(p: CookieJar?): OkHttpClient.Builder =
    OkHttpClient.Builder().apply {
        readTimeout(1, TimeUnit.MINUTES)
        writeTimeout(1, TimeUnit.MINUTES)
        callTimeout(1, TimeUnit.MINUTES)
        connectTimeout(1, TimeUnit.MINUTES)
        p?.let { cookieJar(it) }
    }
