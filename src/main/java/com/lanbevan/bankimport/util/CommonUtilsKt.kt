/*
 * Gathers shared helpers for the bank importers: lenient JSON decoding, parsing of amounts, logins
 * and currency codes, masking of account sync ids, and reporting of failures. getSmsCode turns a
 * callback-style prompt into a suspending call that waits for the user's code. exceptionHandler
 * and error both package a message, an error type and the serialized LogBuffer into an
 * ApiResult.Failure. The handler logs the full stack trace before serializing, and only then hands
 * the result to the completion callback.
 */
package com.lanbevan.bankimport.util

import com.lanbevan.bankimport.ImportParams
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.BankImportErrorType
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime

import kotlin.Pair
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.round
import kotlin.text.Regex

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@JvmField
val json = Json {
    // Extra fields in bank responses are skipped, so they do not make decoding fail.
    ignoreUnknownKeys = true
}

/**
 * Any decoding Exception, such as malformed JSON or a shape mismatch, yields null. A null result
 * therefore cannot tell a JSON null apart from a failure.
 */
inline fun <reified T> decodeFromString(connectData: String): T? {
    return try {
        json.decodeFromString<T?>(connectData)
    } catch (e: Exception) {
        null
    }
}

/**
 * For example, "Timeout".formatError("5s") gives "Timeout: 5s", and a null details value gives
 * "Timeout".
 */
fun String.formatError(details: String?): String {
    return if (details != null) {
        "$this: $details"
    } else {
        this
    }
}

const val BURLAP_DATE_FORMAT = "yyyyMMdd'T'HHmmss.SSS'Z'"
const val ALFA_DATE_FORMAT = "yyyy-MM-ddTHH:mm:ss.SSSxx"
const val ALFA_OUTPUT_DATE_FORMAT = "yyyy-MM-ddTHH:mm:ss.SSSZ"
const val ISO_DATE_FORMAT = "yyyy-MM-dd"
const val ISO_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val ISO_DATE_TIME_FORMAT_MINUTES_ONLY = "yyyy-MM-dd'T'HH:mmz"
const val KAV_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val TINKOFF_AUTH_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
const val SBER_OPERATIONS_API_DATE_FORMAT = "dd.MM.yyyy'T'HH:mm:ss"
const val DATE_FORMAT = "dd.MM.yyyy"
const val LOGS_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS"

const val ACCOUNT_TYPE_CARD = "ccard"
const val ACCOUNT_TYPE_CASH = "cash"

const val ACCOUNT_TYPE_CHECKING = "checking"

// Replaces each "%s" placeholder in turn with the next extra
fun String.format(vararg extras: String): String {
    // Replacement runs in order, so extras beyond the placeholders are ignored and missing extras
    // leave "%s" in place. An extra that itself contains "%s" gets filled by the next extra.
    var out = this
    extras.forEach { s ->
        out = out.replaceFirst("%s", s)
    }
    return out
}

val DateTime.formatDefault: String get() {
    return format(ISO_DATE_TIME_FORMAT)
}

val Date.formatDefault: String get() {
    return format(ISO_DATE_TIME_FORMAT)
}

const val GRAMS_IN_OZ = 31.1034768

/**
 * Only begin values from 1 to length-1 cut anything: "abcd".safeSubstring(2) gives "cd", while 0
 * or 4 gives "abcd" unchanged.
 */
fun String.safeSubstring(begin: Int): String {
    return if (begin >= 1 && begin < length) {
        substring(begin)
    } else {
        this
    }
}

/**
 * Spaces are dropped and the comma becomes the decimal point, then the value is rounded to cents.
 * For example, "1 234,567" gives 1234.567, then 123456.7 cents, rounded to 123457, so 1234.57.
 * Null or unparsable text gives 0.0.
 */
fun String?.getDecimal(): Double {
    return this?.replace(" ", "")
        ?.replace(",", ".")
        ?.toDoubleOrNull()
        ?.let { round(it * 100) / 100 } ?: 0.0
}

fun String.isLoginCardNumber(): Boolean {
    // All whitespace is removed first, so "1234 5678 9012 3456" counts as a card number.
    return Regex("\\s+")
        .replace(this, "")
        .trim()
        .matches("\\d{16}".toRegex())
}

fun String.isLoginValid(): Boolean {
    return Regex("\\s+")
        .replace(this, "")
        .trim()
        .isNotEmpty()
}

/** The Sber PIN: five digits. */
fun String.isPasswordValid(): Boolean = matches("\\d{5}".toRegex())

fun String.getAuthType(): AuthType {
    // The first matching case wins, so a 16-digit login is a card number before the numeric check
    // is reached.
    return when {
        this.isEmpty() -> AuthType.WEBVIEW
        this.isLoginCardNumber() -> AuthType.CARD_NUMBER
        this.isNumeric() -> AuthType.PHONE
        else -> AuthType.LOGIN
    }
}

fun ImportParams.getAuthType(): AuthType {
    // A missing "login" credential falls back to WEBVIEW, the same as an empty login.
    return credentials["login"]?.getAuthType() ?: AuthType.WEBVIEW
}

fun String.containsAny(list: List<String>): Boolean {
    return list.any { this.contains(it) }
}

val String.hasConnectData: Boolean get() {
    // The value is trimmed before comparison, so " {} " has no connect data, but "{ }" does.
    return this.trim() !in EMPTY_CONNECT_DATA
}

