/*
 * Fetches a bank's account data over HTTP and maps it into the import's Account model.
 * getAccountsWithAccountDetailsCreditInfo loads the account list, then for each account carrying
 * creditInfo calls getAccountDetails and getAccountDetailsNewApi and attaches both results to a
 * copy of the ServerAccount. That enrichment has to happen before convertAccounts, because
 * convertAccount reads those attached lists. convertAccounts sends metal accounts to
 * toMetalAccount and loan accounts to toLoanAccount, and it sends the rest to convertAccount,
 * which falls back to toCreditAccount. convertBrokerAccounts is a separate path for the investment
 * portfolio. The regexes declared at the top are shared by these converters.
 */
package com.lanbevan.bankimport.alfa.converter

import com.lanbevan.bankimport.alfa.model.AccountDetailsCreditInfo
import com.lanbevan.bankimport.alfa.model.AccountDetailsNewApi
import com.lanbevan.bankimport.alfa.model.ApiAccountDetailsNewApiResponse
import com.lanbevan.bankimport.alfa.model.ApiAccountDetailsResponse
import com.lanbevan.bankimport.alfa.model.ApiGetAccountDetailsRequest
import com.lanbevan.bankimport.alfa.model.ApiGetCommonAccountsRequest
import com.lanbevan.bankimport.alfa.model.ApiGetCommonAccountsResponse
import com.lanbevan.bankimport.alfa.model.ApiIisAccountsResponse
import com.lanbevan.bankimport.alfa.model.ConnectData
import com.lanbevan.bankimport.alfa.model.ServerAccount
import com.lanbevan.bankimport.md5
import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.model.AuthType
import com.lanbevan.bankimport.model.DataImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.format
import com.lanbevan.bankimport.util.getInstrument
import com.lanbevan.bankimport.util.parseMetalInstrument
import com.soywiz.klock.DateTime

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.Parameters

import kotlinx.serialization.decodeFromString

/**
 * Removes every non-digit character, so "40817 810-1" becomes "408178101"; only the metal account
 * sync id uses this.
 */
private val nonDigits = Regex("\\D")
/**
 * Captures day, month and year as groups 1, 2 and 3; callers reorder them into
 * "year-month-dayT00:00:00+03:00".
 */
private val dottedDatePattern = Regex("(\\d{2})\\.(\\d{2})\\.(\\d{4})")
/**
 * Cuts the credit period text from " месяц" onward, so "36 месяцев" becomes "36" before it is
 * parsed as a number.
 */
private val monthSuffixPattern = Regex(" месяц.*")
private val whitespacePattern = Regex("\\s+")
/**
 * Captures the text between "из " and a trailing currency token of 1–4 word characters; for "5 000
 * RUR из 100 000 RUR" group 1 is "100 000".
 */
private val fromAmountPattern = Regex("из (.*) \\w{1,4}")
/**
 * Captures the text before the currency token that precedes " из"; for "5 000 RUR из 100 000 RUR"
 * group 1 is "5 000".
 */
private val ofAmountPattern = Regex("(.*) \\w{1,4} из")
/**
 * The leading .* is greedy, so group 1 is whatever follows the last " по " in the text.
 */
private val untilDatePattern = Regex(".* по (.*)")

/**
 * Rounds the amount to two decimals, then divides it by the grams-per-troy-ounce factor. For
 * example, "311.03" gives 311.03 / 31.1034768 ≈ 9.9998. A missing or unparsable amount gives 0.0.
 */
internal fun toMetalAccount(account: ServerAccount): Account {
	val instrument = account.currencyCode?.parseMetalInstrument()
	return Account(
		id = account.number ?: "",
		type = "checking",
		title = account.description,
		instrument = instrument,
		// 31.1034768 is the number of grams in a troy ounce
		balance = ((Math.rint((account.amount?.toDoubleOrNull() ?: 0.0) * 100.0) / 100.0) / 31.1034768),
		syncIds = listOfNotNull(account.number?.replace(nonDigits, "")),
	)
}

/**
 * Credit accounts with the label list go through the label-driven branch and return early. When
 * the flag is true or creditInfo is null, the code falls through to a plain account whose balance
 * is parsed from amount. Loan accounts reach this function with the flag set to true, so they
 * always end up on the plain path typed "checking".
 */
