/*
 * Holds expenses screen state: string-resource ids for the title and info text, the expense list,
 * and the suggestion, scroll and disabled flags. A companion factory builds the initial state.
 */
package snippets

import app.resources2.StringIds
import app.statistics.model.Account

data class SnippetsExpensesUiModel(
    @androidx.annotation.StringRes val title: Int,
    @androidx.annotation.StringRes val infoText: Int,
    val expenses: List<Account>,
    val suggestionText: String,
    val suggestionButtonText: String,
    val isScrolledUp: Boolean,
    val isDisabled: Boolean = false,
) {
    companion object {
        /**
         * The initial state uses the onboarding categories title and text ids, an empty expense
         * list and blank suggestion strings. It is not scrolled up and not disabled.
         */
        fun empty(
        ): SnippetsExpensesUiModel {
            return SnippetsExpensesUiModel(
                title = StringIds.onboarding_categories_title,
                infoText = StringIds.onboarding_categories_text,
                expenses = emptyList(),
                suggestionText = "",
                suggestionButtonText = "",
                isScrolledUp = false,
            )
        }
    }
}
