/*
 * Finds a bank by icon or name alias: findBank defers a scan of all BankDAO rows into a Single and
 * returns the first match as a Bank wrapped in Maybe.
 */
package com.lanbevan.domain.actions

import app.mapper.toBankModel
import app.model.Bank
import app.resources3.Maybe
import app.resources3.Options
import io.reactivex.Single
import com.lanbevan.database.dao.BankDAO
import java.util.Locale

class BankLookupAction(
    private val bankDAO: BankDAO,
) {

    fun findBank(
        name: String,
        icon: String,
    ): Single<Maybe<Bank>> {
        return Single.fromCallable {
            findBankByIconOrName(icon, name)
        }
    }

    private fun findBankByIconOrName(
        icon: String,
        name: String,
    ): Maybe<Bank> {
        val entities = bankDAO.listAll()
        // Rows are tried in listAll order; the icon must be equal ignoring case, or a non-blank
        // trimmed alias must occur in the lowercased name, e.g. aliases "abc, xyz" match the name
        // "Paid XYZ".
        return entities.firstOrNull { entity ->
            entity.icon?.lowercase(Locale.getDefault()) == icon.lowercase(Locale.getDefault()) ||
                entity.nameAliases?.split(",")?.any { alias ->
                    alias.isNotBlank() && name.lowercase(Locale.getDefault())
                        .contains(alias.lowercase(Locale.getDefault()).trim())
                } == true
        }
            ?.toBankModel()
            .let { Options.fromNullable<Bank>(it) }
    }

}
