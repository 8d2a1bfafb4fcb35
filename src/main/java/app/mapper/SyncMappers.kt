/*
 * Converts incoming sync messages into database entities, and gRPC license messages into domain
 * license models. Each entity builder copies one message field by field. Enum fields go through
 * small when-based converters, epoch-millisecond times go through toTimestamp, and decimal amounts
 * are rebuilt from their text form. No state is shared, so call order does not matter; the only
 * time-dependent values are the Date() stamps in the remind and repeatable builders. Unknown enum
 * values either fall back to a chosen default or carry over as the target's UNRECOGNIZED.
 */
package app.mapper

import com.lanbevan.database.entity.AccountEBBankEntity
import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.BankCardAccountEntity
import com.lanbevan.database.entity.BankCardEntity
import com.lanbevan.database.entity.BankEntity
import com.lanbevan.database.entity.BudgetEntity
import com.lanbevan.database.entity.DurationType
import com.lanbevan.database.entity.MainTagOrderEntity
import com.lanbevan.database.entity.MainTagTagEntity
import com.lanbevan.database.entity.MerchantEntity
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.OperationTagEntity
import com.lanbevan.database.entity.ProfileEntity
import com.lanbevan.database.entity.ProfilePropertyEntity
import com.lanbevan.database.entity.ProfileRole
import com.lanbevan.database.entity.ProfileUserEntity
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.lanbevan.database.entity.Source
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.UserEntity
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.model.License
import com.lanbevan.domain.model.LicensePermission
import com.lanbevan.domain.model.LicensePermissionInfo
import com.lanbevan.domain.utils.emptyToNull
import com.lanbevan.grpc.LicenseDuration
import com.lanbevan.grpc.LicenseType
import com.lanbevan.grpc.Permission
import com.lanbevan.grpc.PermissionInfo
import com.lanbevan.sync.AccountMessage
import com.lanbevan.sync.BankCardAccountMessage
import com.lanbevan.sync.BankCardMessage
import com.lanbevan.sync.BankMessage
import com.lanbevan.sync.BudgetDuration
import com.lanbevan.sync.BudgetMessage
import com.lanbevan.sync.EnableBankingSessionMessage
import com.lanbevan.sync.MainTagOrderMessage
import com.lanbevan.sync.MainTagTagMessage
import com.lanbevan.sync.MerchantMessage
import com.lanbevan.sync.OperationConfirmationType
import com.lanbevan.sync.OperationMessage
import com.lanbevan.sync.OperationNotificationRangeType
import com.lanbevan.sync.OperationScheduleType
import com.lanbevan.sync.OperationSource
import com.lanbevan.sync.OperationTagMessage
import com.lanbevan.sync.ProfileMessage
import com.lanbevan.sync.ProfilePropertyMessage
import com.lanbevan.sync.ProfileUserMessage
import com.lanbevan.sync.RemindMessage
import com.lanbevan.sync.RepeatableMessage
import com.lanbevan.sync.Sign
import com.lanbevan.sync.TagKind
import com.lanbevan.sync.TagMessage
import com.lanbevan.sync.UserMessage
import com.lanbevan.sync.UserRole
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.Date

/**
 * Copies all three fields one to one, with no defaulting, so the profileId, name and value in the
 * message land in the entity unchanged.
 */
fun ProfilePropertyMessage.toProfilePropertyEntity(): ProfilePropertyEntity {
    val src = this
    return ProfilePropertyEntity(
        profileId = src.profileId,
        name = src.name,

        value = src.value,
    )
}

/**
 * The role goes through toProfileRole, which narrows the message roles to the three entity roles,
 * so a GUEST member is stored as READER.
 */
fun ProfileUserMessage.toProfileUserEntity(): ProfileUserEntity {
    val src = this
    return ProfileUserEntity(
        userId = src.userId,
        profileId = src.profileId,

        userRole = src.userRole.toProfileRole(),
        isDeleted = src.isDeleted,
    )
}

/**
 * amount and currencyRate are rebuilt from their text form: if amount is the double 0.1, toString
 * gives "0.1" and the BigDecimal is exactly 0.1, whereas BigDecimal(Double) would keep the full
 * binary expansion. plannedAt is read as milliseconds since the epoch. createdAt is not taken from
 * the message but stamped with the current time, so converting the same message twice gives two
 * different values.
 */
