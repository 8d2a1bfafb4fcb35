/*
 * Extension functions that turn database entities into app models, turn an SmsBinding model back
 * into its entity, and turn action-log entries into protobuf sync requests. The three account
 * mappers share one rule: the model's amount is the stored amount minus a planned-operations
 * amount supplied by the caller. toSyncRequest relies on toSyncAction and toSyncEntityName to
 * translate the database enums into their sync counterparts. All functions are stateless.
 */
package app.mapper

import app.model.Account
import app.model.AccountCard
import app.model.AccountCategory
import app.model.Bank
import app.model.BankCard
import app.model.Profile
import app.model.SmsBinding
import app.model.BankProductStateConverter
import app.model.User
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.ActionLogEntity
import com.lanbevan.database.entity.BankEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.SmsBindingEntity
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.sync.EntityName
import com.lanbevan.sync.EntitySyncRequest
import com.lanbevan.sync.SyncAction
import java.math.BigDecimal
import com.lanbevan.database.entity.EntityName as DbEntityName
import com.lanbevan.database.entity.SyncAction as DbSyncAction

/**
 * Builds the list-style view of an account, where a null icon becomes "default". With the default
 * planned amount of zero the stored amount passes through unchanged; otherwise, for example, 100
 * stored and 30 planned gives 70.
 */
fun AccountEntity.toAccountView(
    plannedOperationsAmount: BigDecimal = BigDecimal.ZERO,
): AccountCategory {
    return AccountCategory(
        id = id,
        iconUrl = icon ?: "default",
        iconBackgroundColor = color,
        name = name,
        currency = currency,
        isHidden = isHidden,
        amount = amount.subtract(plannedOperationsAmount),
        bankId = bankId,
    )
}

/**
 * Like toAccountView, but it needs linked cards and an explicit planned amount, uses an empty
 * string for a missing icon, converts the state and carries the sort order.
 */
fun AccountEntity.toAccountSummary(
    linkedCards: List<BankCard>,
    plannedOperationsAmount: BigDecimal
) =
    AccountCard(
        accountId = id,
        icon = icon ?: "",
        name = name,
        currency = currency,
        totalAmount = amount.subtract(plannedOperationsAmount),
        color = color,
        bankId = bankId,
        externalId = externalId,
        state = BankProductStateConverter.toBankProductState(state),
        linkedCards = linkedCards,
        order = order
    )

/**
 * Builds the detail model with the same balance rule and icon fallback, plus the balance-exclusion
 * and SMS flags; unlike the summary it carries no order.
 */
fun AccountEntity.toAccountDetails(
    linkedCards: List<BankCard>,
    plannedOperationsAmount: BigDecimal
) =
    Account(
        id = id,
        icon = icon ?: "",
        name = name,
        bankId = bankId,
        balance = amount.subtract(plannedOperationsAmount),
        currency = currency,
        color = color,
        isExceptFromBalance = isExceptFromBalance,
        isSmsPromptShown = isSmsPromptShown,
        externalId = externalId,
        state = BankProductStateConverter.toBankProductState(state),
        smsWasConfiguredInOnboarding = smsWasConfiguredInOnboarding,
        linkedCards = linkedCards
    )

fun SmsBindingEntity.toSmsBindingModel() = SmsBinding(
    id = id,
    accountId = accountId,
    address = address,
    query = query,
    startDate = startDate,
)

/**
 * The arguments are positional, so their order must follow the SmsBindingEntity constructor; this
 * is the reverse of toSmsBindingModel.
 */
fun SmsBinding.toSmsBindingEntity() = SmsBindingEntity(
    id,
    accountId,
    address,
    query,
    startDate,
)

/**
 * The timestamp comes from createdAt.time, the action and entity kind go through the enum mappers
 * below, and data is copied unchanged.
 */
fun ActionLogEntity.toSyncRequest(): EntitySyncRequest = EntitySyncRequest.newBuilder()
    .setCreatedAt(createdAt.time)
    .setAction(action.toSyncAction())
    .setEntity(entity.toSyncEntityName())
    .setData(data)
    .build()

/**
 * Aliases and SMS numbers are stored comma-separated: "A, B" yields ["A", "B"], and null yields an
 * empty list.
 */
fun BankEntity.toBankModel() = Bank(
    id,
    name,
    nameAliases?.split(',')?.map { it.trim() } ?: emptyList(),
    icon ?: "",
    smsNumbers?.split(',')?.map { it.trim() } ?: emptyList(),
)

/**
 * This is an exhaustive when expression, so a new database entity name fails to compile until it
 * is mapped here.
 */
fun DbEntityName.toSyncEntityName() = when (this) {
    DbEntityName.USER -> EntityName.E_USER
    DbEntityName.PROFILE -> EntityName.E_PROFILE
    DbEntityName.PROFILE_USER -> EntityName.E_PROFILE_USER
    DbEntityName.ACCOUNT -> EntityName.E_ACCOUNT
    DbEntityName.BANK_CARD -> EntityName.E_BANK_CARD
    DbEntityName.BANK_CARD_ACCOUNT -> EntityName.E_BANK_CARD_ACCOUNT
    DbEntityName.OPERATION -> EntityName.E_OPERATION
    DbEntityName.TAG -> EntityName.E_TAG
    DbEntityName.OPERATION_TAG -> EntityName.E_OPERATION_TAG
    DbEntityName.MAIN_TAG_TAG -> EntityName.E_MAIN_TAG_TAG
    DbEntityName.MAIN_TAG_ORDER -> EntityName.E_MAIN_TAG_ORDER
    DbEntityName.BANK -> EntityName.E_BANK
    DbEntityName.MERCHANT -> EntityName.E_MERCHANT
    DbEntityName.SMS -> EntityName.E_SMS
    DbEntityName.BUDGET -> EntityName.E_BUDGET
    DbEntityName.PROFILE_PROPERTY -> EntityName.E_PROFILE_PROPERTY
    DbEntityName.REMIND_OPERATION -> EntityName.E_REMIND
    // ANALYTICS has no sync counterpart and becomes UNRECOGNIZED.
    DbEntityName.ANALYTICS -> EntityName.UNRECOGNIZED
    DbEntityName.REPEATABLE_OPERATION -> EntityName.E_REPEATABLE
}

fun DbSyncAction.toSyncAction() = when (this) {
    DbSyncAction.CREATE -> SyncAction.CREATE
    DbSyncAction.UPDATE -> SyncAction.UPDATE
    DbSyncAction.DELETE -> SyncAction.DELETE
}

fun UserEntity.toUserModel() = User(
    id,
    loginName,
)

fun ProfileEntity.toProfileModel() = Profile(
    id,
    name,
    currency,
    createdAt,
    budgetDuration,
    budgetStartDate,
)
