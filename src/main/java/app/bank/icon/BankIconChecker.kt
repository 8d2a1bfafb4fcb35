/*
 * Reports, as a Single, whether an account looks like a bank account. An icon of card or cards, in
 * any letter case, answers true at once; any other icon starts a bank lookup by the account's name
 * and icon.
 */
package app.bank.icon

import io.reactivex.Single
import app.model.Account
import com.lanbevan.domain.actions.BankLookupAction
import java.util.Locale

class BankIconChecker(
    private val getBankByAliasOrIconAction: BankLookupAction
) {
    // Accounts with one of these icons are treated as bank accounts without a lookup.
    private val genericIconNames = listOf("card", "cards")

    private fun isGenericIconName(account: Account) =
        genericIconNames.contains(
            account.icon.lowercase(
                Locale.getDefault()
            )
        )

    private fun resolveBankIcon(account: Account, isGenericBankIcon: Boolean): Single<Boolean> {
        return if (isGenericBankIcon)
            Single.just(true)
        else
            getBankByAliasOrIconAction
                .findBank(name = account.name, icon = account.icon)
                .map { it.isSome() }
    }

    fun checkLooksLikeBank(account: Account): Single<Boolean> {
        // fromCallable defers even the icon check until subscription.
        return Single
            .fromCallable { isGenericIconName(account) }
            .flatMap { isGenericBankIcon -> resolveBankIcon(account, isGenericBankIcon) }
            .flatMap { looksLikeBank -> Single.just(looksLikeBank) }
    }
}
