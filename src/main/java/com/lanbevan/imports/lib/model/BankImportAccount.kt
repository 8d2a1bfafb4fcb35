/*
 * Describes one imported bank account and builds it from a loosely typed map, such as parsed JSON.
 * Each value is kept only if it already has the expected Kotlin type. The nested enum maps the raw
 * type string onto one of four known codes.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep
import utils.toDate
import java.util.Date

@Keep
data class BankImportAccount(
    val id: String,
    val title: String,
    val balance: Double?,
    val available: Double?,
    val instrument: String?,
    val type: String,
    val savings: Int?,
    val creditLimit: Double?,
    val capitalization: Boolean?,
    val percent: Double?,
    val startDate: Date?,
    val endDateOffset: Int?,
    val endDateOffsetInterval: String?,
    val payoffStep: Int?,
    val payoffInterval: String?
) {

    companion object {
        fun fromMap(dict: Map<String, Any?>): BankImportAccount? {
            val id = dict["id"] as? String
            val title = dict["title"] as? String
            // Only id and title are required: if either is missing or is not a String, the whole
            // entry yields null instead of an account.
            if(id == null || title == null)
                return null
            return BankImportAccount(
                id = id,
                title = title,
                balance = dict["balance"] as? Double,
                available = dict["available"] as? Double,
                instrument = normalizeCurrency(dict["instrument"] as? String),
                type = AccountType.findByType(dict["type"] as? String).type,
                savings = dict["savings"] as? Int,
                creditLimit = dict["creditLimit"] as? Double,
                capitalization = dict["capitalization"] as? Boolean,
                percent = dict["percent"] as? Double,
                startDate = (dict["startDate"] as? String).toDate(),
                endDateOffset = dict["endDateOffset"] as? Int,
                endDateOffsetInterval = dict["endDateOffsetInterval"] as? String,
                payoffStep = dict["payoffStep"] as? Int,
                payoffInterval = dict["payoffInterval"] as? String
            )
        }

        private fun normalizeCurrency(currency: String?): String? {
            // Only RUR is rewritten, to RUB; every other value, null included, passes through
            // unchanged.
            return if(currency == "RUR") "RUB" else currency
        }
    }

    @Keep
    enum class AccountType(val type: String) {
        CARD_ACCOUNT("ccard"),
        BANK_ACCOUNT("checking"),
        LOAN("loan"),
        DEPOSIT("deposit");

        companion object {
            fun findByType(type: String?): AccountType {
                return values().firstOrNull { it.type == type } ?: BANK_ACCOUNT
            }
        }
    }
}