fun RemindMessage.toRemindOperationEntity(): RemindOperationEntity {
    val src = this
    return RemindOperationEntity(
        id = src.id,
        userId = src.userId,
        accountId = src.accountId,
        sourceAccountId = src.sourceAccountId,
        groupId = src.groupId,
        comment = src.comment,
        amount = BigDecimal(src.amount.toString()),
        sign = src.sign.toEntitySign(),
        currency = src.currency,
        currencyRate = BigDecimal(src.currencyRate.toString()),
        mainTagId = src.mainTagId,
        merchantName = src.merchantName,
        mcc = src.mcc,
        isDeleted = src.isDeleted,
        plannedAt = Date(src.plannedAt),
        notificationType = src.notificationType.toNotificationRangeType(),
        tags = src.tags,
        createdAt = Date()
    )
}

/**
 * Handles amount, sign and currency as toRemindOperationEntity does, and also stamps createdAt
 * with the time of conversion. nextExecutionDate and endDate go through toTimestamp, so an endDate
 * of 0 becomes the epoch instant, not null. The repeated week days are mapped in order by
 * toWeekDays and then handed to WeekDay.listToJsonArray, so the stored value is whatever that
 * function writes for the list.
 */
fun RepeatableMessage.toRepeatableOperationEntity(): RepeatableOperationEntity {
    val src = this
    return RepeatableOperationEntity(
        id = src.id,
        userId = src.userId,
        accountId = src.accountId,
        sourceAccountId = src.sourceAccountId,
        groupId = src.groupId,
        comment = src.comment,
        amount = BigDecimal(src.amount.toString()),
        sign = src.sign.toEntitySign(),
        currency = src.currency,
        currencyRate = BigDecimal(src.currencyRate.toString()),
        mainTagId = src.mainTagId,
        merchantName = src.merchantName,
        mcc = src.mcc,
        isDeleted = src.isDeleted,
        confirmationType = src.confirmationType.toConfirmationType(),
        scheduleType = src.scheduleType.toScheduleType(),
        nextExecutionDate = toTimestamp(src.nextExecutionDate),
        notificationType = src.notificationType.toNotificationRangeType(),
        endDate = toTimestamp(src.endDate),
        tags = src.tags,

        weekDaysForRepeat = com.lanbevan.database.entity.WeekDay.listToJsonArray(src.weekDaysForRepeatList.toWeekDays()),
        createdAt = Date(),
    )
}

/**
 * icon passes through emptyToNull while name is copied as is, and an unrecognized kind ends up as
 * UNIVERSAL through toEntityTagKind.
 */
fun TagMessage.toTagEntity(): TagEntity{
    val src = this;
    return TagEntity(
        id = src.id,
        name = src.name,
        kind = src.kind.toEntityTagKind(),
        isCategory = src.isCategory,
        profileId = src.profileId,
        icon = src.icon.emptyToNull(),
        isHidden = src.isHidden,
        isDeleted = src.isDeleted,
        createdAt = toTimestamp(src.createdAt),
    )
}

/**
 * Only nickname passes through emptyToNull; loginName and currency are copied unchanged.
 */
fun UserMessage.toUserEntity(): UserEntity{
    val src = this;
    return UserEntity(
        id = src.id,
        loginName = src.loginName,

        nickname = src.nickname.emptyToNull(),
        currency = src.currency,
        isDeleted = src.isDeleted,
    )
}
/**
 * The entity id is the accountId argument, not a field of the session message, so the caller picks
 * which account row the bank session attaches to; the aspsp name and country fill bankName and
 * countryCode.
 */
fun EnableBankingSessionMessage.toAccountEBBankEntity(accountId: String): AccountEBBankEntity{
    val src = this;
    return AccountEBBankEntity(
        id = accountId,
        bankName = src.aspspName,
        countryCode = src.aspspCountry,

        validUntil = toTimestamp(src.validUntil),
    )
}
/**
 * bankId, icon and externalId pass through emptyToNull. state is stored as the enum's integer
 * number, so the entity keeps whatever number arrived. amount is built from its text form, as in
 * toRemindOperationEntity.
 */
fun AccountMessage.toAccountEntity(): AccountEntity{
    val src = this;
    return AccountEntity(
        id = src.id,
        name = src.name,
        profileId = src.profileId,
        bankId = src.bankId.emptyToNull(),
        amount = BigDecimal(src.amount.toString()),
        currency = src.currency,
        color = src.color,
        icon = src.icon.emptyToNull(),
        createdAt = toTimestamp(src.createdAt),
        order = src.order,
        isDeleted = src.isDeleted,
        isHidden = src.isHidden,
        isExceptFromBalance = src.isExceptFromBalance,
        externalId = src.externalId.emptyToNull(),
        state = src.state.number
    )
}

