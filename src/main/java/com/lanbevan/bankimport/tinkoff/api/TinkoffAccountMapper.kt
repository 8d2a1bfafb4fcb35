/*
 * Turns the accounts section of a bank API response into Account models. convertAccounts picks a
 * mapper from the lowercased account type and gathers the results, which are single accounts or
 * lists. A mapper returns null to drop an account. Most mappers keep an account only when its
 * status matches, build an Account, pass a message with verboseLogs and logs to log, and then
 * attach sync ids. Cards get their activated card numbers plus the account id through addSyncIds;
 * the other types get a single id.
 */
package com.lanbevan.bankimport.tinkoff.api

import com.lanbevan.bankimport.model.Account
import com.lanbevan.bankimport.tinkoff.model.ApiAccountsAndTransactionsResponse
import com.lanbevan.bankimport.tinkoff.model.ApiAccountsData
import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.formatDefault
import com.lanbevan.bankimport.util.getDecimal
import com.soywiz.klock.DateTime

/**
 * Keeps any sync ids the account already has and appends new ones without removing duplicates.
 * Activated card numbers come first and the account id last, so an account with ids ["a"], cards X
 * (activated) and Y (not activated) and id "7" ends with ["a", "X", "7"].
 */
private fun addSyncIds(
    tinkoffAccount: ApiAccountsData.ApiAccount,
    account: Account
): Account {

    // A copy of the account's list: the ids are added to it and the copy returned carries them.
    val syncIds = account.syncIds.toMutableList()

    // A card number is added only when activated is exactly true; a null or false flag, a null
    // entry or a null value is skipped.
    tinkoffAccount.cardNumbers?.forEach { apiMoneyAmount ->
        apiMoneyAmount?.value?.takeIf { apiMoneyAmount.activated == true }
            ?.let { syncIds.add(it) }
    }

    // A null id adds nothing here, even though the mappers store an empty string as the Account id
    // in that case.
    tinkoffAccount.id?.let { syncIds.add(it) }

    return account.copy(syncIds = syncIds)
}

/**
 * Converts the accounts of a Tinkoff API response into [Account] models.
 */
fun convertAccounts(
    response: ApiAccountsAndTransactionsResponse,
    inverseCreditCards: Boolean,
    logs: LogBuffer,
    verboseLogs: Boolean
): List<Account> {
    // When the payload chain has any null link, the result is an empty list.
    val res = mutableListOf<Account>()
    val tinkoffAccounts =
        response.payload?.accounts?.payload ?: return res

    for (tAccount in tinkoffAccounts) {
        // The type is lowercased before matching, so "CurrentKids" and "currentkids" both go to
        // mapDebitCard. A null type falls to the else branch.
        val account = when (tAccount.accountType?.lowercase()) {
            "multideposit" -> mapMultiDepositAccounts(tAccount, logs, verboseLogs)
            "telecom" -> mapTelecomCard(tAccount, logs, verboseLogs)
            "credit" -> mapCreditCard(tAccount, inverseCreditCards, logs, verboseLogs)
            "saving" -> mapSavingsAccount(tAccount, logs, verboseLogs)
            "wallet" -> mapVirtualCard(tAccount, logs, verboseLogs)
            "cashloan" -> mapCashLoan(tAccount, logs, verboseLogs)
            "currentkids" -> mapDebitCard(
                tAccount,
                inverseCreditCards,
                logs,
                verboseLogs
            )
            "current" -> mapDebitCard(tAccount, inverseCreditCards, logs, verboseLogs)
            "externalaccount" -> null
            "deposit" -> mapDepositAccount(tAccount, logs, verboseLogs)
            "kupivkredit" -> mapConsumerCredit(tAccount, logs, verboseLogs)
            else -> {
                log(verboseLogs, logs, ">>> !!! Новый счёт с типом ${tAccount.accountType}")
                null
            }
        }

        // A null means no account: a status filter failed, the type is "externalaccount" or
        // unknown, or a list mapper had nothing to read.
        account ?: continue

        // Only mapMultiDepositAccounts and mapConsumerCredit return lists, and each element is
        // added separately. The other mappers return one Account.
        if (account is List<*>) {
            res.addAll(account as List<Account>)
        } else res.add(account as Account)
    }

    return res
}

/**
 * Returns one deposit Account per entry in tAccount.accounts, or an empty list when accounts is
 * null. No status is checked.
 */
