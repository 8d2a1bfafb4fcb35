/*
 * Downloads an account's movement history page by page and turns the raw bank movements into
 * transaction details for import. getAllCommonMovements posts paged requests and joins the decoded
 * rows. convertMovements then removes duplicate keys, merges the sender and recipient data of
 * two-row operations, drops "Погашение" rows, matches each movement to an app account and passes
 * it to buildDetails. buildDetails creates one account movement and runs the apply classifiers in
 * a fixed order, each changing the same TransactionDetails, until one returns true. Group keys
 * written by applyGroupKeys are read later by groupTransfers, reached through
 * finalizeTransactions, which merges matching outgoing and incoming pairs into single transfers.
 */
package com.lanbevan.bankimport.alfa.converter

import com.lanbevan.bankimport.alfa.model.ApiGetCommonMovementsRequest
import com.lanbevan.bankimport.alfa.model.ApiMovementsResponse
import com.lanbevan.bankimport.alfa.model.ConnectData
import com.lanbevan.bankimport.alfa.model.Movement
import com.lanbevan.bankimport.alfa.model.Origin
import com.lanbevan.bankimport.alfa.model.RecipientInfo
import com.lanbevan.bankimport.alfa.model.SenderInfo
import com.lanbevan.bankimport.alfa.model.ServerAccount
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Invoice
import com.lanbevan.bankimport.model.Merchant
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.model.TransactionDetails
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.containsAny
import com.lanbevan.bankimport.util.format
import com.lanbevan.bankimport.util.getInstrument
import com.soywiz.klock.DateTime
import app.catalog.toIsoCode

import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Parameters

import kotlinx.serialization.decodeFromString
import kotlin.math.abs

/**
 * Pulls the original amount, currency and the digits after "MCC" out of a card-operation
 * description. The regex needs a dd.dd.dd token, the amount, a 3-letter upper-case code, an
 * optional wallet-pay tag in parentheses and an optional MCC part. Returns an empty Origin when
 * the text is null or nothing matches. Example: a date token followed by "15.50 USD MCC5812", with
 * sign -1.0, gives Invoice(-15.5, instrument of "USD") and mcc "5812".
 */
private fun parseOrigin(comment: String?, sign: Double): Origin {
    val groups = comment
        ?.let {
            Regex(
                "\\d{2}\\.\\d{2}\\.\\d{2}\\s+(\\d+\\.\\d+|\\.\\d+|\\d+\\.?)\\s+([A-Z]{3})(?:\\s+\\((Apple|Google|Android|Samsung) Pay-\\d+\\))?(?:\\s+MCC(\\d+))?"
            ).find(it)?.groupValues
        } ?: return Origin()

    // The amount group carries no sign, so the sign of the account amount is applied to it; a sign
    // of 0.0 (zero or missing amount) yields 0.0. groups[4] is an empty string, not null, when
    // there is no MCC part.
    val sum = groups[1].toDoubleOrNull()?.let { sign * it }
    return Origin(sum?.let { Invoice(it, groups[2].getInstrument()) }, mcc = groups[4])
}