/**
 * Builds a link row between a card and an account, copying both ids and the deleted flag
 * unchanged.
 */
fun BankCardAccountMessage.toBankCardAccountEntity(): BankCardAccountEntity{
    val src = this;
    return BankCardAccountEntity(
        bankCardId = src.bankCardId,
        accountId = src.accountId,

        isDeleted = src.isDeleted,
    )
}
/**
 * cardNumber passes through emptyToNull but cvc is copied unchanged; both limits are rebuilt from
 * text, and state is kept as its integer number, as in toAccountEntity.
 */
fun BankCardMessage.toBankCardEntity(): BankCardEntity{
    val src = this;
    return BankCardEntity(
        id = src.id,
        cardNumber = src.cardNumber.emptyToNull(),
        createdAt = toTimestamp(src.createdAt),
        expirationMonth = src.expirationMonth,
        expirationYear = src.expirationYear,
        isDeleted = src.isDeleted,
        cvc = src.cvc,
        cardDebitLimit = BigDecimal(src.cardDebitLimit.toString()),
        cardCreditLimit = BigDecimal(src.cardCreditLimit.toString()),
        state = src.state.number
    )
}

/**
 * All four optional text fields pass through emptyToNull, so only id, name and isDeleted are
 * copied as they are.
 */
fun BankMessage.toBankEntity(): BankEntity{
    val src = this;
    return BankEntity(
        id = src.id,
        name = src.name,

        nameAliases = src.nameAliases.emptyToNull(),
        smsNumbers = src.smsNumbers.emptyToNull(),
        icon = src.icon.emptyToNull(),
        jsonParsingData = src.jsonParsingData.emptyToNull(),
        isDeleted = src.isDeleted,
    )
}

/**
 * startDate is taken as epoch milliseconds through toTimestamp, and an unrecognized duration ends
 * up as DAY through toDurationType.
 */
fun BudgetMessage.toBudgetEntity(): BudgetEntity{
    val src = this;
    return BudgetEntity(
        tagId = src.tagId,
        amount = BigDecimal(src.amount.toString()),
        startDate = toTimestamp(src.startDate),
        duration = src.duration.toDurationType(),
        isDeleted = src.isDeleted,
    )
}

/**
 * Maps each sync week day to the entity constant of the same name, keeping list order and
 * duplicates, so [MONDAY, MONDAY] gives two entries. The when lists every constant and has no
 * else, so adding a constant to the sync enum stops compilation here until it is mapped.
 */
fun List<com.lanbevan.sync.WeekDay>.toWeekDays(): List<WeekDay> =
    this.map {
        when(it) {
            com.lanbevan.sync.WeekDay.MONDAY -> WeekDay.MONDAY
            com.lanbevan.sync.WeekDay.TUESDAY -> WeekDay.TUESDAY
            com.lanbevan.sync.WeekDay.WEDNESDAY -> WeekDay.WEDNESDAY
            com.lanbevan.sync.WeekDay.THURSDAY -> WeekDay.THURSDAY
            com.lanbevan.sync.WeekDay.FRIDAY -> WeekDay.FRIDAY
            com.lanbevan.sync.WeekDay.SATURDAY -> WeekDay.SATURDAY
            com.lanbevan.sync.WeekDay.SUNDAY -> WeekDay.SUNDAY
            // UNRECOGNIZED carries across as its own entity value rather than being folded into a
            // real day.
            com.lanbevan.sync.WeekDay.UNRECOGNIZED -> WeekDay.UNRECOGNIZED
        }
    }

/**
 * Maps budget lengths by name; it serves both BudgetMessage and a profile's default budget
 * duration.
 */
fun BudgetDuration.toDurationType(): DurationType =
    when (this) {
        BudgetDuration.WEEK      -> DurationType.WEEK
        BudgetDuration.TWOWEEKS  -> DurationType.TWOWEEKS
        BudgetDuration.FOURWEEKS -> DurationType.FOURWEEKS
        BudgetDuration.MONTH     -> DurationType.MONTH
        BudgetDuration.QUARTER   -> DurationType.QUARTER
        BudgetDuration.YEAR      -> DurationType.YEAR
        BudgetDuration.DAY       -> DurationType.DAY
        // Unknown durations fall back to DAY rather than to the target's UNRECOGNIZED as the
        // week-day mapping does.
        BudgetDuration.UNRECOGNIZED -> DurationType.DAY
    }

