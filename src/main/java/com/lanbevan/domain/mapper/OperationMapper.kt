/*
 * Converts a database operation view row into the domain Operation shown to the user. map first
 * derives shared display values from the row: icon, background color, the two name labels, sign,
 * tags and flags. These depend on whether tag info is used, whether the row is a transfer
 * (linkedOperationId set), its main tag and its linked account. BudgetService is consulted only to
 * color budgeted non-income rows. The Operation is then built by source: repeatable and reminder
 * rows take their schedule dates, while other rows may be paired with a same-amount operation from
 * another non-manual source created close in time.
 */
package com.lanbevan.domain.mapper

import com.lanbevan.database.entity.OperationViewEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.budget.BudgetService
import com.lanbevan.domain.budget.BudgetStatus
import com.lanbevan.domain.model.OperationIxleVexInfo
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.domain.utils.StringOrAny
import com.lanbevan.domain.utils.fromString
import app.resources3.isNotZero
import tariff.Operation
import timing.creationTimeWindow

class OperationMapper(private val budgetService: BudgetService) {

    /**
     * operationListForPairing is used only in the default-source branch; passing null skips
     * pairing. isNeedReverseName swaps which of the tag name and the account name goes into
     * destinationName and which into sourceName. isShouldUseTagInfo false makes icon and color
     * come from the row's own account.
     */
    fun map(
        operationViewEntity: OperationViewEntity,
        operationListForPairing: List<OperationViewEntity>? = null,
        isNeedReverseName: Boolean = false,
        isShouldUseTagInfo: Boolean = true,
        operationSource: com.lanbevan.domain.model.OperationSource? = null
    ): Operation {
        // The raw source value of the row decides the sign rule, the isOptional flag and which
        // Operation shape is built.
        val mappedSource = com.lanbevan.domain.model.OperationSource.fromValue(operationViewEntity.source)
        
        // A row that is not a transfer shows its main tag's icon, otherwise its linked account's
        // icon, falling back to "default" when that icon is null. A row with neither shows an
        // empty string. Transfers, and calls with tag info off, use the account icon.
        val icon = when {
            isShouldUseTagInfo && operationViewEntity.linkedOperationId == null -> {
                if (operationViewEntity.mainTagName != null) {
                    operationViewEntity.mainTagIcon ?: "default"
                } else if (operationViewEntity.linkedAccountId != null) {
                    operationViewEntity.linkedAccountIcon ?: "default"
                } else ""
            }
            else -> operationViewEntity.accountIcon
        }

        // Same split as the icon: only non-transfer rows with tag info on get a tag-based color.
        // Everything else uses the account color.
        val color = when {
            isShouldUseTagInfo && operationViewEntity.linkedOperationId == null -> {
                if (operationViewEntity.budgetId != null) {
                    val item = operationViewEntity
                    val targetAmount = item.budgetAmount
                    val currentSpent = item.budgetSpentAmount

                    // A budget status is evaluated only for a non-zero budget amount on a
                    // non-income tag. This path expects start date, duration type, spent amount
                    // and count to be set whenever the amount is; a null in any of them throws
                    // here.
                    if (targetAmount != null && targetAmount.isNotZero() && item.mainTagKind != TagKind.INCOME) {
                        val affected = budgetService.evaluateStatus(
                            targetAmount,
                            item.budgetStartDate!!,
                            item.budgetDurationType!!,
                            currentSpent!!,
                            item.budgetCount!!
                        )

                        // Each of the four BudgetStatus values maps to its own fixed hex color.
                        when (affected) {
                            BudgetStatus.NONE -> "#b4d5d6"
                            BudgetStatus.BAD -> "#ff9caa"
                            BudgetStatus.OK -> "#ffb647"
                            BudgetStatus.GOOD -> "#59d99f"
                        }
                    } else if (item.mainTagKind == TagKind.INCOME) {
                        "#aacdf9"
                    } else {
                        if (item.linkedAccountId != null) {
                            item.linkedAccountColor ?: ""
                        } else ""
                    }
                } else {
                    // Without a budget, income rows get a fixed color. Other rows take the linked
                    // account's color, or an empty string.
                    if (operationViewEntity.mainTagKind == TagKind.INCOME) {
                        "#aacdf9"
                    } else {
                        if (operationViewEntity.linkedAccountId != null) {
                            operationViewEntity.linkedAccountColor ?: ""
                        } else ""
                    }
                }
            }
            else -> operationViewEntity.accountColor
        }
        // The first matching case wins. For a tagged expense with tag info on, the name is the tag
        // name only when isNeedReverseName is set; otherwise the row falls through to the
        // linked-account cases and usually ends as an empty string.
        val name = when {
            operationViewEntity.mainTagName != null && !isShouldUseTagInfo && operationViewEntity.mainTagKind == TagKind.INCOME -> operationViewEntity.accountName
            operationViewEntity.mainTagName != null && !isShouldUseTagInfo -> ""
            operationViewEntity.mainTagName != null && operationViewEntity.mainTagKind == TagKind.INCOME && isNeedReverseName -> operationViewEntity.accountName
            operationViewEntity.mainTagName != null && operationViewEntity.mainTagKind == TagKind.INCOME -> ""
            operationViewEntity.mainTagName != null && isNeedReverseName -> operationViewEntity.mainTagName ?: ""
            // For transfers, the outgoing (MINUS) side names the linked account as destination and
            // the incoming side names its own account.
            operationViewEntity.linkedAccountId != null && operationViewEntity.sign == Sign.MINUS -> operationViewEntity.linkedAccountName ?: ""
            operationViewEntity.linkedAccountId != null -> operationViewEntity.accountName
            else -> ""
        }
        val socialBtnText: StringOrAny = when {
            operationViewEntity.mainTagName != null && !isShouldUseTagInfo && operationViewEntity.mainTagKind == TagKind.INCOME -> "".fromString()
            operationViewEntity.mainTagName != null && !isShouldUseTagInfo -> operationViewEntity.accountName.fromString()
            operationViewEntity.mainTagName != null && operationViewEntity.mainTagKind == TagKind.INCOME -> (operationViewEntity.mainTagName ?: "").fromString()
            operationViewEntity.mainTagName != null && isNeedReverseName -> operationViewEntity.accountName.fromString()
            operationViewEntity.mainTagName != null -> (operationViewEntity.mainTagName ?: "").fromString()
            operationViewEntity.linkedAccountId != null && operationViewEntity.sign == Sign.MINUS -> operationViewEntity.accountName.fromString()
            operationViewEntity.linkedAccountId != null -> (operationViewEntity.linkedAccountName ?: "").fromString()
            // A row with no tag and no linked account carries a marker value instead of text.
            // IN_PROGRESS is used when needIxleVex is set, the account name when reversed, and
            // NEED_SELECT otherwise.
            operationViewEntity.needIxleVex -> StringOrAny.AnyVal(OperationIxleVexInfo.IN_PROGRESS)
            isNeedReverseName -> operationViewEntity.accountName.fromString()
            else -> StringOrAny.AnyVal(OperationIxleVexInfo.NEED_SELECT)
        }

        // Transfers show no sign unless they come from a repeatable or reminder source. For
        // example, a manual transfer with entity sign MINUS maps to NONE, while the same row from
        // REPEATABLE maps to MINUS.
        val sign = when {
            operationViewEntity.linkedAccountId != null && mappedSource !in listOf(
                com.lanbevan.domain.model.OperationSource.REPEATABLE, 
                com.lanbevan.domain.model.OperationSource.REMIND
            ) -> com.lanbevan.domain.model.Sign.NONE
            operationViewEntity.sign == com.lanbevan.database.entity.Sign.PLUS -> com.lanbevan.domain.model.Sign.PLUS
            operationViewEntity.sign == com.lanbevan.database.entity.Sign.MINUS -> com.lanbevan.domain.model.Sign.MINUS
            else -> com.lanbevan.domain.model.Sign.NONE
        }

        // Tag names ["food", "trip"] become "#food #trip". An empty list gives an empty string.
        val tags = operationViewEntity.tagNames.toList().joinToString(" ") { "#$it" }
        val merchant = operationViewEntity.merchantId ?: ""
        val comment = operationViewEntity.comment ?: ""
        // True for any row with a non-empty main tag id or a linked operation id.
        val isDebt = !operationViewEntity.mainTagId.isNullOrEmpty() || !operationViewEntity.linkedOperationId.isNullOrEmpty()
        val operationSourceOther = OperationSource.MANUAL.value
        // && binds tighter than ||, so this is true for MANUAL or ZENPLUGIN sources, or when
        // neither the account nor the linked account has a bank id.
        val isOptional = mappedSource in listOf(com.lanbevan.domain.model.OperationSource.MANUAL, com.lanbevan.domain.model.OperationSource.ZENPLUGIN) ||
            operationViewEntity.accountBankId.isNullOrEmpty() && operationViewEntity.linkedAccountBankId.isNullOrEmpty()
        val tagId = operationViewEntity.mainTagId
        val isTransfer = operationViewEntity.linkedOperationId != null
        val isUnseen = operationViewEntity.isNeverSeen


        // REPEATABLE and REMIND rows always report hasBankOperation as true. The default branch
        // computes it from isOptional and pairing.
        return when (mappedSource) {
            // The charge date is the next scheduled execution when present, else chargedAt. The
            // schedule fields (end date, schedule type, repeat weekdays) are carried over.
            com.lanbevan.domain.model.OperationSource.REPEATABLE -> Operation(
                id = operationViewEntity.id,
                accountId = operationViewEntity.accountId,
                chargeDate = operationViewEntity.nextExecutionDate ?: operationViewEntity.chargedAt,
                creationDate = operationViewEntity.creationDate,
                iconBackgroundColor = color,
                iconUrl = icon,
                destinationName = name,
                sourceName = socialBtnText,
                merchantName = merchant,
                sign = sign,
                currency = operationViewEntity.currency,
                currencyRate = operationViewEntity.currencyRate,
                amount = operationViewEntity.amount,
                creationSource = com.lanbevan.domain.model.OperationSource.REPEATABLE,
                hasBankOperation = true,
                hasDebtTag = isDebt,
                isNeverSeen = isUnseen,
                tagNames = tags,
                hasLinkedOperationId = isTransfer,
                comment = comment,
                mainTagId = tagId,
                endDate = operationViewEntity.endDate,
                notificationType = operationViewEntity.notificationType,
                tags = operationViewEntity.tags,
                confirmationType = operationViewEntity.confirmationType,
                scheduleType = operationViewEntity.scheduleType,
                nextExecutionDate = operationViewEntity.nextExecutionDate,
                weekDaysForRepeat = operationViewEntity.weekDaysForRepeat
            )
            // The charge date falls back from next execution to plannedAt to chargedAt. The
            // caller's operationSource is passed on as source2.
            com.lanbevan.domain.model.OperationSource.REMIND -> Operation(
                id = operationViewEntity.id,
                accountId = operationViewEntity.accountId,
                chargeDate = operationViewEntity.nextExecutionDate ?: operationViewEntity.plannedAt ?: operationViewEntity.chargedAt,
                creationDate = operationViewEntity.creationDate,
                iconBackgroundColor = color,
                iconUrl = icon,
                merchantName = merchant,
                destinationName = name,
                sourceName = socialBtnText,
                sign = sign,
                currency = operationViewEntity.currency,
                currencyRate = operationViewEntity.currencyRate,
                amount = operationViewEntity.amount,
                creationSource = com.lanbevan.domain.model.OperationSource.REMIND,
                hasBankOperation = true,
                hasDebtTag = isDebt,
                hasLinkedOperationId = isTransfer,
                isNeverSeen = isUnseen,
                tagNames = tags,
                comment = comment,
                mainTagId = tagId,
                plannedAt = operationViewEntity.plannedAt,
                notificationType = operationViewEntity.notificationType,
                tags = operationViewEntity.tags,
                source2 = operationSource
            )
            else -> {
                val operationDate = operationViewEntity.chargedAt
                val operationCreationDate = operationViewEntity.creationDate
                // creation date of an operation from another source with the same amount, created within the time window
                val multiCreationDate = if (operationViewEntity.source != operationSourceOther && operationListForPairing != null) {
                    // The creation-time difference below is measured in milliseconds of Date.time,
                    // so this window is compared in the same unit.
                    val deviation = creationTimeWindow()
                    // Candidates exclude manual operations and anything equal to this row. The
                    // first match in list order is used.
                    operationListForPairing.filter { it.source != operationSourceOther && it != operationViewEntity }.firstOrNull {
                        // The difference is signed and the range is symmetric, so a match may be
                        // created before or after this row. With a 60000 window, a same-amount row
                        // created 30000 ms later matches, and one created 90000 ms later does not.
                        val diff = (it.creationDate.time - operationViewEntity.creationDate.time)
                        it.amount == operationViewEntity.amount && diff in -deviation..deviation
                    }?.creationDate
                } else { null }
                // A row counts as having a bank operation when isOptional holds or a paired
                // creation date was found.
                Operation(
                    id = operationViewEntity.id,
                    accountId = operationViewEntity.accountId,
                    chargeDate = operationDate,
                    creationDate = operationCreationDate,
                    iconBackgroundColor = color,
                    iconUrl = icon,
                    destinationName = name,
                    sourceName = socialBtnText,
                    merchantName = merchant,
                    currency = operationViewEntity.currency,
                    currencyRate = operationViewEntity.currencyRate,
                    amount = operationViewEntity.amount,
                    sign = sign,
                    hasBankOperation = isOptional || multiCreationDate != null,
                    hasDebtTag = isDebt,
                    hasLinkedOperationId = isTransfer,
                    isNeverSeen = isUnseen,
                    tagNames = tags,
                    creationSource = mappedSource,
                    comment = comment,
                    mainTagId = tagId,
                    multiCreationDate = multiCreationDate,
                    scheduleId = operationViewEntity.scheduleId,
                    source2 = operationSource
                )
            }
        }
    }
}