internal fun convertAccount(account: ServerAccount, isPhysicalMetalAccount: Boolean): Account {
    if (!isPhysicalMetalAccount && account.creditInfo != null) {
        // The value is the "available to spend" text that the amount regexes parse below. It is
        // declared as CharSequence? so that isNullOrEmpty can smart-cast it for Regex.find.
        val accountDetailsCreditInfo: CharSequence? = account.accountDetailsNewApiList?.find { it.label == "Доступно для трат" }?.value
        if (accountDetailsCreditInfo.isNullOrEmpty()) {
            // If there is no "Доступно для трат" text, the older accountDetailsCreditInfo fields
            // decide the result instead.
            return account.toCreditAccount(isPhysicalMetalAccount)
        } else {
            // "Общая сумма" right after the "ЗАДОЛЖЕННОСТЬ" entry
            var generalDebtApi: AccountDetailsNewApi? = 
                account.accountDetailsNewApiList.indexOfFirst { it.label == "ЗАДОЛЖЕННОСТЬ" }
                .takeIf { it != account.accountDetailsNewApiList.size - 1 }
                ?.let { generalDebtStartIndex ->
                    account.accountDetailsNewApiList.getOrNull(generalDebtStartIndex + 1)
                        ?.takeIf { it.type == "MONEY" && it.label == "Общая сумма" }
                }
            
            // Fallback search in the entire list if nothing was found right after "ЗАДОЛЖЕННОСТЬ"
            if (generalDebtApi == null) {
                // Takes the first MONEY entry labelled "Общая сумма" anywhere in the list.
                generalDebtApi = account.accountDetailsNewApiList.find { 
                    it.type == "MONEY" && it.label == "Общая сумма" 
                }
            }
            
            // A matched entry with no amount counts as 0.0. No matched entry at all gives null,
            // which the next line turns into 0.0.
            val generalDebtValue = generalDebtApi?.let { (it.amount ?: 0.0) }
            // List amounts are divided by 100, so 1234500 becomes 12345.0. A positive result here
            // switches both the own-funds lookup and the balance formula below.
            val generalDebtAmount = generalDebtValue?.let { it / 100 } ?: 0.0                  
            
            // Own funds are only read when there is a debt
            val ownFunds = if (generalDebtAmount > 0.0) {
                // Uses the first entry whose label contains "Собственные средства", divided by
                // 100. If there is no such entry, or it has no amount, own funds are 0.0.
                account.accountDetailsNewApiList.find { it.label?.contains("Собственные средства") == true }
                    ?.amount?.let { it / 100 } ?: 0.0
            } else 0.0
            
            // Grace period condition: right after "ЛЬГОТНЫЙ ПЕРИОД", otherwise the first matching entry
            val gracePeriodValue = account.accountDetailsNewApiList.indexOfFirst { it.label == "ЛЬГОТНЫЙ ПЕРИОД" }
                .let { lgiPeriodIndex -> 
                    if (lgiPeriodIndex != account.accountDetailsNewApiList.size - 1 &&
                        account.accountDetailsNewApiList[lgiPeriodIndex + 1].label == "На все операции при условии своевременного погашения минимальных платежей") {
                        // The entry directly after the "ЛЬГОТНЫЙ ПЕРИОД" header is used only when
                        // its label is the full condition text.
                        account.accountDetailsNewApiList[lgiPeriodIndex + 1].value
                    } else {
                        // Otherwise the first entry anywhere with that condition label supplies
                        // the text.
                        account.accountDetailsNewApiList.find { it.label == "На все операции при условии своевременного погашения минимальных платежей" }?.value 
                    }
                }
            
            // The date is parsed only when the text is non-empty and the debt is non-zero. With
            // zero debt, no deadline and no totalAmountDue are set.
            val lgiEndDate = gracePeriodValue?.takeIf { it.isNotEmpty() && generalDebtAmount != 0.0 }?.let { value -> 
                parseUntilDate(value) 
            }
            
            // Create PaymentDeadline from the grace period
            val paymentDeadline = lgiEndDate?.let { endDate ->
                Pair(generalDebtAmount, endDate)
            }
            
            // Credit limit: the amount after "из" in the available amount text
            val creditLimitAmount = kotlin.run {
                // Spaces are stripped, a comma becomes a dot, and the value is rounded to cents.
                // For example, "5 000 RUR из 100 000,50 RUR" gives 100000.5. A missing match or a
                // non-numeric value gives 0.0.
                val regex = fromAmountPattern
                regex.find(accountDetailsCreditInfo)?.groupValues?.get(1)
                    ?.replace(whitespacePattern, "")
                    ?.replace(",", ".") // In case of comma decimal separator
                    ?.toDoubleOrNull()
                    ?.let { Math.rint(it * 100) / 100 } ?: 0.0
            }
            
            // When there is debt, the balance is own funds plus the unused limit. For example, own
            // funds 500, limit 100000 and debt 30000 give 500 + 70000 = 70500.
            val balance = if (generalDebtAmount > 0.0) {
                ownFunds + (creditLimitAmount - generalDebtAmount)
            } else {
                // Without debt, the amount written before "из" is the available sum, so "5 000 RUR
                // из 100 000 RUR" gives 5000.0.
                kotlin.run {
                    val regex = ofAmountPattern
                    regex.find(accountDetailsCreditInfo)?.groupValues?.get(1)
                        ?.replace(whitespacePattern, "")
                        ?.replace(",", ".")
                        ?.toDoubleOrNull()
                        ?.let { Math.rint(it * 100) / 100 } ?: 0.0
                }
            }
            
            // This branch fills available and creditLimit, not balance. The sync id is the full
            // account number, with no digits filtering.
            return Account(
                id = account.number ?: "",
                type = "ccard",
                title = account.description,
                instrument = account.currencyCode?.getInstrument(),
                available = balance,
                creditLimit = creditLimitAmount,
                syncIds = listOfNotNull(account.number),
            ).let { creditAccount ->
                if (paymentDeadline != null) {
                    // Set only when a grace end date was parsed. totalAmountDue then carries the
                    // debt computed above.
                    creditAccount.copy(
                        gracePeriodEndDate = paymentDeadline.second,
                        totalAmountDue = paymentDeadline.first
                    )
                } else {
                    creditAccount
                }
            }
        }
        }
    
    // A null amount leaves balance null. The id falls back to an empty string when the number is
    // missing.
    return Account(
        id = account.number ?: "",
        type = if(isPhysicalMetalAccount) "checking" else "ccard",
        title = account.description,
        instrument = account.currencyCode?.getInstrument(),
        balance = account.amount?.let { (it).parseAmount() },
        syncIds = listOfNotNull(account.number),
    )
}

