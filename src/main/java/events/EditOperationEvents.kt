package events

import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import edit.operation.EditOperationEvent
import java.util.Date

/** A category picked for the operation; its name joins the analytics card name. */
data class CategorySelected(val name: String) : EditOperationEvent()

/** The date picker is asked for, opening at date. */
data class DatePickerRequested(val date: Date) : EditOperationEvent()

/** A repeatable selector (reminder, repeat, finish, confirm) is to be shown. */
data class HistoryDetailsState(val type: RepeatableSelectorType) : EditOperationEvent()

/** An item chosen in the repeatable selector of the given type. */
data class StatisticsMediator(val item: SelectorItem, val value: RepeatableSelectorType) : EditOperationEvent()

data class RepeatOptionSelected(val item: SelectorItem, val value: RepeatableSelectorType) : EditOperationEvent()