/**
 * Copies confirmation types one to one, UNRECOGNIZED included, so the entity sees the same unknown
 * marker as the message.
 */
fun OperationConfirmationType.toConfirmationType(): com.lanbevan.database.entity.OperationConfirmationType = when (this) {
    OperationConfirmationType.AUTO -> com.lanbevan.database.entity.OperationConfirmationType.AUTO;
    OperationConfirmationType.MANUALLY -> com.lanbevan.database.entity.OperationConfirmationType.MANUALLY;
    OperationConfirmationType.UNRECOGNIZED -> com.lanbevan.database.entity.OperationConfirmationType.UNRECOGNIZED;
};

/**
 * Maps reminder lead times by name; N0_REMIND and UNRECOGNIZED stay distinct in the entity.
 */
fun OperationNotificationRangeType.toNotificationRangeType(): com.lanbevan.database.entity.OperationNotificationRangeType = when (this) {
    OperationNotificationRangeType.N_ONE_DAY -> com.lanbevan.database.entity.OperationNotificationRangeType.N_ONE_DAY;
    OperationNotificationRangeType.N_THREE_DAYS -> com.lanbevan.database.entity.OperationNotificationRangeType.N_THREE_DAYS;
    OperationNotificationRangeType.N_TEN_DAYS -> com.lanbevan.database.entity.OperationNotificationRangeType.N_TEN_DAYS;
    OperationNotificationRangeType.UNRECOGNIZED -> com.lanbevan.database.entity.OperationNotificationRangeType.UNRECOGNIZED;
    OperationNotificationRangeType.N0_REMIND -> com.lanbevan.database.entity.OperationNotificationRangeType.N0_REMIND;
};

/**
 * Maps schedule types by name, passing UNRECOGNIZED through instead of replacing it with a
 * default.
 */
fun OperationScheduleType.toScheduleType(): com.lanbevan.database.entity.OperationScheduleType = when (this) {
    OperationScheduleType.DAILY -> com.lanbevan.database.entity.OperationScheduleType.DAILY;
    OperationScheduleType.WEEKLY -> com.lanbevan.database.entity.OperationScheduleType.WEEKLY;
    OperationScheduleType.MONTHLY -> com.lanbevan.database.entity.OperationScheduleType.MONTHLY;
    OperationScheduleType.YEARLY -> com.lanbevan.database.entity.OperationScheduleType.YEARLY;
    OperationScheduleType.UNRECOGNIZED -> com.lanbevan.database.entity.OperationScheduleType.UNRECOGNIZED;
};

/**
 * Collapses the message roles into three entity roles; no input maps to a role above its own.
 */
fun UserRole.toProfileRole(): ProfileRole = when (this) {
    UserRole.OWNER -> ProfileRole.OWNER;
    UserRole.EDITOR -> ProfileRole.EDITOR;
    UserRole.READER -> ProfileRole.READER;
    // GUEST has no entity counterpart and is stored as READER, and an unrecognized role gets the
    // same read-only level.
    UserRole.GUEST -> ProfileRole.READER;
    UserRole.UNRECOGNIZED -> ProfileRole.READER;
};

/**
 * An unknown sign is treated like UNASSIGNED, so it never turns into PLUS or MINUS.
 */
fun Sign.toEntitySign(): com.lanbevan.database.entity.Sign = when (this) {
    Sign.MINUS -> com.lanbevan.database.entity.Sign.MINUS;
    Sign.PLUS -> com.lanbevan.database.entity.Sign.PLUS;
    Sign.UNASSIGNED -> com.lanbevan.database.entity.Sign.UNASSIGNED;
    Sign.UNRECOGNIZED -> com.lanbevan.database.entity.Sign.UNASSIGNED;
};

/**
 * Each named source maps to the entity value of the same name.
 */
fun OperationSource.toSource(): Source = when (this) {
    OperationSource.MANUAL -> Source.MANUAL;
    OperationSource.SALTEDGE -> Source.SALTEDGE;
    OperationSource.SMS -> Source.SMS;
    OperationSource.HOMECREDIT -> Source.HOMECREDIT;
    OperationSource.ZENPLUGIN -> Source.ZENPLUGIN;
    OperationSource.AKBARS -> Source.AKBARS;
    OperationSource.APIBANK -> Source.APIBANK;
    OperationSource.ENABLE_BANKING -> Source.ENABLE_BANKING;
    OperationSource.REMIND -> Source.REMIND;
    OperationSource.REPEATABLE -> Source.REPEATABLE;
    // An unrecognized source is recorded as MANUAL.
    OperationSource.UNRECOGNIZED -> Source.MANUAL;
}

