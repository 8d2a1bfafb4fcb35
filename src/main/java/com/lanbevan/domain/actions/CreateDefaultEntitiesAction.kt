/*
 * Seeds a new local profile and its starting data during onboarding. createUser (through
 * createUserInTransaction) creates the profile, a user with the same id, a non-category service
 * tag and an owner link, then stores that id in localData. The two entity methods later read
 * localData.realProfileId to attach accounts, expense and income category tags, their ordering
 * rows and optional budgets to that profile. Each method writes inside one
 * transactionRunner.transaction, and both entity methods end by setting
 * localData.isEntitiesOnboarding.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import io.reactivex.Single
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.BudgetDAO
import com.lanbevan.database.dao.MainTagOrderDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.ProfileUserDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.dao.UserDAO
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.ProfileRole
import com.lanbevan.database.entity.ProfileUserEntity
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.utils.TimeSource
import com.lanbevan.domain.utils.fromCallable
import com.lanbevan.domain.utils.isNotNull
import app.mapper.toSmsBindingEntity
import app.mapper.toTimestamp
import app.model.AccountCreationResult
import app.model.AccountDraft
import app.model.CategoryDraft
import app.model.SmsBinding
import app.model.SmsBindingDraft
import app.resources3.SystemClock2
import java.util.Calendar

/**
 * Holds no state of its own; the current profile is always taken from localData, so the entity
 * methods depend on a profile id having been stored there first.
 */