/** Finds the app account a movement belongs to by the last 4 characters of its account numbers. */
private fun matchAccount(serverAccounts: List<ServerAccount>?, accounts: List<Account>, t: Movement, logs: LogBuffer): Account? {
    // A movement without a usable amount aborts the whole import with an ImportException instead
    // of being skipped.
    val sumScalar = t.amount?.let { it.parseAmount() }
        ?: throw ImportException(
            Strings.ALFA_CANNOT_PARSE_AMOUNT.localized.format(t.amount.orEmpty()),
            DataImportError(AuthType.WEBVIEW)
        )
    // A positive amount is incoming, so the recipient fields name our account; zero or negative
    // amounts use the sender field. Only the last 4 characters are compared. For example, a
    // recipient description and a recipient value that both end in "1234" collapse to the single
    // candidate "1234".
    val candidatesLast4Chars: List<String> = (if (sumScalar > 0) {
        listOf(
            t.recipientInfo?.recipientAccountNumberDescription,
            t.recipientInfo?.recipientValue
        )
    } else {
        listOf(t.senderInfo?.senderAccountNumberDescription)
    }).filterNotNull().map { it.takeLast(4) }.distinct()
    when (candidatesLast4Chars.size) {
        // No account number in the movement: fall back to the server account whose isOwn is not
        // true, if there is exactly one such account. The result is still null when no app account
        // has that number as its id.
        0 -> {
            val otherAccounts = serverAccounts?.filter { it.isOwn != true }
            if (otherAccounts != null && otherAccounts.size == 1)
                return accounts.find { it.id == otherAccounts[0].number }
        }
        1 -> {
            var matchingAccounts = accounts.filter { it.id.endsWith(candidatesLast4Chars[0]) }
            // Two app accounts with the same non-empty id: the first is taken when that id
            // contains "loan:", otherwise the second.
            if (matchingAccounts.size == 2 && matchingAccounts[0].id.isNotEmpty() && matchingAccounts[1].id.isNotEmpty() && matchingAccounts[0].id == matchingAccounts[1].id) {
                return if (matchingAccounts[0].id.contains("loan:")) matchingAccounts[0] else matchingAccounts[1]
            }
            // When several accounts, or none, share the suffix, the list is narrowed to accounts
            // whose instrument equals the movement currency. Matching gives up unless exactly one
            // remains.
            if (matchingAccounts.size != 1) {
                matchingAccounts = matchingAccounts.filter { it.instrument == t.currency }
                if (matchingAccounts.size != 1) {
                    logs.addMessage(
                        "Cannot extract" + (if (sumScalar > 0) " recipient" else " sender") +
                                " account unambiguously (no single match), ignoring movement.\n" +
                                "transaction: $t\n" +
                                "last4: ${candidatesLast4Chars[0]}\n" +
                                "matchingAccounts: $matchingAccounts"
                    )
                    return null
                }
            }
            return matchingAccounts[0]
        }
    }
    // Reached for two or more distinct suffixes, or for no suffix without a single other server
    // account. The movement is logged and dropped, not treated as an error.
    logs.addMessage(
        "Cannot extract" + (if (sumScalar > 0) " recipient" else " sender") +
                " account id (no single candidate), ignoring movement.\n" +
                "transaction: $t\n" +
                "candidatesLast4Chars: $candidatesLast4Chars"
    )
    return null
}

/**
 * Merchant from the masked sender or recipient name of C07 operations.
 */
private fun extractMaskedMerchant(t: Movement): Merchant? {
    // The sender's masked name wins over the recipient's, and empty strings count as missing.
    if (!t.reference.orEmpty().startsWith("C07")) return null
    val maskedName = t.senderInfo?.senderMaskedName?.takeIf { it.isNotEmpty() }
        ?: t.recipientInfo?.recipientMaskedName?.takeIf { it.isNotEmpty() }
        ?: return null
    return Merchant(title = maskedName)
}

/** Builds the merchant from the short description, the description or the recipient name */
private fun buildMerchant(t: Movement, mcc: String?): Merchant? {
    // Empty short descriptions and transfers between accounts name the counterparty instead. The
    // recipient name is tried first, then the short description without a leading "От ", and
    // otherwise there is no merchant.
    if (t.shortDescription.isNullOrEmpty() || t.shortDescription!!.contains("Перевод между счетами")) {
        val recipientName = t.recipientInfo?.recipientName
        if (!recipientName.isNullOrEmpty()) {
            return Merchant(title = recipientName, mcc = mcc)
        } else if (!t.shortDescription.isNullOrEmpty()) {
            val title = t.shortDescription!!.replace(Regex("^От "), "")
            return Merchant(title = title, mcc = mcc)
        }
        return null
    }
    // Strips a leading "От " and everything from a space-separated dd.dd.dd token onward; the dots
    // in that pattern match any character. Example: "От SHOP 11.22.33 card" becomes "SHOP".
    var shortDescriptionCleared =
        t.shortDescription
            .orEmpty()
            .replace(Regex("^От "), "")
            .replace(Regex(" \\d{2}.\\d{2}.\\d{2} .*"), "")
    // A title parsed from the full description replaces the cleared short description. Country and
    // city come only from that parse and stay null when it fails.
    val descriptionMerchant = parseMerchantFromDescription(t.description)
    shortDescriptionCleared = descriptionMerchant?.title ?: shortDescriptionCleared
    val city = descriptionMerchant?.city
    val country = descriptionMerchant?.country
    return Merchant(country, city, shortDescriptionCleared, mcc)
}

