/*
 * Builds the selector's state: the option list for the given type, the header string, and which
 * option is marked as chosen. createInitialState marks the item passed in. handleEvent then
 * updates the state through updateState. Close sets a flag, and submit asks to send only when a
 * row is marked. Picking a row marks it, records it and asks to send immediately.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.selector

import app.model.SelectorItemUi
import com.lanbevan.coinkeeper3.presentation.operation.edit.ReminderItemMapper
import com.lanbevan.core.viewmodel.StatefulViewModel
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.RepeatableSelectorType.CONFIRM
import com.lanbevan.domain.model.RepeatableSelectorType.REMIND
import com.lanbevan.domain.model.RepeatableSelectorType.REPEAT_EVERY
import com.lanbevan.domain.model.RepeatableSelectorType.REPEAT_FINISH
import com.lanbevan.domain.model.SelectorItem
import app.resources2.StringIds

class RepeatableSelectorViewModel(
    private val selectedType: RepeatableSelectorType,
    private val selectedItem: SelectorItem,

    private val selectorMapper: ReminderItemMapper,

    schedulerProvider: SchedulerProvider
) : StatefulViewModel<RepeatableSelectorUiModel, SelectorEvent>(schedulerProvider) {

    private fun buildSelectorItems(): List<SelectorItemUi> {
        // The when covers every type with no else, so a new RepeatableSelectorType also needs a
        // branch here and in getHeaderResId.
        val list = when (selectedType) {
            REMIND -> {
                listOf(
                    SelectorItem.ONE_DAY,
                    SelectorItem.THREE_DAYS,
                    SelectorItem.TEN_DAYS
                )
            }
            REPEAT_EVERY -> {
                listOf(
                    SelectorItem.EVERY_DAY,
                    SelectorItem.EVERY_WEEK,
                    SelectorItem.EVERY_MONTH,
                    SelectorItem.EVERY_YEAR
                )
            }
            REPEAT_FINISH -> {
                listOf(
                    SelectorItem.NEVER,
                    SelectorItem.SELECT_DATE
                )
            }
            CONFIRM -> {
                listOf(
                    SelectorItem.AUTO,
                    SelectorItem.MANUAL
                )
            }
        }

        // Each domain item becomes a UI row through the mapper, keeping the order of the list
        // above.
        return list.map(selectorMapper::toReminderItem)
    }

    private fun getHeaderResId(): Int {
        return when (selectedType) {
            REMIND -> StringIds.remind_menu_header
            REPEAT_EVERY -> StringIds.repeat_every_title
            REPEAT_FINISH -> StringIds.end_date_repeat_title
            CONFIRM -> StringIds.confirm_operation_title
        }
    }

    private fun markSelected(
        list: List<SelectorItemUi>,
        item: SelectorItem
    ): List<SelectorItemUi> {
        // Rows are compared by equality; for example, [NEVER, SELECT_DATE] with SELECT_DATE gives
        // isSelected false, then true. An item that is not in the list leaves every row unmarked.
        return list.map { it.copy(isSelected = it.item == item) }
    }

    override fun createInitialState(): RepeatableSelectorUiModel {
        return RepeatableSelectorUiModel(
            title = getHeaderResId(),
            items = markSelected(buildSelectorItems(), selectedItem),
            selectedItem = selectedItem,
            selectedType = selectedType
        )
    }

    override fun handleEvent(event: SelectorEvent) {
        when (event) {
            FinishSelection.INSTANCE -> {
                updateState { it.copy(shouldCloseWithOutSaving = true) }
            }
            AddItemClicked.INSTANCE -> {
                updateState {
                    // If the starting item belongs to this type's list, its row is already marked,
                    // so submit sends it unchanged.
                    it.copy(shouldSubmit = it.items.any { it.isSelected })
                }
            }
            is OptionSelected -> {
                // A tap sends the choice right away, with no separate confirm step.
                updateState { state ->
                    state.copy(
                        items = markSelected(state.items, event.selected),
                        shouldSubmit = true,
                        selectedItem = event.selected
                    )
                }
            }
        }
    }
}
