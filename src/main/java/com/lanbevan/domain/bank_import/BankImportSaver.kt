/*
 * Turns the cached result of a finished bank import into saved operations for one local account.
 * saveImportedTransactions finds the chosen external account in that result and splits its
 * transactions into incoming and outgoing ones. It then builds an OperationEntity for each through
 * createOperation, whose external ids come from OperationHasher, and saves them with a check by
 * external id. Next it stores the account's bank balance, reports the saved count through the
 * callback and logs one analytics event per saved operation. Nothing is written unless a
 * successful result, the external account and a current user are all present.
 */
package com.lanbevan.domain.bank_import

import app.analytics.BankImportAnalyticsTracker
import app.resources3.Log2
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.actions.BankImportAction
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.ProfileEnabledState
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.actions.SaveOperationsAction
import com.lanbevan.imports.lib.BankImport
import com.lanbevan.imports.lib.model.BankImportEngineError
import com.lanbevan.imports.lib.model.BankImportResult
import com.lanbevan.imports.lib.model.BankImportTransaction
import com.lanbevan.imports.lib.model.CancelableResult
import app.model.Account
import app.model.User
import java.math.BigDecimal
import java.util.Date

class BankImportSaver(
    private val saveOperationsAction: SaveOperationsAction,
    private val idGenerator: IdGenerator,
    private val getAccountAction: GetAccountAction,
    private val getUserAction: GetCurrentUserAction,
    private val saveAccountAction: SaveAccountAction,
    private val profilePropertyAction: ProfileEnabledState,
    private val analyticsHelper: BankImportAnalyticsTracker,
    private val bankImportAction: BankImportAction
) {


    /**
     * Builds one operation for the local account: the amount is taken from outcome for MINUS and
     * from income for PLUS, and the external ids are derived from the transaction's ids or fields.
     */
    private fun createOperation(
        account3Id: String,
        kind: Sign,
        account: Account,
        user: User,
        source: BankImportTransaction,
        applyProfile: Boolean
    ): OperationEntity {
        // The date falls back to the creation time and then to now, but the hash below uses only
        // source.date, so a missing date is hashed as blank.
        val date = source.date ?: source.created ?: Date()
        // Builds the BigDecimal from the Double's string form, so 12.5 becomes exactly 12.5 and
        // not a long binary expansion.
        val sum = if (kind == Sign.MINUS) BigDecimal("${source.outcome}") else BigDecimal("${source.income}")

        val (incomeHash, outcomeHash) = OperationHasher.computeOperationHashes(
            operationId = source.id,
            incomeBankOperationId = source.incomeBankOperationId,
            outcomeBankOperationId = source.outcomeBankOperationId,
            income = source.income,
            outcome = source.outcome,
            incomeAccount = source.incomeAccount,
            outcomeAccount = source.outcomeAccount,
            payee = source.payee,
            comment = source.comment,
            mcc = source.mcc,
            date = source.date
        )

        // externalId holds the current hash variant and externalIdOld the legacy one; when the
        // bank supplies a usable id, both are that same id.
        return OperationEntity(
            id = idGenerator.generateId(),
            externalId = incomeHash,
            externalIdOld = outcomeHash,
            userId = user.id, // user id
            accountId = account3Id, // account3 id
            comment = source.comment ?: "",
            chargedAt = date,
            createdAt = date,
            processedAt = date,
            amount = sum,
            sign = kind, // operation type
            currency = account.currency,
            source = Source.ZENPLUGIN,
            merchantName = source.payee ?: "",
            needIxleVex = applyProfile
        )
    }

    fun saveImportedTransactions(
        bankId: String,
        externalAccountId: String,
        ck3AccountId: String,
        showTransactionsAddedToast: (Int) -> Unit
    ) {
        val bankResult = BankImport.get(bankId)
        // Returns silently when the import for this bank has not finished successfully.
        val streamData = (bankResult as? CancelableResult.Success<BankImportResult, BankImportEngineError>)?.value
            ?: return

        val selectedAccount = streamData.accounts.find { it.id == externalAccountId } ?: return
        // Zero amounts are skipped. A transaction whose two sides both point at the selected
        // account, with positive sums, lands in both lists and yields two operations.
        val plusOperations = streamData.transactions.filter { it.incomeAccount == selectedAccount.id && it.income > 0 }
        val minusOperations = streamData.transactions.filter { it.outcomeAccount == selectedAccount.id && it.outcome > 0 }

        val ck3Account = getAccountAction.getAccount(ck3AccountId)
        // Reads the user on the calling thread; null when there is none.
        val user = getUserAction.getUser().getOrNull()
        Log2.debug("[Save external], selectedAccount: $selectedAccount, all: ${minusOperations.size + plusOperations.size}, ck3Account: $ck3Account, user: $user")
        // This check comes before any write, so a missing user leaves the bank link, the
        // operations and the balance unchanged.
        if (user == null) {
            Log2.error(RuntimeException("Empty user"))
            return
        }
        saveAccountAction.updateBankLink(ck3Account.id, bankId, externalAccountId)
        val applyProfile = profilePropertyAction.isEnabled()
        val plusResult =
            plusOperations.map { operation ->
                createOperation(ck3AccountId, Sign.PLUS, ck3Account, user, operation, applyProfile)
            }
        val minusResult =
            minusOperations.map { operation ->
                createOperation(ck3AccountId, Sign.MINUS, ck3Account, user, operation, applyProfile)
            }
        // The returned list, not the built one, drives the toast count and the analytics events
        // below.
        val saved = saveOperationsAction.saveOperationsWithCheckByExternalId(plusResult + minusResult)
        // Prefers balance, then available, then zero; for example, a null balance with available
        // 100.5 stores 100.5.
        val amount = BigDecimal("${selectedAccount.balance ?: selectedAccount.available ?: 0.0}")
        saveAccountAction.saveAmountWithoutCorrection(ck3Account.id, amount)
        showTransactionsAddedToast.invoke(saved.size)
        saved.forEach { operation ->
            analyticsHelper.logTransactionAdded(operation, bankId, bankImportAction.getImportMethodName(bankId))
        }
    }
}