/**
 * Extract merchant data from dense description text.
 * Returns: country, city, title, or null if parsing fails
 */
private fun parseMerchantFromDescription(desc: String?): Merchant? {
    val match1 = desc
        ?.let {
            // Matches the form "CC TITLE>CITY" followed by two date tokens, each followed by
            // whitespace. Group 2 is the 2-3 character country, group 3 is the title up to ">" and
            // group 4 is the optional city. Example: "RUS SHOP>MOSCOW 11.22.33 11.22.33 x" gives
            // country "RUS", title "SHOP" and city "MOSCOW".
            Regex("(^|\\s+)(\\w{2,3})\\s+([^>]+?)>(.+)?\\s+(?:\\d{2}\\.\\d{2}\\.\\d{2}\\s+){2}")
                .find(it)?.groupValues
        }
    if (!match1.isNullOrEmpty()) {
        val country1 = match1[2]
        val title1 = match1[3]
        val city1 = match1[4]
        // The city is dropped when it is empty or already part of the title.
        return Merchant(
            country1,
            if (city1.isEmpty() || title1.contains(city1)) null else city1.trim(),
            title1
        )
    }
    // These patterns read the backslash-separated form. The first needs a digit before the first
    // run of backslashes; the second needs whitespace and a first field of digits only. Each
    // yields city, country and title before a dd.dd.dd token. Example: "4\MOSCOW\RUS\SHOP
    // 11.22.33" gives city "MOSCOW", country "RUS" and title "SHOP ".
    val patterns = listOf(
        "\\d\\s?\\\\+([\\w\\s]+)\\\\+([\\w\\s]+)\\\\+([\\w\\s\\\\]+)\\d{2}\\.\\d{2}\\.\\d{2}",
        "\\s+\\\\+([\\d\\s]+)\\\\+([\\w\\s]+)\\\\+([\\w\\s]+)\\d{2}\\.\\d{2}\\.\\d{2}"
    )
    for (p in patterns) {
        val match2 = desc
            ?.let { Regex(p).find(it)?.groupValues }
        if (match2.isNullOrEmpty()) continue
        var city = match2[1]
        var country = match2[2]
        var title = match2[3]
        // Example: "\RUS\MOSCOW\" first captures city "RUS" and country "MOSCOW", which the swap
        // puts right.
        if (country.length != 3) {
            // the 3-letter country code may come first
            city = country.also { country = city }
        }
        // The title group may itself contain backslashes; only the part after the last one is
        // kept.
        title = title.split("\\").last().trim()

        // A city field made only of digits and spaces, as the second pattern captures, is cleared.
        if (city.isNotEmpty() && Regex("^[\\d\\s]+$").matches(city))
            city = ""
        // An empty title makes the whole parse return null without trying the next pattern.
        return if (title.isEmpty()) null else Merchant(
            country,
            if (city.isEmpty() || title.contains(city)) null else city.trim(),
            title
        )
    }
    return null
}

/**
 * Turns one matched raw movement into transaction details with a single movement on the app
 * account. The first applicable classifier then adds counterparty movements, group keys, a comment
 * or a merchant.
 */
private fun buildDetails(account: Account, t: Movement): TransactionDetails {
    val sum = t.amount?.let { it.parseAmount() }
    val origin = parseOrigin(t.description, sign = sum?.let { Math.signum(it) } ?: 0.0)
    // The invoice is the original-currency amount from the description when there is one,
    // otherwise the account amount itself. It also feeds the counterparty movements that the
    // classifiers add.
    val surplusOrigin = origin.invoice ?: Invoice(sum, toIsoCode(t.currency))
    // Only an invoice in another instrument produces a comment. Example: invoice -15.5 USD on a
    // movement in a different currency gives "15.50 USD" plus a "(rate=…)" line from formatRatio
    // of the two sums.
    val surplusOriginSum = if (surplusOrigin.instrument == t.currency) null
    else "${abs(surplusOrigin.sum ?: 0.0).formatDecimals(2)} ${surplusOrigin.instrument}"
    val surplusRate = if (surplusOrigin.instrument == t.currency) null
    else formatRatio(surplusOrigin.sum, sum)
    val comment = listOfNotNull(
        surplusOriginSum,
        surplusRate?.let { "(rate=$it)" }
    ).joinToString("\n")

    // A missing amount becomes 0.0 here, and the invoice is kept only when its instrument differs
    // from the movement currency. The "loan:" marker used during matching is stripped from the
    // account id.
    val transaction = TransactionDetails(
        movements = mutableListOf(
            com.lanbevan.bankimport.model.Movement(
                id = t.key,
                account = Account(id = account.id.replace("loan:", "")),
                sum = sum ?: 0.0,
                invoice = if (surplusOrigin.instrument == t.currency) null else surplusOrigin
            )
        ),
        date = t.extractDate(),
        hold = t.hold,
        comment = comment
    )

    // Order matters, because the first classifier that returns true stops the chain. For example,
    // a B02 reference gets group keys and never transfer or merchant data. applyMerchant runs only
    // when all four decline.
    if (!applyCashDeposit(transaction, t, surplusOrigin) &&
        !applyGroupKeys(transaction, t, surplusOrigin) &&
        !applyTransfer(transaction, t, surplusOrigin) &&
        !applyCommission(transaction, t)
    ) applyMerchant(transaction, t)

    return transaction
}