// Turns "... по <day> <month name>" into a date, taking the next year for a month that is already behind
private fun parseUntilDate(value: String?): String? {
    // Uses the device's current local time to pick the year.
    val now = DateTime.nowLocal()
    val months = listOf(
        "января", "февраля", "марта", "апреля", "мая", "июня",
        "июля", "августа", "сентября", "октября", "ноября", "декабря"
    )
    // groups is null when value is null or contains no " по ".
    val groups = value?.let { untilDatePattern.find(it)?.groupValues }
    if (groups.isNullOrEmpty()) return null
    // Expects a day number and a month name in the genitive, separated by a single space, such as
    // "5 марта". With fewer than two words, the indexing on the following lines throws.
    val parts = groups[1].split(" ")
    // Pads a one-digit day, so "5" becomes "05".
    val day = parts[0].let { if (it.length == 1) "0$it" else it }
    val monthIndex = months.indexOf(parts[1])
    val currentYear = now.yearInt
    // A month earlier than the current zero-based month rolls over to next year. For example, in
    // November (index0 10), "марта" (index 2) gets currentYear + 1. The current month keeps this
    // year even if the day has already passed.
    val year = if (monthIndex < now.month.index0) currentYear + 1 else currentYear
    val month = (monthIndex + 1).toString()
    // Always returns midnight with a fixed +03:00 offset, with the month zero-padded, for example
    // "…-03-05T00:00:00+03:00".
    return "$year-${if (month.length == 1) "0$month" else month}-${day}T00:00:00+03:00"
}