private fun mapMultiDepositAccounts(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): List<Account> {
    return tAccount.accounts?.mapNotNull { mAccount ->
        val currency = mAccount?.moneyAmount?.currency?.name
        // Id and title are keyed by currency, so parent "123" with a USD entry gives id "123_USD".
        // A null currency is written into the template as "null".
        val accountName = "${tAccount.name} ($currency)"
        val accountId = "${tAccount.id}_$currency"
        // Every entry shares the parent id as its only sync id. A null parent id leaves the list
        // empty.
        val syncId = tAccount.id

        var account = Account(
            id = accountId,
            type = "deposit",
            title = accountName,
            instrument = mAccount?.moneyAmount?.currency?.name,
            balance = mAccount?.moneyAmount?.value.getDecimal(),
            startDate = mAccount?.openDate?.milliseconds?.let { DateTime(it).formatDefault },
            percent = mAccount?.depositRate,
            capitalization = mAccount?.typeOfInterest == "TO_DEPOSIT",
            startBalance = 0.0,
            endDateOffset = mAccount?.period,
            endDateOffsetInterval = "month",
            payoffStep = 1,
            payoffInterval = "month",
            syncIds = listOfNotNull(syncId).toMutableList()
        )

        log(
            verboseLogs,
            logs,
            ">>> Добавляем мультивалютный вклад: $accountName (#${mAccount?.id}) = ${mAccount?.moneyAmount?.value} ${mAccount?.moneyAmount?.currency?.name}"
        )

        account
    } ?: emptyList()
}

/**
 * Used for both "current" and "currentkids" types. Only status "NORM" yields an account; any other
 * status returns null.
 */
private fun mapDebitCard(
    tAccount: ApiAccountsData.ApiAccount,
    inverseCreditCards: Boolean,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    return if (tAccount.status == "NORM") {
        var account = Account(
            id = tAccount.id ?: "",
            type = "ccard",
            title = tAccount.name,
            instrument = tAccount.moneyAmount?.currency?.name
        )

        // The credit limit is stored on the account and also subtracted from the balance in two of
        // the three branches below.
        val creditLimit = tAccount.creditLimit?.value.getDecimal()
        account = account.copy(creditLimit = creditLimit)

        // The inner else belongs to the inner if. With inverseCreditCards off, the balance is
        // money minus limit. With it on, it is money minus limit only when money equals
        // accountBalance minus authorizations, and plain money otherwise. Example: money 1500,
        // accountBalance 1600, authorizations 100 and limit 500 match, so the balance is 1000.
        // With accountBalance 1700 there is no match, so the balance stays 1500.
        if (inverseCreditCards) if (tAccount.moneyAmount?.value.getDecimal() == tAccount.accountBalance?.value.getDecimal() - tAccount.authorizationsAmount?.value.getDecimal())
            account =
                account.copy(balance = tAccount.moneyAmount?.value.getDecimal() - creditLimit)
        else account = account.copy(balance = tAccount.moneyAmount?.value.getDecimal())
        else account =
            account.copy(balance = tAccount.moneyAmount?.value.getDecimal() - creditLimit)

        // This comparison is case-sensitive, unlike the dispatch. Only the exact "CurrentKids"
        // gets the kids wording in the log.
        val cardType = when (tAccount.accountType) {
            "CurrentKids" -> "детскую"
            else -> "дебетовую"
        }
        log(
            verboseLogs,
            logs,
            ">>> Добавляем $cardType карту: ${tAccount.name} (#${tAccount.id}) = ${account.balance?.let { "$it ${account.instrument}" } ?: "undefined"}"
        )

        // Sync ids are attached after the balance is final, because addSyncIds returns a new copy.
        account = addSyncIds(tAccount, account)

        account
    } else null
}

/**
 * Status must be "NORM", and the loan must still have a positive debt.
 */
