/*
 * Immutable UI state for the operation edit screen. Callers derive new states through
 * withRepeatToggled, withDate and withSource, and each returns a copy whose repeat and reminder
 * block flags are recomputed from the date, the repeat flag and the source. Each of these methods
 * sets a block's appearance to 1.0f when that block is editable and 0.6f when it is not. Reminder
 * editing needs a future date and a source that is not a bank import.
 */
package com.lanbevan.core.operation.edit

import app.model.SelectorDayItemUi
import app.model.SelectorDayMonthYear
import app.model.SelectorItemUi
import app.resources3.StringResources
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.utils.DateUtils
import java.util.Date

/**
 * The defaults leave both blocks non-editable and dimmed at 0.6f. createIdle changes only isIdle
 * from these defaults.
 */
data class EditOperationUiModel(
    val isIdle: Boolean = false,
    val isDateEditable: Boolean = false,
    val date: Date = Date(),
    val comment: String = "",
    val isDoneVisible: Boolean = false,
    val saveError: String = "",

    val extraActionTextRes: Int? = null,
    val extraActionProgress: Boolean = false,

    val deletePopupTitle: String = "",
    val deletePopupContent: String = "",

    val topTooltip: TopTooltip = TopTooltip(0),
    val duplicateDate: String = "",
    val isRepeatOperationOn: Boolean = false,
    val isRemindOn: Boolean = false,

    val remindOption: SelectorItemUi? = null,
    val repeatEveryOption: SelectorItemUi? = null,
    val shouldShowDaySelector: Boolean = false,
    val shouldShowDayOfMonthSelector: Boolean = false,
    val selectedDayOfMonth: String = "",
    val selectedDayMonthYear: SelectorDayMonthYear = SelectorDayMonthYear(),
    val repeatFinishOption: SelectorItemUi? = null,
    val repeatConfirm: SelectorItemUi? = null,

    val isRepeatableOperationsEditable: Boolean = false,
    val isRemindOperationsEditable: Boolean = false,
    val repeatableOperationsBlockAppearance: Float = 0.6f,
    val remindOperationsBlockAppearance: Float = 0.6f,

    val selectorDays: List<SelectorDayItemUi> = SelectorDayItemUi.allDays,
    val bottomPadding: Int? = null,

    val isPremiumOrPlatinum: Boolean = false,
    val isEditOperation: Boolean = false,
    val isToggleClicked: Boolean = false,
    val source: Source = Source.MANUAL,
    val shouldShowStopOperationDialog: Boolean = false,
    val isRepeatOperationEnabled: Boolean = false,
    val repeatEveryHeader: Int = REPEAT_EVERY_TITLE_RES,
) {
    // The toggle value is also written into isPremiumOrPlatinum, and withDate and withSource read
    // it later. For example, repeat=true with a future date and a non-bank-import source makes
    // both blocks editable at 1.0f. repeat=false makes both non-editable at 0.6f.
    fun withRepeatToggled(repeat: Boolean): EditOperationUiModel {
        val notBankImportOperation = source.isNotBankImportOperation
        val repeatRemindAllowed = isRemindAllowed(DateUtils.isFuture(date), repeat)
        return copy(
            isRepeatableOperationsEditable = repeat && notBankImportOperation,
            isRemindOperationsEditable = repeatRemindAllowed,
            repeatableOperationsBlockAppearance = if (repeat && notBankImportOperation) 1.0f else 0.6f,
            remindOperationsBlockAppearance = if (repeatRemindAllowed) 1.0f else 0.6f,
            isPremiumOrPlatinum = repeat,
        )
    }

    // The reminder stays on only if the new date is in the future or repeat is on. For example,
    // moving to a past date with repeat off turns isRemindOn off. The call also clears isIdle.
    fun withDate(date: Date, selectedDayMonthYear: SelectorDayMonthYear): EditOperationUiModel {
        val isFuture = DateUtils.isFuture(date)
        return copy(
            isIdle = false,
            date = date,
            isRemindOn = isRemindOn && (isFuture || isRepeatOperationOn),
            selectedDayMonthYear = selectedDayMonthYear,
            isRemindOperationsEditable = isRepeatAllowed(isFuture),
            remindOperationsBlockAppearance = if (isRepeatAllowed(isFuture)) 1.0f else 0.6f,
        )
    }

    // The repeat block's editability combines isPremiumOrPlatinum with the new source's
    // bank-import check.
    fun withSource(operationSource: Source): EditOperationUiModel {
        val notBankImportOperation = operationSource.isNotBankImportOperation
        val remindAllowed = isRepeatAllowed(DateUtils.isFuture(date))
        return copy(
            isRepeatableOperationsEditable = isPremiumOrPlatinum && notBankImportOperation,
            isRemindOperationsEditable = remindAllowed,
            repeatableOperationsBlockAppearance = if (isPremiumOrPlatinum && notBankImportOperation) 1.0f else 0.6f,
            remindOperationsBlockAppearance = if (remindAllowed) 1.0f else 0.6f,
            source = operationSource,
        )
    }

    // This differs from isRemindAllowed only in checking the stored isPremiumOrPlatinum rather
    // than a value passed in.
    private fun isRepeatAllowed(isFuture: Boolean): Boolean {
        return isFuture && isPremiumOrPlatinum && source.isNotBankImportOperation
    }

    private fun isRemindAllowed(isFuture: Boolean, repeat: Boolean): Boolean {
        return isFuture && repeat && source.isNotBankImportOperation
    }

    // Picks one of the two title resources and does not change this model.
    fun getRepeatEveryTitleRes(isRepeatEveryTwo: Boolean): Int {
        return if (isRepeatEveryTwo) REPEAT_EVERY_TWO_TITLE_RES else REPEAT_EVERY_TITLE_RES
    }

    companion object {
        private val REPEAT_EVERY_TITLE_RES = StringResources.repeat_every_title
        private val REPEAT_EVERY_TWO_TITLE_RES = StringResources.repeat_every_two_title

        /**
         * Every field except isIdle keeps its constructor default.
         */
        fun createIdle(): EditOperationUiModel {
            return EditOperationUiModel(isIdle = true)
        }
    }
}
