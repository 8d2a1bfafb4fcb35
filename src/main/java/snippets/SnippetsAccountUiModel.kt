package snippets

import app.statistics.model.Account as Account2
import com.lanbevan.domain.currency.CurrencyInfo as Currency2

data class SnippetsAccountUiModel(
    val accounts: List<Account2>,
    val currency: Currency2,
    val suggestionText: String,
    val isScrolledUp: Boolean,
    val isTooltipVisible: Boolean = false,
) {
    companion object {
        /**
         * Starting state: no accounts, a currency with all fields blank, no suggestion text, not
         * scrolled up.
         */
        fun empty(
        ): SnippetsAccountUiModel {
            return SnippetsAccountUiModel(
                accounts = emptyList(),
                currency = Currency2(
                    "",
                    "",
                    "",
                ),
                suggestionText = "",
                isScrolledUp = false,
            )
        }
    }
}