@Throws(ImportException::class)
suspend fun getAllCommonMovements(client: HttpClient, connectData: ConnectData, sessionId: String, accountId: String, logs: LogBuffer, verbose: Boolean): List<Movement> {
    // The offset advances by the rows received, and the page size starts at 1024.
    val batchSize = 1024
    var offset = 0
    var limit = batchSize
    val allBatches = mutableListOf<List<Movement>>()
    while (true) {
        val deviceId = connectData.deviceId
        val requestBody = ApiGetCommonMovementsRequest(accountId, offset = offset, count = limit)
        // Sends fixed client-identification headers plus the stored device id and the session id.
        // The response is read as a raw string and decoded below.
        val resp = client.post<String> {
            header("APP-VERSION", "10.95")
            header(
                "OS-VERSION",
                "7.1.1"
            )
            header("OS", "Android".lowercase())
            header("DEVICE-ID", deviceId)
            header("DEVICE-MODEL", "samsung SM-G570F")
            header("applicationId", "ru.alfabank.mobile.android")
            header("appVersion", "10.95")
            header(
                "osVersion",
                "7.1.1"
            )
            header("session_id", sessionId)
            header("User-Agent", "okhttp/3.12.3")
            header("jmb-protocol-version", "1.0")
            header("jmb-protocol-service", "Budget")
            header("ChannelID", "M2")
            header("Host", "alfa-mobile.alfabank.ru")
            header("Content-Type", ContentType.Application.Json)
            header("Accept-Encoding", "gzip")
            url("https://alfa-mobile.alfabank.ru/ALFAJMB/gate")
            body = requestBody
        }
        // The request and the raw response are passed to log together with the verbose flag.
        val loggedBody: Any = requestBody
        log(
            verbose, logs, "request: " + mapOf(
                "url" to "https://alfa-mobile.alfabank.ru/ALFAJMB/gate",
                "body" to (if (loggedBody is Parameters) loggedBody.entries().toString() else loggedBody.toString())
            ).entries
        )
        log(verbose, logs,"response: $resp")
        val deserializationResult =
            json.decodeFromString<ApiMovementsResponse>(resp)
        val faultCode = deserializationResult.header?.faultCode
        // This fault retries the same offset with half the page size: 1024, 512, and so on down to
        // 1. One more halving gives 0, and the loop ends through limit < 1 after 11 halvings.
        if (faultCode == "WS_CALL_ERROR") {
            // retry immediately
            // decrease page size by 2x
            limit /= 2
        } else {
            // Any other response must carry this operation id, or the import aborts. The offset
            // moves on only after a successful page.
            if (deserializationResult.operationId != "Budget:GetCommonMovementsResult") {
                throw ImportException(
                    Strings.ALFA_UNEXPECTED_OPERATION_ID.localized.format(
                        deserializationResult.operationId.toString()
                    ), DataImportError(AuthType.WEBVIEW)
                )
            }

            val rows = deserializationResult.toMovements()
            allBatches.add(rows)
            offset += rows.size
        }

        // Reads as (a page exists and the last page is shorter than limit) or limit is below 1.
        // Example: pages of 1024, 1024 and 300 rows stop after the third request at offset 2348,
        // and an empty page also stops it. If every request faults, the result is an empty list.
        if (allBatches.isNotEmpty() && allBatches.last().size < limit || limit < 1) break
    }
    return (allBatches.flatten())
}

