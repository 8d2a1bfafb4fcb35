/*
 * Derives analytics labels and status checks for IdentifiedItem cards by matching on the concrete
 * card type.
 */
@file:JvmName("OperationUtils")

package com.lanbevan.domain.utils

import app.model.AccountCard
import app.model.AddCard
import app.model.CommonCard
import app.model.IdentifiedItem
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.BankProductState

/**
 * CommonCard gives Value.TOTAL.value, AddCard gives "add", AccountCard gives its name, and any
 * other type gives "unknown".
 */
val IdentifiedItem.operationType
    get() = when(this) {
        is CommonCard -> Value.TOTAL.value
        is AddCard -> "add"
        is AccountCard -> name
        else -> "unknown"
    }

/**
 * Null, and any type other than AccountCard, give false.
 */
fun hasItems(item: IdentifiedItem?) = item is AccountCard && item.linkedCards.isNotEmpty()

/**
 * True only for an AccountCard that has a null or empty bankId and no linked cards.
 */
val IdentifiedItem.isMissingDetails
    get() = this is AccountCard && bankId.isNullOrEmpty() && !hasItems(this)

fun isBlocked(item: IdentifiedItem?) = item is AccountCard && item.state == BankProductState.BLOCKED

val IdentifiedItem.description: String
    get() = when(this) {
        is CommonCard -> currency
        is AccountCard -> currency
        else -> ""
    }
