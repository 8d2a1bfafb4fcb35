/*
 * Turns stored bank cards into models, either every card or only the cards tied to one account
 * through the card-account link table.
 */
package com.lanbevan.domain.actions

import app.mapper.BankCardMapper
import app.model.BankCard
import com.lanbevan.database.dao.BankCardAccountDAO
import com.lanbevan.database.dao.BankCardDAO

class BankCardsHelper(private val bankCardAccountDAO: BankCardAccountDAO, private val bankCardDAO: BankCardDAO) {

    fun getCardsForAccount(accountId: String): List<BankCard> {
        // Both tables are loaded in full and filtered in memory; an account with no links returns
        // early and skips the card query.
        val cardAccountEntityList = this.bankCardAccountDAO.listAll().filter {
            it.accountId == accountId
        }
        if (cardAccountEntityList.isEmpty()) {
            return listOf()
        }
        val cardEntities = this.bankCardDAO.listAll().filter { card ->
            cardAccountEntityList.any { it.bankCardId == card.id }
        }
        return cardEntities.map { BankCardMapper.toModel(it) }
    }

    fun getAllCards(): List<BankCard> {
        return this.bankCardDAO.listAll().map { BankCardMapper.toModel(it) }
    }
}