/**
 * Duplicates by key keep their first occurrence, and paired rows get merged sender and recipient
 * data before filtering. A movement whose account cannot be matched is dropped, with only a log
 * message.
 */
fun convertMovements(serverAccounts: List<ServerAccount>?, accounts: List<Account>, transactions: List<Movement>, logs: LogBuffer): List<TransactionDetails> {
    val distinctTs = transactions.distinctBy { it.key }
    return fillMissingSenderRecipient(distinctTs)
        // skip "Погашение" operations
        .filter {
            // Drops rows whose short description starts with "Погашение", or, when the short
            // description is empty, whose description contains it.
            !(it.shortDescription?.startsWith("Погашение") == true ||
                    it.shortDescription.isNullOrEmpty() && it.description?.contains("Погашение") == true)
        }
        .mapNotNull { t ->
            val account: Account = matchAccount(
                serverAccounts = serverAccounts,
                accounts = accounts,
                t = t,
                logs = logs
            ) ?: return@mapNotNull null

            buildDetails(
                account, t
            )
        }
}

/** Commission movements keep their description, without the order details, as comment. */
private fun applyCommission(tr: TransactionDetails, t: Movement): Boolean {
    // The result overwrites any rate comment from buildDetails and is null when the description is
    // null. The removed tail starts at " поруч", any character, then "поданы".
    if (t.shortDescription?.contains("Комиссия") != true) return false
    tr.comment = t.description?.replace(Regex(" поруч.поданы.*"), "")
    return true
}

/** Adds the cash side of ATM withdrawals and cash deposits. */
private fun applyCashDeposit(tr: TransactionDetails, t: Movement, surplusOrigin: Invoice): Boolean {
    // ATM withdrawals are matched by their short description, and cash deposits by phrases in the
    // description.
    if (t.shortDescription?.contains("Снятие наличных в банкомате") == true ||
        !t.description.isNullOrEmpty() && t.description?.containsAny(
            listOf(
                "Внесение наличных рублей",
                "Внесение средств через устройство"
            )
        ) == true
    ) {
        // Adds the other side on a "cash" account, in the invoice instrument and with the opposite
        // sign. Example: a -5000 withdrawal yields a +5000 cash movement. A missing invoice sum
        // gives 0.0.
        tr.movements.add(com.lanbevan.bankimport.model.Movement(account = Account(instrument = surplusOrigin.instrument, type = "cash"), sum = surplusOrigin.sum?.let { -it } ?: 0.0))
        return true
    }
    return false
}

/** Merchant from the bank category, the short description or the recipient name. */
private fun applyMerchant(tr: TransactionDetails, t: Movement): Boolean {
    // Recomputes the sum and origin exactly as buildDetails does, only to get the MCC.
    val sum = t.amount?.let { it.parseAmount() }
    val origin = parseOrigin(t.description, sign = sum?.let { Math.signum(it) } ?: 0.0)
    // For bank category ids containing "00012", the title is the short description or, failing
    // that, the recipient name with an ", ИНН <digits>" suffix removed. No city or country is set.
    if (t.bankCategoryId?.contains("00012") == true) {
        val title = if (!t.shortDescription.isNullOrEmpty()) t.shortDescription
        else t.recipientInfo?.recipientName?.replace(Regex(",? ИНН \\d+"), "")
        tr.merchant = Merchant(title = title, mcc = origin.mcc)
        return true
    }
    tr.merchant = buildMerchant(t, origin.mcc)
    // Always returns true, so as the last step in buildDetails it ends the chain.
    return true
}

/**
 * Builds one key from the first 10 characters of the date, the invoice instrument and the absolute
 * invoice sum, so the outgoing and incoming sides of a transfer get the same key, e.g. "<first 10
 * chars>_<instrument>_1500.0". A date shorter than 10 characters throws, and a null date puts
 * "null" into the key.
 */
private fun applyGroupKeysByDate(tr: TransactionDetails, date: String?, surplusOrigin: Invoice): Boolean {
    // "date_instrument_absSum"
    tr._groupKeys = listOf("${date?.substring(0, 10)}" + "_${surplusOrigin.instrument}_${abs(surplusOrigin.sum ?: 0.0)}")
    return true
}

