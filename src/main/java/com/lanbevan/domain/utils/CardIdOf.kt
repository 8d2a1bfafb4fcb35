package com.lanbevan.domain.utils

import app.model.IdentifiedItem

/** The id under which a card's feed settings are kept. */
fun cardIdOf(card: IdentifiedItem): String = card.id