// Function to convert ServerAccount to list of regular accounts (including loans)
internal fun convertAccounts(accounts: List<ServerAccount>?): List<Account> {
	// For a loan, the loan Account is added before its main account, so one ServerAccount can
	// yield two entries.
	val result = mutableListOf<Account>()
	
	// A null input list yields an empty result.
	accounts?.forEach { serverAccount ->
		val mainAccount = when {
			// The description must equal one of these two titles exactly for the metal conversion
			// to apply.
			listOf("Счёт в драг. металлах", "ОМС Золото").contains(serverAccount.description) -> {
				toMetalAccount(serverAccount)
			} 
			serverAccount.isLoanAccount() -> {
				// The loan entry is added here, and the current account built next is added at the
				// end of the loop.
				result.add(toLoanAccount(serverAccount))
				convertAccount(serverAccount, true)
			}
			else -> convertAccount(serverAccount, false)
		}
		
		result.add(mainAccount)
	}
	
	return result
}

/**
 * Builds a loan whose balance is the negated debt. The start date comes from the credit date, and
 * the term length comes from the period text.
 */
internal fun toLoanAccount(account: ServerAccount): Account {
    // Expects the credit date in dd.mm.yyyy form. Any other form leaves parsed null.
    val parsed = account.accountDetailsCreditInfo
        ?.date
        ?.let { dottedDatePattern.find(it)?.groupValues }

    // Reorders the captured groups into the ISO-like form used by parseUntilDate.
    val deadlineStr = parsed?.run {
        "${this[3]}-${this[2]}-${this[1]}T00:00:00+03:00"
    }

    // The sync id is the last six characters of the number followed by year, month and day. The
    // number must be at least six characters long, or substring throws.
    val id = buildString {
        append(account.number?.let { it.substring(it.length - 6) } ?: "")
        append(parsed?.get(3))
        append(parsed?.get(2))
        append(parsed?.get(1))
    }

    // The debt is rounded to cents and negated, so a debt of 1500.5 gives a balance of -1500.5.
    // "36 месяцев" gives an endDateOffset of 36.0 months. The Account id uses the full number with
    // a "loan:" prefix, while syncIds uses the shorter id built above.
    return Account(
        id = "loan:${account.number}",
        type = "loan",
        title = account.creditInfo?.description,
        instrument = account.currencyCode?.getInstrument(),
        balance = (account.creditInfo?.amountDebt?.let { (it).parseAmount() }?.times(100)?.let { -Math.rint(it) / 100 }) ?: 0.0,
        capitalization = true,
        percent = 1.0,
        startDate = deadlineStr,
        startBalance = account.accountDetailsCreditInfo?.initialCreditAmount?.let { (it).parseAmount()?.times(100)?.let { Math.rint(it) / 100 } },
        endDateOffset = account.accountDetailsCreditInfo?.creditPeriod
            ?.replace(monthSuffixPattern, "")
            ?.replace(whitespacePattern, "")
            ?.toDoubleOrNull(),
        endDateOffsetInterval = "month",
        payoffStep = 1,
        payoffInterval = "month",
        syncIds = listOfNotNull(id),
    )
}

/**
 * Classifies the account from older detail flags. Limit cards get a credit limit and a deadline,
 * and overdraft or debt accounts do not. The sign of the amount decides whether it goes into
 * available or balance.
 */