private fun applyGroupKeys(tr: TransactionDetails, t: Movement, surplusOrigin: Invoice): Boolean {
    // Own-account movements, and OP1ED movements mentioning "Копилка", are keyed by date,
    // instrument and amount. B02 movements use the reference itself as the key. Any other movement
    // returns false, so the transfer check runs next.
    if (t.descriptionForRepeat?.contains("Между своими счетами") == true) {
        return applyGroupKeysByDate(tr, t.createDate, surplusOrigin)
    } else if (t.reference?.startsWith("OP1ED") == true && t.description?.contains("Копилка") == true) {
        return applyGroupKeysByDate(tr, t.createDate, surplusOrigin)
    } else if (t.reference?.startsWith("B02") == true) {
        tr._groupKeys = listOf(t.reference)
        return true
    }
    return false
}

/** Merges transactions that share a group key into transfers, key index by key index. */
private fun groupTransfers(trs: List<TransactionDetails>): List<TransactionDetails> {
    // Stays -1 until the first non-empty key list sets the key count that every key list must
    // share; a different count throws.
    var groupKeysSize = -1
    // (merged, transactions, group keys)
    val groups = trs.map { tr ->
        val keys = tr._groupKeys
        if (!keys.isNullOrEmpty()) {
            if (groupKeysSize < 0)
                groupKeysSize = keys.size
            else if (groupKeysSize != keys.size)
                throw ImportException("groupKeys have different size", DataImportError(AuthType.WEBVIEW))
        }
        Triple<Boolean, List<TransactionDetails>?, List<String>?>(false, listOf(tr), keys)
    }.toMutableList()
    // When no transaction has keys, the input is returned unchanged.
    if (groupKeysSize < 0) return trs
    // Each key position is a separate pass, and groups merged in an earlier pass are skipped in
    // later passes.
    for (keyIndex in 0 until groupKeysSize) {
        // LinkedHashMap keeps the buckets in first-seen order, so the merged transaction takes the
        // place of the earliest member.
        val byKey = LinkedHashMap<String, MutableList<Triple<Boolean, List<TransactionDetails>?, List<String>?>>>()
        for (group in groups) {
            val key = group.third?.get(keyIndex)
            val groupKey = if (!group.first && !group.third.isNullOrEmpty()) key else null
            if (groupKey == null) continue
            if (byKey[groupKey].isNullOrEmpty()) byKey[groupKey] = ArrayList()
            byKey[groupKey]?.add(group)
        }
        for (groupKey in byKey.keys) {
            val entries = byKey[groupKey]
            // mergeTransfer accepts only buckets of exactly two, so a bucket of one or three stays
            // untouched. Example: an outgoing -1000 on account A and an incoming +1000 on account
            // B that share a key become one transaction.
            val merged = mergeTransfer(entries?.map { it.second?.get(0) })
            if (entries != null && !merged.isNullOrEmpty()) {
                val indices = mutableListOf<Int>()
                val iterator = entries.listIterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    // Positions are looked up before the entries are replaced, because indexOf
                    // compares whole triples.
                    indices.add(groups.indexOf(entry))
                    iterator.set(Triple(true, null, entry.third))
                }
                // the first entry carries the merged transaction, the others are dropped
                entries[0] = Triple(entries[0].first, merged, entries[0].third)
                byKey[groupKey] = entries
                entries.forEachIndexed { i, entry ->
                    if (indices[i] != -1) groups[indices[i]] = entry
                }
            }
        }
    }
    // Keeps the unmerged groups and the carrier of each merge; the other merged entries have null
    // lists and disappear.
    return groups
        .filter { !it.first || !it.second.isNullOrEmpty() }
        .flatMap { it.second ?: emptyList() }
}