// Within each instrument, a sync id is shortened to its last four characters when that
// suffix is unique; otherwise every sync id sharing the suffix is masked instead.
fun ensureSyncIDsAreUniqueButSanitized(accounts: List<Account>): List<Account> {
    // Accounts with a null instrument form their own group.
    val accountsByInstrument: Map<String?, List<Account>> =
        accounts.groupBy({ it.instrument }, { it })

    val instrumentToSyncIdToUniqueOrSanitized: Map<String?, Map<String?, String?>> =
        accountsByInstrument.mapValues { (_, accounts) ->
            val isSyncIdOverlapping: Map<String?, List<Pair<String?, Account>>> =
                accounts.flatMap { account ->
                    account.syncIds.map { syncId ->
                        syncId to account
                    }
                }.groupBy { (syncId) ->
                    syncId?.takeLast(4)
                }

            // For example, "5555666677778888", alone in its group, maps to "8888".
            // "1111222233334444" and "9999888877774444" share "4444", so they map to
            // "111122******4444" and "999988******4444".
            isSyncIdOverlapping.map { (key, value) -> key to value }
                .flatMap { (key, sameSyncIdAccounts) ->
                    if (sameSyncIdAccounts.size == 1) {
                        // A 4-character suffix held by one sync id becomes that id's new value.
                        listOf(listOf(sameSyncIdAccounts[0].first, key))
                    } else {
                        // Ids sharing a suffix are masked instead. Duplicate originals collapse in
                        // toMap, where the last entry wins.
                        sameSyncIdAccounts.map { (originalSyncId) ->
                            listOf(originalSyncId, originalSyncId?.sanitizeSyncId)
                        }
                    }
                }.map { it.first() to it.last() }
                .toMap()
        }

    // apply changes the given Account objects in place, so the caller's accounts change too. Ids
    // with no mapping keep their value.
    return accounts.map { account ->
        account.apply {
            syncIds = account.syncIds.map { syncId ->
                instrumentToSyncIdToUniqueOrSanitized[account.instrument]?.get(syncId) ?: syncId
            }.toMutableList()
        }
    }
}

private val String.sanitizeSyncId: String
    get() {
        // Ids that already contain '*' or are shorter than 16 characters are left as they are. A
        // 20-character id becomes five stars followed by its last 15 characters.
        return if ('*' !in this && length >= 16) {
            if (length == 16) {
                "${take(6)}******${takeLast(4)}"
            } else {
                "*****${drop(5)}"
            }
        } else this
    }

// Suspends until the callback delivers the code, then returns it
suspend fun getSmsCode(
    securityCodeInfo: SecurityCodeInfo,
    callback: ((SecurityCodeInfo, (String) -> Unit) -> Unit)
): String = withContext(Dispatchers.Default) {
    // The callback sets passcode before resuming, so the value read after suspendCoroutine is the
    // delivered code, which may be empty. If the callback never calls back, this stays suspended.
    var passcode = ""
    suspendCoroutine<Unit> { continuation ->
        try {
            callback.invoke(securityCodeInfo) {
                passcode = it
                if (it.isEmpty()) {
                    continuation.resume(Unit)
                } else {
                    continuation.resume(Unit)
                }
            }
        } catch (exception: Exception) {
            // Only exceptions thrown while invoking the callback itself arrive here and are
            // rethrown to the caller.
            continuation.resumeWithException(exception)
        }
    }
    passcode
}

fun value(result: ApiResult<String, BankImportError>?): String {
    // A null result gives an empty string.
    return when (result) {
        is ApiResult.Success -> result.value
        is ApiResult.Failure -> result.error.message
        else -> ""
    }
}

fun <T> error(message: String, logs: LogBuffer, type: BankImportErrorType): ApiResult<T, BankImportError> {
    // The logs are serialized now, so entries added later are not part of this error.
    return ApiResult.Failure(
        BankImportError(
            message,
            type,
            logs.serialize()
        )
    )
}

fun exceptionHandler(
    completion: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
    logs: LogBuffer,
    login: String = "",
): CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val errorMessage = Strings.COMMON_EXCEPTION_JUST_MESSAGE.localized.format(
            exception::class.toString(),
            exception.message ?: ""
        )

        // The stack trace goes only into the logs, and it is added before serialize() so the
        // failure carries it. The user-facing message holds just the class and message.
        logs.addMessage(
            Strings.COMMON_EXCEPTION_WITH_TRACE.localized.format(
                exception::class.toString(),
                exception.message ?: "",
                exception.stackTraceToString()
            )
        )

        // ImportException keeps its own type. Any other exception is typed from the login, so an
        // empty login gives WEBVIEW.
        val type = when (exception) {
            is ImportException -> exception.type
            else -> DataImportError(login.getAuthType())
        }

        val result: ApiResult.Failure<BankImportData, BankImportError> =
            ApiResult.Failure(BankImportError(errorMessage, type, logs.serialize()))

        // handleException cannot suspend, so completion runs in a fresh IO scope and is not
        // awaited.
        CoroutineScopes.createIoScope().launch {
            completion(result)
        }
    }
}

fun String.getInstrument(): String {
    return when (this) {
        "RUR" -> "RUB"
        else -> this
    }
}

/**
 * Both letter codes and "A"-prefixed codes map to ISO metal codes. Unknown codes give null.
 */
fun String.parseMetalInstrument(): String? {
    return when (this) {
        "PDR", "A33" -> "XPD"
        "PTR", "A76" -> "XPT"
        "AUR", "A98" -> "XAU"
        "ARG", "A99" -> "XAG"
        else -> null
    }
}

fun String.parseError(): String? {
    // The match is greedy, so with several CDATA blocks it runs from the first "CDATA[" to the
    // last "]]". For example, "<![CDATA[ Bad PIN ]]>" gives "Bad PIN", and text with no match
    // gives null.
    return Regex("(?<=CDATA\\[)((.|\n)*)?(?=]])")
            .find(this)
            ?.value?.trim()
}

private val EMPTY_CONNECT_DATA = listOf("", "{}")
