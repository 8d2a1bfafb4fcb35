/*
 * Collects the bank-import items together with the connection, external-account selection, import
 * switch and selection-stage state. Every field except items has a default, so only items is
 * required.
 */
package snippets

import account.bubbles.AccountItem
import com.lanbevan.coinkeeper3.presentation.snippets.model.AccountSelectionStage

data class SnippetsBankImportUiModel(
    val items: List<SnippetsItem>,
    val isNextBtnEnabled: Boolean = true,
    val connectedAccountItems: List<AccountItem> = emptyList(),
    val bankIdsAndSelectedExternalAccIds: List<Pair<String, String>> = emptyList(),
    val bankId: String? = null,
    val selectedExternalAccId: String = "",
    val importEnabled: Boolean = false,
    val isImportOn: Boolean = false,
    val switcherIsClickable: Boolean = true,
    val accountSelectionStage: AccountSelectionStage = AccountSelectionStage.INIT,
) {
    /**
     * Returns the first BankImportAutoCategorization in items. If items holds none, the cast
     * throws, so callers need one present before reading this.
     */
    val autoCategorization: BankImportAutoCategorization
        get() = items.firstOrNull { it is BankImportAutoCategorization } as BankImportAutoCategorization
}
