/*
 * Writes a sync response into the local database inside one transaction, then records the response
 * version. Each list in the response is mapped to entities and upserted through its own DAO in a
 * fixed order: users, profiles, banks and merchants first, then accounts, banking-session links
 * and cards, then tags, budgets and profile properties, then operations and their schedules. While
 * saving, it collects hidden accounts to hand on at the end and logs an analytics event for each
 * operation whose account has a stored banking-session link. Both public entry points run the same
 * work.
 */
package com.lanbevan.domain.actions

import app.analytics.BankImportAnalyticsTracker
import app.mapper.toAccountEBBankEntity
import app.mapper.toAccountEntity
import app.mapper.toBankCardAccountEntity
import app.mapper.toBankCardEntity
import app.mapper.toBankEntity
import app.mapper.toBudgetEntity
import app.mapper.toMainTagOrderEntity
import app.mapper.toMainTagTagEntity
import app.mapper.toMerchantEntity
import app.mapper.toOperationEntity
import app.mapper.toOperationTagEntity
import app.mapper.toProfileEntity
import app.mapper.toProfilePropertyEntity
import app.mapper.toProfileUserEntity
import app.mapper.toRemindOperationEntity
import app.mapper.toRepeatableOperationEntity
import app.mapper.toTagEntity
import app.mapper.toUserEntity
import io.reactivex.Completable
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.AccountEBBankDAO
import com.lanbevan.database.dao.BankCardAccountDAO
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.MainTagTagDAO
import com.lanbevan.database.dao.MerchantDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.ProfilePropertyDAO
import com.lanbevan.database.dao.ProfileUserDAO
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.Value
import com.lanbevan.sync.DataSyncResponse