private fun ServerAccount.toCreditAccount(isPhysicalMetalAccount: Boolean): Account {
    val details = accountDetailsCreditInfo
    // Text amounts must end with a space and the currency code, for example " RUR". The suffix is
    // stripped before parsing.
    val currency = " $currencyCode"
    // Debt and deadline are read only when the grace-period flag is true. The deadline is null if
    // the date does not match dd.mm.yyyy.
    val deadlineData = if (details?.gracePeriodParamsCondition == true) {
        val debt = (details.totalAmountDue.requireSuffix(currency)).parseAmount()
        val deadline = details.gracePeriodEndDate
            ?.let{ dottedDatePattern.find(it)?.groupValues }
            ?.let {
                "${it[3]}-${it[2]}-${it[1]}T00:00:00+03:00"
            }
        Pair(debt, deadline)
    } else null
    var account = Account(
        id = number ?: "",
        type = if(isPhysicalMetalAccount) "checking" else "ccard",
        title = description,
        instrument = currencyCode?.getInstrument(),
        syncIds = listOfNotNull(number),
    )
    // A null amount, or a null result from parseAmount, aborts the import with a localized error.
    val balance = amount?.let { (it).parseAmount() } ?: kotlin.run {
        throw ImportException("${Strings.ALFA_CANNOT_PARSE_AMOUNT.localized.format(amount ?: "")}", DataImportError(AuthType.WEBVIEW))
    }
    // Example: limitCondition true with amount -2000.0 gives balance -2000.0 plus a parsed
    // creditLimit. If no flag matches, the import throws.
    account = when {
        details?.limitCondition == true && balance >= 0.0 ->
            account.copy(
                available = balance,
                creditLimit = (details.creditLimit.requireSuffix(currency)).parseAmount() ?: 0.0,
                totalAmountDue = deadlineData?.first,
                gracePeriodEndDate = deadlineData?.second,
            )
        details?.limitCondition == true && balance < 0.0 ->
            account.copy(
                balance = balance,
                creditLimit = (details.creditLimit.requireSuffix(currency)).parseAmount() ?: 0.0,
                totalAmountDue = deadlineData?.first,
                gracePeriodEndDate = deadlineData?.second,
            )
        (details?.overdraughtAllowed == true || amountDebtExists) && balance >= 0.0 ->
            account.copy(
                available = balance,
            )
        (details?.overdraughtAllowed == true || amountDebtExists) && balance < 0.0 ->
            account.copy(
                balance = balance,
            )
        else -> throw ImportException("${Strings.ALFA_UNEXPECTED_CREDIT_ACCOUNT.localized.format(description ?: "")}", DataImportError(AuthType.WEBVIEW))
    }
    return account
}

/**
 * Returns "" for null. For example, "100 000,00 RUR" with " RUR" becomes "100 000,00". A different
 * ending throws.
 */
private fun String?.requireSuffix(suffix: String): String {
    if (this == null) return ""
    if (!endsWith(suffix)) throw ImportException("$this does not end with $suffix", DataImportError(AuthType.WEBVIEW))
    return substring(0, length - suffix.length)
}

/**
 * Returns list of accounts with detailed credit information for credit accounts.
 * Fetches account details and credit info from API for each credit account.
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun getAccountsWithAccountDetailsCreditInfo(client: HttpClient, connectionData: ConnectData, sessionId: String, log: LogBuffer, loggingEnabled: Boolean): List<ServerAccount>? {
	// Sends the account-list request with fixed mobile client headers. Authorization is added only
	// when the token is non-empty.
	val deviceId = connectionData.deviceId
	val accessToken = connectionData.accessToken
	val request = ApiGetCommonAccountsRequest()
	val responseText = client.post<String> {
		header("APP-VERSION", "10.95")
		header("OS-VERSION", "7.1.1")
		header("OS", "Android".lowercase())
		header("DEVICE-ID", deviceId)
		header("DEVICE-MODEL", "samsung SM-G570F")
		header("applicationId", "ru.alfabank.mobile.android")
		header("appVersion", "10.95")
		header("osVersion", "7.1.1")
		header("session_id", sessionId)
		header("User-Agent", "okhttp/3.12.3")
		header("jmb-protocol-version", "1.0")
		header("jmb-protocol-service", "Budget")
		header("ChannelID", "M2")
		header("Host", "alfa-mobile.alfabank.ru")
		header("Content-Type", ContentType.Application.Json)
		header("Accept-Encoding", "gzip")
		if (!accessToken.isNullOrEmpty()) {
			header("Authorization", "Bearer $accessToken")
		}
		url("https://alfa-mobile.alfabank.ru/ALFAJMB/gate")
		body = request
	}
	// Widening to Any lets the Parameters check compile. A JSON request object is logged through
	// toString.
	val requestBody: Any = request
	log(
		loggingEnabled,
		log,
		"request: " + mapOf(
			"url" to "https://alfa-mobile.alfabank.ru/ALFAJMB/gate",
			"body" to (if (requestBody is Parameters) requestBody.entries().toString() else requestBody.toString())
		).entries
	)
	log(loggingEnabled, log, "response: " + responseText)
	val response = json.decodeFromString<ApiGetCommonAccountsResponse>(responseText)
	// A response for any other operation is rejected before the accounts are read.
	if (response.operationId != "Budget:GetCommonAccountsResult") {
		throw ImportException(
			Strings.ALFA_UNEXPECTED_OPERATION_ID.localized.format(response.operationId.toString()),
			DataImportError(AuthType.WEBVIEW)
		)
	}
	// A null accounts field returns null rather than an empty list.
	return response.accounts?.map { account -> 
		val serverAccount = account.toAccount()
		if (account.creditInfo != null) {
			// Each credit account costs two more sequential requests. Its number must be non-null,
			// or the !! operator throws.
			val accountDetailsCreditInfo = getAccountDetails(account.number!!, client, connectionData, sessionId, log, loggingEnabled)
			val accountDetailsNewApiList = getAccountDetailsNewApi(account.number, client, connectionData, sessionId, log, loggingEnabled)
			serverAccount.copy(
				accountDetailsCreditInfo = accountDetailsCreditInfo,
				accountDetailsNewApiList = accountDetailsNewApiList
			)
		} else {
			serverAccount
		}
	}
}

/**
 * Loads investment accounts from the Alfa Investments portfolio.
 *
 * Broker accounts are named "{name} ({currency}) {account number}" and identified by their account number.
 * Total amounts are identified by the MD5 hash of their name.
 */
