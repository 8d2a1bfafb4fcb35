/*
 * Holds the account list, currency, suggestion text and scroll and tooltip flags for the accounts
 * snippet screen. A companion factory supplies the blank starting state.
 */
package snippets

import app.statistics.model.Account
import com.lanbevan.domain.currency.CurrencyInfo

data class SnippetsAccountUiModel(
    val accounts: List<Account>,
    val currency: CurrencyInfo,
    val suggestionText: String,
    val isScrolledUp: Boolean,
    val isTooltipVisible: Boolean = false,
) {
    companion object {
        /**
         * Starting state: no accounts, blank currency fields and suggestion text, not scrolled up,
         * and the tooltip left at its false default.
         */
        fun empty(
        ): SnippetsAccountUiModel {
            return SnippetsAccountUiModel(
                accounts = emptyList(),
                currency = CurrencyInfo(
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