/** Merges an outgoing and an incoming transaction on different accounts into one transfer. */
private fun mergeTransfer(trs: List<TransactionDetails?>?): List<TransactionDetails>? {
    // Returns null for anything other than two transactions, and for any transaction holding more
    // than one movement with an account id.
    if (trs == null || trs.size != 2) return null
    if (trs.any { tr -> tr != null && tr.movements.filter { it.account.id.isNotEmpty() }.size > 1 }) return null
    // The movement with an account id stands for each side. Sorting by its sign, with a missing
    // movement counting as -1, puts the outgoing side first.
    val sorted = trs
        .map { tr -> Pair(tr, tr?.movements?.firstOrNull { it.account.id.isNotEmpty() }) }
        .sortedBy { it.second?.sign ?: -1 }
    val (from, fromMovement) = sorted[0]
    val (to, toMovement) = sorted[1]
    if (toMovement?.account?.id == null && fromMovement?.account?.id == null) return null
    val fromDateText = from?.date
    val toDateText = to?.date
    // Merging needs different account ids, an outgoing side that is missing or negative, a
    // positive incoming side and dates on both. Otherwise the result is null and both transactions
    // stay separate.
    if (toMovement?.account?.id != fromMovement?.account?.id &&
        (fromMovement == null || fromMovement.sign < 0) &&
        toMovement != null && toMovement.sign > 0 &&
        from != null && fromDateText != null &&
        to != null && toDateText != null
    ) {
        // The merged date is the earlier of the two dates, reformatted.
        val fromDate = DateTime.parse(fromDateText)
        val toDate = DateTime.parse(toDateText)
        val date = if (fromDate.utc < toDate.utc) fromDate.format("yyyy-MM-ddTHH:mm:ss.SSSZ")
        else toDate.format("yyyy-MM-ddTHH:mm:ss.SSSZ")
        val hold = from.hold
        // Only the two account movements are kept, so movements without an account id are left out
        // and no merchant is passed. Hold survives only when both sides agree, and the outgoing
        // comment wins.
        return listOf(
            TransactionDetails(
                movements = listOfNotNull(fromMovement, toMovement).toMutableList(),
                date = date,
                hold = if (hold == to.hold) hold else null,
                comment = from.comment ?: to.comment
            )
        )
    }
    return null
}

private fun applyTransfer(tr: TransactionDetails, t: Movement, surplusOrigin: Invoice): Boolean {
    // The first matching when-branch decides the transfer type.
    val transferType = when {
        t.shortDescription?.let { "(?:CARD2CARD|Tinkoff Card2|TINKOFF BANK)".toRegex().matches(it) } == true -> "cardTransfer"
        // Reads as: M0 or OP1ED; or C07 with a positive amount; or C02/C03 with a recipient value.
        listOf("M0", "OP1ED").any { t.reference?.startsWith(it) == true } ||
                t.reference?.startsWith("C07") == true
            && (t.amount?.let { it.parseAmount() } ?: 0.0) > 0 ||
            listOf("C02", "C03").any { t.reference?.startsWith(it) == true } && !t.recipientInfo?.recipientValue.isNullOrEmpty() -> "outerTransfer"
        Regex("^C(16|17)").containsMatchIn(t.reference ?: "") -> "SBP"
        else -> {
            // C02, C03 and C07 references that are not outer transfers get only the description
            // and the masked merchant, with no counterparty movement, and still end the chain.
            if (listOf("C02", "C03", "C07").any { t.reference?.startsWith(it) == true }) {
                tr.comment = t.description
                tr.merchant = extractMaskedMerchant(t)
                return true
            }
            null
        }
    } ?: return false
    val tsum = t.amount?.let { it.parseAmount() } ?: 0.0
    // Incoming transfers name the counterparty by sender account number and outgoing ones by
    // recipient value. Empty values leave syncIds empty.
    val accountIds: List<String?>? = when (transferType) {
        "SBP" -> null  // СБП transfers have no counterparty accounts
        else -> if (tsum > 0) {
            if (!t.senderInfo?.senderAccountNumber.isNullOrEmpty())
                listOf(t.senderInfo?.senderAccountNumber) else null
        } else {
            if (!t.recipientInfo?.recipientValue.isNullOrEmpty())
                listOf(t.recipientInfo?.recipientValue) else null
        }
    }
    // The counterparty movement mirrors the invoice with the opposite sign and is typed "ccard"
    // only for card transfers.
    tr.movements.add(com.lanbevan.bankimport.model.Movement(account = Account(type = if (transferType == "cardTransfer") "ccard" else "", instrument = surplusOrigin.instrument, syncIds = accountIds?.filterNotNull()?.toMutableList() ?: mutableListOf()), sum = surplusOrigin.sum?.let { it * -1 } ?: 0.0))
    // Card transfers keep the comment from buildDetails; outer and СБП transfers replace it.
    if (transferType == "outerTransfer") {
        tr.comment = t.description
        tr.merchant = extractMaskedMerchant(t)
    } else if (transferType == "SBP") {
        // Create descriptive comment for SBP transfers
        val recipientPhone = t.recipientInfo?.recipientValue
        tr.comment = if (!recipientPhone.isNullOrEmpty()) {
            "Перевод через СБП на +$recipientPhone"
        } else {
            "Перевод через СБП"
        }
    }
    return true
}