/**
 * Unknown tag kinds become UNIVERSAL.
 */
fun TagKind.toEntityTagKind(): com.lanbevan.database.entity.TagKind = when (this) {
    TagKind.EXPENSE -> com.lanbevan.database.entity.TagKind.EXPENSE;
    TagKind.INCOME -> com.lanbevan.database.entity.TagKind.INCOME;
    TagKind.SERVICE -> com.lanbevan.database.entity.TagKind.SERVICE;
    TagKind.UNIVERSAL -> com.lanbevan.database.entity.TagKind.UNIVERSAL;
    TagKind.UNRECOGNIZED -> com.lanbevan.database.entity.TagKind.UNIVERSAL;
};


/**
 * Builds the domain License from the gRPC one. The type converter also needs licenseName, because
 * it uses the name to tell PLATINUM apart from PREMIUM. dueDate, paymentItemId and the flags are
 * copied as they arrive, and priority comes from licenseTypePriority.
 */
fun com.lanbevan.grpc.License.toLicense(): License = License(
    id = licenseId,
    name = licenseName,
    type = type.toLicenseType(licenseName),
    duration = duration.toLicenseDuration(),
    dueDate = dueDate,
    paymentItemId = paymentItemId,
    isActive = isActive,
    isRenewable = isRenewable,
    priority = licenseTypePriority,
    isSmsBilling = isSmsBilling,
)
/**
 * Maps durations by name, except that QUARTER lands on the domain constant QUOTER.
 */
fun LicenseDuration.toLicenseDuration(): com.lanbevan.domain.model.LicenseDuration = when (this) {
    LicenseDuration.WEEK -> com.lanbevan.domain.model.LicenseDuration.WEEK
    LicenseDuration.TWO_WEEKS -> com.lanbevan.domain.model.LicenseDuration.TWO_WEEKS
    LicenseDuration.MONTH -> com.lanbevan.domain.model.LicenseDuration.MONTH
    LicenseDuration.TWO_MONTH -> com.lanbevan.domain.model.LicenseDuration.TWO_MONTH
    LicenseDuration.QUARTER -> com.lanbevan.domain.model.LicenseDuration.QUOTER
    LicenseDuration.HALF_YEAR -> com.lanbevan.domain.model.LicenseDuration.HALF_YEAR
    LicenseDuration.NINE_MONTH -> com.lanbevan.domain.model.LicenseDuration.NINE_MONTH
    LicenseDuration.YEAR -> com.lanbevan.domain.model.LicenseDuration.YEAR
    LicenseDuration.TWO_YEAR -> com.lanbevan.domain.model.LicenseDuration.TWO_YEAR
    LicenseDuration.THREE_YEAR -> com.lanbevan.domain.model.LicenseDuration.THREE_YEAR
    LicenseDuration.INDEFINABLE -> com.lanbevan.domain.model.LicenseDuration.INDEFINABLE
    LicenseDuration.UNLIMITED -> com.lanbevan.domain.model.LicenseDuration.UNLIMITED
    // An unrecognized duration is read as UNLIMITED rather than as a short term.
    LicenseDuration.UNRECOGNIZED -> com.lanbevan.domain.model.LicenseDuration.UNLIMITED
    LicenseDuration.DAY -> com.lanbevan.domain.model.LicenseDuration.DAY
}


/**
 * Unlike the other converters, this when has an else, so UNRECOGNIZED and any permission added
 * later map to LicensePermission.UNRECOGNIZED without a compile error.
 */
fun Permission.toLicensePermission(): LicensePermission = when (this) {
    Permission.APP_SYNC -> LicensePermission.APP_SYNC
    Permission.APP_REGISTER -> LicensePermission.APP_REGISTER
    else -> LicensePermission.UNRECOGNIZED
}


/**
 * Wraps a permission with its due date and active flag; only the permission itself is converted.
 */
fun PermissionInfo.toLicensePermissionInfo(): LicensePermissionInfo = LicensePermissionInfo(
    permission = permission.toLicensePermission(),
    dueDate = dueDate,
    isActive = isActive
)