class CreateDefaultEntitiesAction(
    private val localData: LocalData,
    private val transactionRunner: TransactionRunner,
    private val accountDAO: AccountDAO,
    private val smsBindingDAO: SmsBindingDAO,
    private val tagDAO: TagDAO,
    private val profileDAO: ProfileDAO,
    private val userDAO: UserDAO,
    private val mainTagOrderDAO: MainTagOrderDAO,
    private val idGenerator: IdGenerator,
    private val dateProvider: SystemClock2,
    private val profileUserDAO: ProfileUserDAO,
    private val installationDate: TimeSource,
    private val budgetDAO: BudgetDAO
) {

    /**
     * Runs synchronously on the caller's thread. Income is optional here, no SMS bindings are
     * written, and every created account gets smsWasConfiguredInOnboarding = false.
     */
    fun createEntitiesFromLogin(income: CategoryDraft?, accounts: List<AccountDraft>, expenses: List<CategoryDraft>) {
        // The existing accounts are read before the transaction starts and are used only to filter
        // the drafts.
        val dbAccounts = accountDAO.list(localData.realProfileId)
        val filteredAccounts = if (dbAccounts.isNotEmpty()) {
            accounts.filterNot {
                it.bankId?.let { bankId ->
                    val bankIds = dbAccounts.mapNotNull { a -> a.bankId }
                    bankId in bankIds
                }
                // A draft is dropped when its name equals an existing account's name. For example,
                // existing "Cash" and "Card" with drafts "Cash" and "Savings" leaves only
                // "Savings" to create.
                val accountNames = dbAccounts.map { a -> a.name }
                it.name in accountNames
            }
        } else {
            accounts
        }

        transactionRunner.transaction {
            // One timestamp is shared by every row created in this transaction.
            val currentDate = dateProvider.currentMillis().toTimestamp()
            // The profile for realProfileId must already exist; otherwise !! throws before any row
            // is written. Its budget settings are reused for every budget below.
            val profile = profileDAO.findById(localData.realProfileId)!!

            // The order comes from the position among the drafts that are kept, so three kept
            // drafts get 0f, 1f and 2f, whatever their position in the input list.
            filteredAccounts.forEachIndexed { index, account ->
                accountDAO.create(
                    AccountEntity(
                        id = idGenerator.generateId(),
                        name = account.name,
                        profileId = localData.realProfileId,
                        amount = account.balance,
                        currency = account.currency,
                        color = account.color,
                        icon = account.icon,
                        createdAt = currentDate,
                        order = index.toFloat(),
                        smsWasConfiguredInOnboarding = false
                    )
                )
            }

            // Each expense gets the next rate in list order, so the expenses are rated 0f, 1f, 2f
            // and so on.
            var categoryOrder = 0
            expenses.forEach {
                val tagId = idGenerator.generateId()
                tagDAO.create(
                    TagEntity(
                        id = tagId,
                        name = it.name,
                        kind = TagKind.EXPENSE,
                        isCategory = true,
                        profileId = localData.realProfileId,
                        icon = it.icon,
                        createdAt = currentDate
                    )
                )
                mainTagOrderDAO.create(
                    MainTagOrderEntity(
                        mainTagId = tagId,
                        rate = categoryOrder++.toFloat(),
                    )
                )

                // A budget row is created only for drafts with a non-null budget. It takes its
                // start date and duration from the profile, so all onboarding budgets share one
                // period.
                it.budget?.let { budget ->
                    budgetDAO.create(
                        BudgetEntity(
                            tagId = tagId,
                            amount = budget,
                            startDate = profile.budgetStartDate,
                            duration = profile.budgetDuration,
                            isDeleted = false,
                        )
                    )
                }
            }

            if (income != null) {
                val id = idGenerator.generateId()
                tagDAO.create(
                    TagEntity(
                        id = id,
                        name = income.name,
                        kind = TagKind.INCOME,
                        isCategory = true,
                        profileId = localData.realProfileId,
                        icon = income.icon,
                        createdAt = currentDate
                    )
                )
                // The income tag is rated 0f, the same rate as the first expense tag.
                mainTagOrderDAO.create(MainTagOrderEntity(id, 0f))
            }

            // Set inside the transaction block, after all the category rows, so an exception
            // thrown earlier in the block leaves it unset.
            localData.isEntitiesOnboarding = true
        }
    }

    /**
     * Nothing runs until the returned Single is subscribed. The list pairs each created account's
     * generated id with its draft, so the caller can link drafts to stored accounts.
     */
    fun createEntities(income: CategoryDraft, accounts: Map<AccountDraft, SmsBindingDraft?>, expenses: List<CategoryDraft>): Single<List<AccountCreationResult>> {
        return fromCallable {
            // Filled inside the transaction. It stays empty when the creation branch below is
            // skipped.
            val result = mutableListOf<AccountCreationResult>()

            val dbAccounts = accountDAO.list(localData.realProfileId)
            val filteredAccounts = if (dbAccounts.isNotEmpty()) {
                accounts.filterNot {
                    val bankId = it.key.bankId
                    if (bankId != null) {
                        val bankIds = dbAccounts.mapNotNull { a -> a.bankId }
                        bankId in bankIds
                    }
                    val accountNames = dbAccounts.map { a -> a.name }
                    // Same name-based filtering as in createEntitiesFromLogin, applied to the map
                    // keys; a draft's SMS binding is dropped along with it.
                    it.key.name in accountNames
                }
            } else {
                accounts
            }

            // Create entities when there are no accounts yet, only the AKBARS account, or new accounts to add
            if (dbAccounts.isEmpty() || (dbAccounts.size == 1 && dbAccounts[0].bankId == BankId.AKBARS.id) || filteredAccounts.isNotEmpty()) {
                transactionRunner.transaction {
                    val currentDate = dateProvider.currentMillis().toTimestamp()
                    val profile = profileDAO.findById(localData.realProfileId)!!

                    // Each entry pairs an account draft with its optional SMS binding draft.
                    filteredAccounts.entries.forEachIndexed { index, (account, binding) ->
                        val accountId = idGenerator.generateId()
                        // The result entry is added before the account row is written. If a write
                        // throws, the callable fails and the caller gets an error, not a partial
                        // list.
                        result.add(AccountCreationResult(accountId, account))

                        accountDAO.create(
                            AccountEntity(
                                id = accountId,
                                name = account.name,
                                profileId = localData.realProfileId,
                                amount = account.balance,
                                currency = account.currency,
                                color = account.color,
                                icon = account.icon,
                                createdAt = currentDate,
                                order = index.toFloat(),
                                smsWasConfiguredInOnboarding = binding.isNotNull()
                            )
                        )

                        // A binding draft without matches stores no SmsBinding row. A stored
                        // binding gets its own generated id and points at the new account id.
                        if (binding != null && binding.hasMatches) {
                            smsBindingDAO.create(
                                SmsBinding(
                                    id = idGenerator.generateId(),
                                    accountId = accountId,
                                    address = binding.address,
                                    query = binding.query,
                                    startDate = binding.startDate
                                ).toSmsBindingEntity()
                            )
                        }
                    }

                    var categoryOrder = 0
                    expenses.forEach {
                        val tagId = idGenerator.generateId()
                        tagDAO.create(
                            TagEntity(
                                id = tagId,
                                name = it.name,
                                kind = TagKind.EXPENSE,
                                isCategory = true,
                                profileId = localData.realProfileId,
                                icon = it.icon,
                                createdAt = currentDate
                            )
                        )
                        mainTagOrderDAO.create(
                            MainTagOrderEntity(
                                mainTagId = tagId,
                                rate = categoryOrder++.toFloat(),
                            )
                        )

                        it.budget?.let { budget ->
                            budgetDAO.create(
                                BudgetEntity(
                                    tagId = tagId,
                                    amount = budget,
                                    startDate = profile.budgetStartDate,
                                    duration = profile.budgetDuration,
                                    isDeleted = false,
                                )
                            )
                        }
                    }

                    // Unlike createEntitiesFromLogin, income is required here, so an income tag is
                    // always created in this branch.
                    val id = idGenerator.generateId()
                    tagDAO.create(
                        TagEntity(
                            id = id,
                            name = income.name,
                            kind = TagKind.INCOME,
                            isCategory = true,
                            profileId = localData.realProfileId,
                            icon = income.icon,
                            createdAt = currentDate
                        )
                    )
                    mainTagOrderDAO.create(MainTagOrderEntity(id, 0f))

                    localData.isEntitiesOnboarding = true
                }
            } else {
                // Even when no rows are written, the flag is still set and an empty list is
                // returned.
                localData.isEntitiesOnboarding = true
            }

            result
        }
    }

    /**
     * Deferred: the transaction runs only when the Completable is subscribed, and errors from it
     * are reported through the Completable.
     */
    fun createUser(currency: String): Completable {
        return Completable.fromAction {
            createUserInTransaction(currency)
        }
    }

    private fun createUserInTransaction(currency: String) {
        transactionRunner.transaction transaction@{
            // Repeated calls do nothing once a profile id is stored, so createUser creates at most
            // one profile per localData.
            if (localData.realProfileId.isNotEmpty()) {
                return@transaction
            }

            // The same generated address serves as the profile name and as the user's nickname and
            // login name.
            val userEmail = "${idGenerator.generateId()}@mail.example"
            val creationDate = dateProvider.currentMillis().toTimestamp()
            val profileId = idGenerator.generateId()

            // The installation time comes from the injected TimeSource, not from the current
            // clock.
            val installationDateInstance = Calendar.getInstance().apply {
                timeInMillis = installationDate.timeMillis
            }
            // Uses the first day of the installation month at midnight, in the default time zone.
            // An installation on day 17 at 14:30 gives day 1 of that month at 00:00:00.000.
            val currentMonth = Calendar.getInstance().apply {
                set(installationDateInstance.get(Calendar.YEAR), installationDateInstance.get(Calendar.MONTH), 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val budgetStartDate = currentMonth.time.time.toTimestamp()

            profileDAO.create(
                ProfileEntity(
                    id = profileId,
                    name = userEmail,
                    currency = currency,
                    createdAt = creationDate,
                    budgetDuration = DurationType.MONTH,
                    budgetStartDate = budgetStartDate
                )
            )

            // The user row reuses the profile id as its own id, so user and profile share one
            // identifier.
            userDAO.create(
                UserEntity(
                    id = profileId,
                    nickname = userEmail,
                    loginName = userEmail,
                    currency = currency
                )
            )

            // Each new profile gets one service tag named "correction". It is not a category and
            // has no icon.
            tagDAO.create(
                TagEntity(
                    id = idGenerator.generateId(),
                    name = "correction",
                    kind = TagKind.SERVICE,
                    isCategory = false,
                    profileId = profileId,
                    icon = null,
                    isHidden = false,
                    isDeleted = false,
                    createdAt = dateProvider.currentMillis().toTimestamp()
                )
            )

            // The profile id is stored only after the profile, user and tag rows are written. From
            // here on the entity methods and the early-return check above see this profile.
            localData.realProfileId = profileId
            localData.userId = profileId
            // Links the user to the profile as OWNER. Both ids are the same profile id.
            profileUserDAO.create(ProfileUserEntity(profileId, profileId, ProfileRole.OWNER))
        }
    }
}