private fun mapCashLoan(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    return if (tAccount.status == "NORM") {

        // A debt of zero or below is treated as closed, per the log message, and the loan is
        // skipped.
        if ((tAccount.debtAmount?.value).getDecimal() <= 0) {
            log(
                verboseLogs,
                logs,
                ">>> Пропускаем кредит наличными ${tAccount.name} (#${tAccount.id}), так как он уже закрыт"
            )
            return null
        }

        log(
            verboseLogs,
            logs,
            ">>> Добавляем кредит наличными: ${tAccount.name} (#${tAccount.id}) = -${tAccount.debtAmount?.value} ${tAccount.debtAmount?.currency?.name}"
        )

        // The balance is the debt as a positive number, and startBalance is the original credit
        // amount. endDateOffset is the remaining payment count, or 1.0 when that count is null or
        // not above zero.
        val account = Account(
            id = tAccount.id ?: "",
            type = "loan",
            title = tAccount.name,
            instrument = tAccount.debtAmount?.currency?.name,
            balance = (tAccount.debtAmount?.value).getDecimal(),
            capitalization = true,
            percent = tAccount.tariffInfo?.interestRate,
            startDate = tAccount.creationDate?.milliseconds?.let {
                DateTime(it).formatDefault
            },
            startBalance = tAccount.creditAmount?.value.getDecimal(),
            endDateOffset = tAccount.remainingPaymentsCount?.takeIf { it > 0 } ?: 1.0,
            endDateOffsetInterval = "month",
            payoffStep = 1,
            payoffInterval = "month",
        )

        // The copy with the sync id is returned; without an id the account is returned as built
        account.id.takeIf { it.isNotBlank() }?.let { account.copy(syncIds = mutableListOf(it)) }
            ?: account
    } else {
        null
    }
}

/**
 * Returns one loan per non-null credit account, or null when creditAccounts is null. No status is
 * checked.
 */
private fun mapConsumerCredit(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): List<Account>? {
    // Percent 1.0, today's date and a one-month offset are fixed values here, not read from the
    // response.
    return tAccount.creditAccounts?.filterNotNull()?.map { ccAccount ->
        log(
            verboseLogs,
            logs,
            ">>> Добавляем потребительский кредит: ${ccAccount.name} (#${ccAccount.id}) = ${ccAccount.balance?.value} ${ccAccount.balance?.currency?.name}"
        )
        // The Account id comes from each entry's account field. The sync id at the end comes from
        // the parent's account field, so all entries share it.
        val account = Account(
            id = ccAccount.account ?: "",
            type = "loan",
            title = ccAccount.name,
            instrument = ccAccount.balance?.currency?.name,
            balance = (ccAccount.balance?.value).getDecimal(),
            capitalization = true,
            percent = 1.0,
            startDate = DateTime.now().formatDefault,
            startBalance = (ccAccount.amount?.value).getDecimal(),
            endDateOffset = 1.0,
            endDateOffsetInterval = "month",
            payoffStep = 1,
            payoffInterval = "month",
        )
        // The copy with the sync id is returned; without an id the account is returned as built
        tAccount.account?.let {
            account.copy(syncIds = mutableListOf(it))
        } ?: account
    }
}

/**
 * Only status "NORM" yields an account. The balance is chosen by the first matching rule below,
 * and the rule's tag goes into the log.
 */
private fun mapCreditCard(
    tAccount: ApiAccountsData.ApiAccount,
    inverseCreditCards: Boolean,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    return if (tAccount.status == "NORM") {

        val creditLimit = tAccount.creditLimit?.value.getDecimal()
        val moneyAmount = tAccount.moneyAmount?.value.getDecimal()
        val debtAmount = tAccount.debtAmount?.value.getDecimal()
        val authorizationsAmount = tAccount.authorizationsAmount?.value.getDecimal()

        var account = Account(
            id = tAccount.id ?: "",
            type = "ccard",
            title = tAccount.name,
            instrument = tAccount.moneyAmount?.currency?.name,
            creditLimit = creditLimit
        )

        // Balance calculation variant, written to the log
        val (balance, creditType) = when {
            // A1 wins over every other rule. Example: money 0 and debt 300 give -300.
            moneyAmount == 0.0 -> -debtAmount to "A1"
            // A3 is money above the limit. Example: money 12000 and limit 10000 give 2000.
            moneyAmount > creditLimit -> moneyAmount - creditLimit to "A3"
            // A2 is reached only after A3 fails, so money is at most the limit, and this test can
            // hold only for negative authorizations. Example: limit 10000, money 9000 and
            // authorizations -1500 give 500.
            moneyAmount - authorizationsAmount > creditLimit ->
                moneyAmount - creditLimit - authorizationsAmount to "A2"
            // C applies when the inverse flag is on and the amounts do not reconcile. Example:
            // limit 10000, money 7000, debt 2000 and authorizations 500 give 7500, which differs
            // from 7000, so the balance is -3000. B follows: below the limit it is minus debt and
            // authorizations, for example -2500. At exactly the limit it is minus the
            // authorizations.
            inverseCreditCards && moneyAmount != creditLimit - debtAmount - authorizationsAmount ->
                moneyAmount - creditLimit to "C"
            else -> (if (creditLimit > moneyAmount) -debtAmount - authorizationsAmount
            else moneyAmount - creditLimit - authorizationsAmount) to "B"
        }
        account = account.copy(balance = balance)

        log(
            verboseLogs,
            logs,
            ">>> Добавляем кредитную карту: ${tAccount.name} (#${tAccount.id}) = ${account.balance} ${account.instrument} [ $creditType ]"
        )
        account = addSyncIds(tAccount, account)

        account
    } else null
}

