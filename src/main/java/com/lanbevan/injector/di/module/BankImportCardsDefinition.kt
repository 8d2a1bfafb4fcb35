package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.main.promocards.BankImportCards
import org.koin.core.scope.Scope

/**
 * This has no dependencies, so a new empty instance is returned on every call.
 */
internal object BankImportCardsDefinition : (Scope, a_2) -> BankImportCards {
    override fun invoke(
        scope: Scope,
        it: a_2
    ): BankImportCards = BankImportCards()
}
