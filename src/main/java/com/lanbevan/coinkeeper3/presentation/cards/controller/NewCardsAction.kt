/*
 * A cards action that bundles the card items, SMS bindings, a Maybe-wrapped paid license and a
 * list of bank id strings.
 */
package com.lanbevan.coinkeeper3.presentation.cards.controller

import app.model.IdentifiedItem
import app.model.SmsBinding
import app.resources3.Maybe
import com.lanbevan.domain.model.License

data class NewCardsAction(
    val cards: List<IdentifiedItem>,
    val smsBindings: List<SmsBinding>,
    val paidLicense: Maybe<License>,
    val banksIdWithConnectedImport: List<String>
) : CardsAction()