/**
 * Unlike the other single-account mappers, this one checks for status "ACTIVE" rather than "NORM".
 */
private fun mapDepositAccount(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    // startBalance is 0.0 and the term is taken from period in months. Capitalization is on only
    // when typeOfInterest is "TO_DEPOSIT".
    return if (tAccount.status == "ACTIVE") {
        log(
            verboseLogs,
            logs,
            ">>> Добавляем депозит: ${tAccount.name} (#${tAccount.id}) = ${tAccount.moneyAmount?.value} ${tAccount.moneyAmount?.currency?.name}"
        )
        val account = Account(
            id = tAccount.id ?: "",
            type = "deposit",
            title = tAccount.name,
            instrument = tAccount.moneyAmount?.currency?.name,
            balance = tAccount.moneyAmount?.value.getDecimal(),
            savings = false,
            capitalization = tAccount.typeOfInterest == "TO_DEPOSIT",
            percent = tAccount.depositRate,
            startDate = tAccount.openDate?.milliseconds?.let { DateTime(it).formatDefault },
            startBalance = 0.0,
            endDateOffset = tAccount.period,
            endDateOffsetInterval = "month",
            payoffStep = 1,
            payoffInterval = "month",
        )

        // The copy with the sync id is returned; without an id the account is returned as built
        account.id.takeIf { it.isNotBlank() }?.let { account.copy(syncIds = mutableListOf(it)) }
            ?: account
    } else null
}

/**
 * A "NORM" savings account is mapped to a "checking" Account with savings set to false. It gets a
 * sync id only when its id is not blank.
 */
private fun mapSavingsAccount(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    return if (tAccount.status == "NORM") {
        log(
            verboseLogs,
            logs,
            ">>> Добавляем накопительный счёт: ${tAccount.name} (#${tAccount.id}) = ${tAccount.moneyAmount?.value} ${tAccount.moneyAmount?.currency?.name}"
        )
        val account = Account(
            id = tAccount.id ?: "",
            type = "checking",
            title = tAccount.name,
            instrument = tAccount.moneyAmount?.currency?.name,
            balance = tAccount.moneyAmount?.value.getDecimal(),
            savings = false
        )

        // The copy with the sync id is returned; without an id the account is returned as built
        account.id.takeIf { it.isNotBlank() }?.let { account.copy(syncIds = mutableListOf(it)) }
            ?: account
    } else null
}

/**
 * The only mapper that replaces a null name with an empty title.
 */
private fun mapVirtualCard(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    return if (tAccount.status == "NORM") {
        val account = Account(
            id = tAccount.id ?: "",
            type = "ccard",
            title = tAccount.name ?: "",
            instrument = tAccount.moneyAmount?.currency?.name,
            balance = tAccount.moneyAmount?.value.getDecimal()
        )

        log(
            verboseLogs,
            logs,
            ">>> Добавляем виртуальную карту: ${tAccount.name} (#${account.id}) = ${account.balance} ${account.instrument}"
        )
        // The sync ids reach the returned account through the copy that addSyncIds returns.
        addSyncIds(tAccount, account)
    } else null
}

/**
 * A "NORM" account becomes a card with a plain balance, and addSyncIds supplies its card numbers
 * and id.
 */
private fun mapTelecomCard(
    tAccount: ApiAccountsData.ApiAccount,
    logs: LogBuffer,
    verboseLogs: Boolean
): Account? {
    return if (tAccount.status == "NORM") {
        val account = Account(
            id = tAccount.id ?: "",
            type = "ccard",
            title = tAccount.name,
            instrument = tAccount.moneyAmount?.currency?.name,
            balance = tAccount.moneyAmount?.value.getDecimal()
        )

        log(
            verboseLogs,
            logs,
            ">>> Добавляем телеком-карту: ${tAccount.name} (#${account.id}) = ${account.balance} ${account.instrument}"
        )
        addSyncIds(tAccount, account)
    } else null
}