class SaveSyncResponseAction(
    private val localData: LocalData,
    private val transactionRunner: TransactionRunner,
    private val userDAO: UserDAO,
    private val profileDAO: ProfileDAO,
    private val profileUserDAO: ProfileUserDAO,
    private val bankDAO: BankDAO,
    private val merchantDAO: MerchantDAO,
    private val accountDAO: AccountDAO,
    private val hiddenAccountsLogic: HiddenAccountsLogic,
    private val bankCardDAO: BankCardDAO,
    private val bankCardAccountDAO: BankCardAccountDAO,
    private val tagDAO: TagDAO,
    private val budgetDAO: BudgetDAO,
    private val mainTagTagDAO: MainTagTagDAO,
    private val mainTagOrderDAO: MainTagOrderDAO,
    private val operationDAO: OperationDAO,
    private val operationTagDAO: OperationTagDAO,
    private val profilePropertyDAO: ProfilePropertyDAO,
    private val accountEBBankDAO: AccountEBBankDAO,
    private val accountEBBankAction: AccountBankInfoProvider,
    private val remindOperationDAO: RemindOperationDAO,
    private val repeatableOperationDAO: RepeatableOperationDAO,
    private val profilePropertyHelper: ProfilePropertyHelper,
    private val analyticsHelper: BankImportAnalyticsTracker,
) {

    /**
     * The work is deferred: Completable.fromAction runs it on each subscription, and an exception
     * thrown by the transaction reaches the subscriber as onError.
     */
    fun saveAsync(response: DataSyncResponse): Completable = Completable.fromAction {
        syncAction(response)
    }

    /**
     * Runs on the calling thread, and any exception from the transaction propagates to the caller.
     */
    fun syncNow(response: DataSyncResponse) {
        syncAction(response)
    }

    private fun syncAction(response: DataSyncResponse) {
        // Every upsert takes a list of column names as its second argument. Only accounts, tags,
        // budgets and operations pass a non-empty list.
        transactionRunner.transaction(false) {
            response.usersList.map { it.toUserEntity() }.forEach { userDAO.createOrUpdate(it, emptyList()) }
            response.profilesList.map { it.toProfileEntity() }.forEach { profileDAO.createOrUpdate(it, emptyList()) }
            response.profileUsersList.map { it.toProfileUserEntity() }.forEach { profileUserDAO.createOrUpdate(it, emptyList()) }
            response.banksList.map { it.toBankEntity() }.forEach { bankDAO.createOrUpdate(it, emptyList()) }
            response.merchantsList.map { it.toMerchantEntity() }.forEach { merchantDAO.createOrUpdate(it, emptyList()) }
            // Hidden accounts are only collected here. They are passed to hiddenAccountsLogic
            // after all other writes, still inside the transaction.
            val hiddenAccountsForEvent = mutableListOf<AccountEntity>()
            response.accountsList.map { it.toAccountEntity() }.forEach {
                if (it.isHidden) {
                    hiddenAccountsForEvent.add(it)
                }
                accountDAO.createOrUpdate(it, listOf(
                    "is_sms_prompt_shown",
                    "sms_in_onboarding",
                ))
            }
            // Joins each account message to the first session message with the same sessionId. If
            // two session messages share sessionId s1, only the first is used. An account message
            // with no matching session writes nothing.
            response.enableBankingSessionAccountMessageList.forEach { accountMessage ->
                response.enableBankingSessionMessageList
                    .firstOrNull { it.sessionId == accountMessage.sessionId }
                    ?.let { sessionMessage ->
                        accountEBBankDAO.createOrUpdate(sessionMessage.toAccountEBBankEntity(accountMessage.accountId), emptyList())
                    }
            }
            response.bankCardsList.map { it.toBankCardEntity() }.forEach { bankCardDAO.createOrUpdate(it, emptyList()) }
            response.bankCardAccountsList.map { it.toBankCardAccountEntity() }.forEach {
                bankCardAccountDAO.createOrUpdate(it, emptyList())
            }
            response.tagsList.map { it.toTagEntity() }.forEach {
                tagDAO.createOrUpdate(it, listOf("is_locked"))
            }
            response.budgetsList.map { it.toBudgetEntity() }.forEach {
                budgetDAO.createOrUpdate(it, listOf("cached_spent_amount", "cached_count"))
            }
            response.mainTagTagsList.map { it.toMainTagTagEntity() }.forEach { mainTagTagDAO.createOrUpdate(it, emptyList()) }
            response.mainTagOrdersList.map { it.toMainTagOrderEntity() }.forEach { mainTagOrderDAO.createOrUpdate(it, emptyList()) }
            response.profilePropertiesList.map { it.toProfilePropertyEntity() }
                .forEach { profilePropertyDAO.createOrUpdate(it, emptyList()) }
            // Read once, before any operation is saved and after this response's profile
            // properties have been written in the same transaction.
            val autoCategorizationEnabled = profilePropertyHelper.isAutoCategorizationEnabled()
            response.operationsList.map { it.toOperationEntity() }.forEach {
                // The check runs before this operation is written and after the session links
                // above. Operations on accounts linked in this same response are therefore tracked
                // too.
                if (accountEBBankDAO.contains(it.accountId)) {
                    trackEnableBankingOperation(it)
                }
                // Example: an unspecified operation with auto-categorization enabled gets
                // needIxleVex = true. If either condition is false, the flag is false, including
                // when the incoming value was true, because copy overwrites it.
                val shouldAutoCategorize = it.isUnspecified() && autoCategorizationEnabled
                // Every incoming operation is forced to isNeverSeen = true, and is_never_seen is
                // also named in the column list.
                operationDAO.createOrUpdate(it.copy(isNeverSeen = true, needIxleVex = shouldAutoCategorize), listOf("is_never_seen"))
            }
            response.operationTagsList.map { it.toOperationTagEntity() }.forEach { operationTagDAO.createOrUpdate(it, emptyList()) }
            response.plannedOperationMessageList.map { it.toRemindOperationEntity() }
                .forEach { remindOperationDAO.createOrUpdate(it, emptyList()) }
            response.operationScheduleMessageList.map { it.toRepeatableOperationEntity() }
                .forEach { repeatableOperationDAO.createOrUpdate(it, emptyList()) }
            // The call is skipped entirely when the response contained no hidden accounts.
            if (hiddenAccountsForEvent.isNotEmpty()) {
                hiddenAccountsLogic.onShouldCheck(hiddenAccountsForEvent)
            }
        }
        // Set only after the transaction block returns. If any write throws, this line is not
        // reached and the previous syncVersion stays.
        localData.syncVersion = response.version
    }

    /**
     * Runs inside the transaction, before the operation it describes is written. A null bank name
     * is sent as an empty string.
     */
    private fun trackEnableBankingOperation(operation: OperationEntity) {
        val bankName = accountEBBankAction.getBankName(operation.accountId).orEmpty()
        analyticsHelper.logTransactionAdded(
            operation,
            bankName,
            Value.ENABLE_BANKING.value,
        )
    }
}