/**
 * Two rows sharing a reference describe one operation from both sides. Each row of such a pair,
 * except rows whose short description is exactly "Комиссия", is rebuilt with sender and recipient
 * data combined from both rows. This lets matchAccount find the sender on the outgoing row and the
 * recipient on the incoming one.
 */
private fun fillMissingSenderRecipient(allTs: List<Movement>): List<Movement> {
    val allTsUpdated = mutableListOf<Movement>()
    for (t in allTs) {
        // find 2-part rows sharing a reference
        val twoPartEntries = allTs.groupBy { it.reference }
            .filter { twoPartEntry ->
                twoPartEntry.value.size == 2 &&
                        (twoPartEntry.key?.let { it.isImportableOperation() } == true ||
                        hasOp1edEntry(twoPartEntry.key, twoPartEntry.value.map { it.description }))
            }
        // Pairs are recomputed from all rows for every row. Only references with exactly two rows
        // that isImportableOperation or hasOp1edEntry accepts count as pairs.
        val twoPartEntry = twoPartEntries[t.reference]
        if (twoPartEntry.isNullOrEmpty()) {
            allTsUpdated += t
        } else if (t.shortDescription != "Комиссия") {
            // Starting from fresh SenderInfo()/RecipientInfo(), every field is filled below from
            // the rows of the pair.
            var updatedT = t.copy(
                senderInfo = SenderInfo(),
                recipientInfo = RecipientInfo()
            )
            // For each field, a non-null value from the later row of the pair overrides the
            // earlier one. Example: sender account "A" in the first row and null in the second
            // gives "A"; when both rows are set, the second row wins.
            for (s in twoPartEntry) {
                updatedT = updatedT.copy(senderInfo = updatedT.senderInfo?.copy(
                    senderCardNumber = s.senderInfo?.senderCardNumber ?: updatedT.senderInfo?.senderCardNumber,
                    senderBicBank = s.senderInfo?.senderBicBank ?: updatedT.senderInfo?.senderBicBank,
                    senderNameBank = s.senderInfo?.senderNameBank ?: updatedT.senderInfo?.senderNameBank,
                    senderAccountNumberDescription = s.senderInfo?.senderAccountNumberDescription ?: updatedT.senderInfo?.senderAccountNumberDescription,
                    senderAccountNumber = s.senderInfo?.senderAccountNumber ?: updatedT.senderInfo?.senderAccountNumber,
                    senderMaskedName = s.senderInfo?.senderMaskedName ?: updatedT.senderInfo?.senderMaskedName
                ))
            }
            for (s in twoPartEntry) {
                updatedT = updatedT.copy(recipientInfo = updatedT.recipientInfo?.copy(
                    recipientName = s.recipientInfo?.recipientName ?: updatedT.recipientInfo?.recipientName,
                    recipientValue = s.recipientInfo?.recipientValue ?: updatedT.recipientInfo?.recipientValue,
                    recipientCardNumber = s.recipientInfo?.recipientCardNumber ?: updatedT.recipientInfo?.recipientCardNumber,
                    recipientBicBank = s.recipientInfo?.recipientBicBank ?: updatedT.recipientInfo?.recipientBicBank,
                    recipientNameBank = s.recipientInfo?.recipientNameBank ?: updatedT.recipientInfo?.recipientNameBank,
                    recipientAccountNumberDescription = s.recipientInfo?.recipientAccountNumberDescription ?: updatedT.recipientInfo?.recipientAccountNumberDescription,
                    recipientMaskedName = s.recipientInfo?.recipientMaskedName ?: updatedT.recipientInfo?.recipientMaskedName
                ))
            }
            allTsUpdated += updatedT
        } else {
            allTsUpdated += t
        }
    }
    return allTsUpdated
}

/**
 * Runs transfer grouping over converted transaction details, merging pairs that share group keys.
 */
fun finalizeTransactions(transactions: List<TransactionDetails>) =
    groupTransfers(transactions)