@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun convertBrokerAccounts(client: HttpClient, connectionData: ConnectData, sessionId: String, log: LogBuffer, loggingEnabled: Boolean): List<Account> {
	// Loads the portfolio with a GET. Unlike the gate requests, the Authorization header is always
	// sent.
	val portfolioUrl = "https://sense.alfabank.ru/mobile/api/v1/investments/portfolio"
	val accessToken = connectionData.accessToken
	val deviceId = connectionData.deviceId
	val responseText = client.get<String> {
		header("APP-VERSION", "10.95")
		header("OS-VERSION", "7.1.1")
		header("OS", "Android".lowercase())
		header("DEVICE-ID", deviceId)
		header("DEVICE-MODEL", "samsung SM-G570F")
		header("applicationId", "ru.alfabank.mobile.android")
		header("appVersion", "10.95")
		header("osVersion", "7.1.1")
		header("session_id", sessionId)
		header("User-Agent", "okhttp/3.12.3")
		header("ChannelID", "M2")
		header("Host", "sense.alfabank.ru")
		header("Accept-Encoding", "gzip")
		header("Authorization", "Bearer $accessToken")
		url(portfolioUrl)
	}
	log(loggingEnabled, log, "request: " + mapOf("url" to portfolioUrl, "body" to "null").entries)
	log(loggingEnabled, log, "response: " + responseText)
	
	// Broker accounts and total amounts are both converted, with values divided by 100, so 1250000
	// becomes 12500.0.
	val data = json.decodeFromString<ApiIisAccountsResponse>(responseText)

	val result = ArrayList<Account>()

	// Handle broker accounts
	data.brokerAccounts?.forEach { broker ->
		result.add(
			Account(
				id = broker.accountNumber ?: "",
				type = "checking",
				title = "${broker.name ?: ""} (${broker.amount?.currency ?: ""}) ${broker.accountNumber ?: ""}",
				instrument = broker.amount?.currency?.getInstrument(),
				balance = (broker.amount?.value ?: 0.0) / 100,
				syncIds = listOfNotNull(broker.accountNumber)
			)
		)
	}

	// Handle total amounts
	data.totalAmounts?.forEach { cashAccount ->
		val id = (cashAccount.name ?: "").md5()
		// Total entries have no number, so the MD5 of the name is used as both the id and the sync
		// id.
		result.add(
			Account(
				id = id,
				type = "checking",
				title = cashAccount.name,
				instrument = cashAccount.amount?.currency?.getInstrument(),
				balance = (cashAccount.amount?.value ?: 0.0) / 100,
				syncIds = listOfNotNull(id)
			)
		)
	}

	return result
}

