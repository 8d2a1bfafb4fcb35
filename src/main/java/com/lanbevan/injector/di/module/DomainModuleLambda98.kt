/*
 * Builds BankCardsHelper from the bank card and bank card account DAOs; GetAccountAction and
 * AccountSummaryAction both take their cardsHelper from this definition.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.dao.BankCardAccountDAO
import com.lanbevan.database.dao.BankCardDAO
import com.lanbevan.domain.actions.BankCardsHelper
import org.koin.core.definition.Definition

val DomainModuleLambda98: Definition<BankCardsHelper> = {
    BankCardsHelper(
      bankCardAccountDAO = get<BankCardAccountDAO>(),
      bankCardDAO = get<BankCardDAO>(),
    )
  }