fun LicenseType.toLicenseType(licenseName:String): com.lanbevan.domain.model.LicenseType = when (this) {
    // A PREMIUM type whose licenseName equals the typeName of the domain PLATINUM becomes
    // PLATINUM; with any other name, PREMIUM stays PREMIUM.
    LicenseType.PREMIUM ->
        if(licenseName == com.lanbevan.domain.model.LicenseType.PLATINUM.typeName)
            com.lanbevan.domain.model.LicenseType.PLATINUM
        else
            com.lanbevan.domain.model.LicenseType.PREMIUM;
    LicenseType.PLATINUM -> com.lanbevan.domain.model.LicenseType.PLATINUM;
    LicenseType.PLUS -> com.lanbevan.domain.model.LicenseType.PLUS;
    LicenseType.BASIC -> com.lanbevan.domain.model.LicenseType.BASIC;
    LicenseType.ADVANCED_BASIC -> com.lanbevan.domain.model.LicenseType.ADVANCED_BASIC;
    // Unknown license types are treated as BASIC.
    LicenseType.UNRECOGNIZED -> com.lanbevan.domain.model.LicenseType.BASIC;
    LicenseType.PLATINUM_LIGHT -> com.lanbevan.domain.model.LicenseType.PLATINUM_LIGHT;
    LicenseType.PLATINUM_NEXT -> com.lanbevan.domain.model.LicenseType.PLATINUM_NEXT;
}



//maintagorder
fun MainTagOrderMessage.toMainTagOrderEntity(): MainTagOrderEntity {
    return MainTagOrderEntity(
        mainTagId = mainTagId,
        rate = rate,
        isDeleted = isDeleted,
    )
}
//maintagtag
fun MainTagTagMessage.toMainTagTagEntity(): MainTagTagEntity {
    // Copies the pairing of a main tag with a tag, together with its rate, unchanged.
    return MainTagTagEntity(
        mainTagId = mainTagId,
        tagId = tagId,
        rate = rate,
        isDeleted = isDeleted,
    )
}
//merchant
fun MerchantMessage.toMerchantEntity(): MerchantEntity {
    return MerchantEntity(
        id = id,
        name = name,
        isDeleted = isDeleted,
    )
}
//operation
fun OperationMessage.toOperationEntity(): OperationEntity {
    // processedAt of 0 is treated as absent and stored as null, while chargedAt and createdAt of 0
    // still become the epoch instant through toTimestamp. Most optional text fields pass through
    // emptyToNull, but scheduleId and currency are copied as they are. Amounts are rebuilt from
    // text as in toRemindOperationEntity.
    return OperationEntity(
        id = id,
        externalId = externalId.emptyToNull(),
        userId = userId,
        accountId = accountId,
        groupId = groupId.emptyToNull(),
        comment = comment.emptyToNull(),
        chargedAt = toTimestamp(chargedAt),
        processedAt = if (processedAt == 0L) null else toTimestamp(processedAt),
        createdAt = toTimestamp(createdAt),
        amount = BigDecimal(amount.toString()),
        sign = sign.toEntitySign(),
        currency = currency,
        currencyRate = BigDecimal(currencyRate.toString()),
        mainTagId = mainTagId.emptyToNull(),
        source = source.toSource(),
        merchantName = merchantName.emptyToNull(),
        mcc = mcc.emptyToNull(),
        linkedOperationId = linkedOperationId.emptyToNull(),
        isDeleted = isDeleted,
        scheduleId = scheduleId,
    )
}
//operationtag
fun OperationTagMessage.toOperationTagEntity(): OperationTagEntity {
    return OperationTagEntity(
        tagId = tagId,
        operationId = operationId,
        isDeleted = isDeleted
    )
}
//profile
fun ProfileMessage.toProfileEntity(): ProfileEntity {
    // createdAt and budgetStartAt are taken as epoch milliseconds, and the default budget duration
    // shares toDurationType, so an unknown value becomes DAY.
    return ProfileEntity(
        id = id,
        name = name,
        currency = currency,
        createdAt = toTimestamp(createdAt),
        budgetDuration = defaultBudgetDuration.toDurationType(),
        budgetStartDate = toTimestamp(budgetStartAt),
        isDeleted = isDeleted,
    )
}
fun toTimestamp(millis: Long): Timestamp {
    return Timestamp(millis)
}

/** The same conversion for callers that write it as millis.toTimestamp(). */
@JvmName("longToTimestamp")
fun Long.toTimestamp(): Timestamp = toTimestamp(this)