/**
 * Posts a detail request for one account number to the gate and returns its creditInfo converted.
 * The result is null when the response has no creditInfo.
 */
@Suppress("BlockingMethodInNonBlockingContext")
private suspend fun getAccountDetails(accountId: String, client: HttpClient, connectionData: ConnectData, sessionId: String, log: LogBuffer, loggingEnabled: Boolean): AccountDetailsCreditInfo? {
    val deviceId = connectionData.deviceId
    val accessToken = connectionData.accessToken
    val request = ApiGetAccountDetailsRequest(accountId)
    val responseText = client.post<String> {
        header("APP-VERSION", "10.95")
        header("OS-VERSION", "7.1.1")
        header("OS", "Android".lowercase())
        header("DEVICE-ID", deviceId)
        header("DEVICE-MODEL", "samsung SM-G570F")
        header("applicationId", "ru.alfabank.mobile.android")
        header("appVersion", "10.95")
        header("osVersion", "7.1.1")
        header("session_id", sessionId)
        header("User-Agent", "okhttp/3.12.3")
        header("jmb-protocol-version", "1.0")
        header("jmb-protocol-service", "Budget")
        header("ChannelID", "M2")
        header("Host", "alfa-mobile.alfabank.ru")
        header("Content-Type", ContentType.Application.Json)
        header("Accept-Encoding", "gzip")
        if (!accessToken.isNullOrEmpty()) {
            header("Authorization", "Bearer $accessToken")
        }
        url("https://alfa-mobile.alfabank.ru/ALFAJMB/gate")
        body = request
    }
    val requestBody: Any = request
    log(
        loggingEnabled,
        log,
        "request: " + mapOf(
            "url" to "https://alfa-mobile.alfabank.ru/ALFAJMB/gate",
            "body" to (if (requestBody is Parameters) requestBody.entries().toString() else requestBody.toString())
        ).entries
    )
    log(loggingEnabled, log, "response: " + responseText)
    
    val response = json.decodeFromString<ApiAccountDetailsResponse>(responseText)
    // Any other operation id aborts with an ImportException, just like the list request.
    if (response.operationId != "Budget:GetAccountDetailsResult") {
        throw ImportException(
            Strings.ALFA_UNEXPECTED_OPERATION_ID.localized.format(response.operationId.toString()),
            DataImportError(AuthType.WEBVIEW)
        )
    }
    
    return response.creditInfo?.toAccountDetailsCreditInfo()
}

/**
 * Fetches the labelled detail entries that convertAccount searches by label, such as debt, own
 * funds and grace period.
 */
@Suppress("BlockingMethodInNonBlockingContext")
private suspend fun getAccountDetailsNewApi(accountId: String, client: HttpClient, connectionData: ConnectData, sessionId: String, log: LogBuffer, loggingEnabled: Boolean): List<AccountDetailsNewApi> {
    val creditUrl = buildCreditUrl(accountId)
    val accessToken = connectionData.accessToken
    val deviceId = connectionData.deviceId
    val responseText = client.get<String> {
        header("APP-VERSION", "10.95")
        header("OS-VERSION", "7.1.1")
        header("OS", "Android".lowercase())
        header("DEVICE-ID", deviceId)
        header("DEVICE-MODEL", "samsung SM-G570F")
        header("applicationId", "ru.alfabank.mobile.android")
        header("appVersion", "10.95")
        header("osVersion", "7.1.1")
        header("session_id", sessionId)
        header("User-Agent", "okhttp/3.12.3")
        header("ChannelID", "M2")
        header("Host", "sense.alfabank.ru")
        header("Accept-Encoding", "gzip")
        header("Authorization", "Bearer $accessToken")
        url(creditUrl)
    }
    log(loggingEnabled, log, "request: " + mapOf("url" to creditUrl, "body" to "null").entries)
    log(loggingEnabled, log, "response: " + responseText)

    val response = json.decodeFromString<ApiAccountDetailsNewApiResponse>(responseText)

    // A null conversion becomes an empty list, so callers always receive a list.
    return response.toAccountDetailsNewApi() ?: emptyList()
}
