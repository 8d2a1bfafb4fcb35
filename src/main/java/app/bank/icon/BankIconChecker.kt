package app.bank.icon

import be.w_2
import app.model.Account2
import com.lanbevan.domain.actions.BankLookupAction
import java.util.Locale

class BankIconChecker(
    private val getBankByAliasOrIconAction: BankLookupAction
) {
    // Accounts with one of these icons are treated as bank accounts without a lookup.
    private val genericIconNames = listOf("card", "cards")

    /**
     * Lowercased with the default locale, so "Cards" matches as well as "cards".
     */
    private fun isGenericIconName(account: Account2) =
        genericIconNames.contains(
            account.icon.lowercase(
                Locale.getDefault()
            )
        )

    private fun resolveBankIcon(account: Account2, isGenericBankIcon: Boolean): w_2<Boolean> {
        // A generic icon short-circuits to true and skips the bank lookup.
        return if (isGenericBankIcon)
            w_2.v(true)
        else
            getBankByAliasOrIconAction
                .findBank(name = account.name, icon = account.icon)
                .w { it.isSome() }
    }

    fun checkLooksLikeBank(account: Account2): w_2<Boolean> {
        return w_2
            .t { isGenericIconName(account) }
            .p { isGenericBankIcon -> resolveBankIcon(account, isGenericBankIcon) }
            .p { looksLikeBank -> w_2.v(looksLikeBank) }
    }
}
