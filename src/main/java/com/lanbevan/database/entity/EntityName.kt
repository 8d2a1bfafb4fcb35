/*
 * Gives each entity kind a string label and turns a label back into its constant through a map
 * built once from all constants.
 */
package com.lanbevan.database.entity

/**
 * Entity names, stored as [value].
 */
enum class EntityName(val value: String) {
    USER("User"),
    PROFILE("Profile"),
    PROFILE_USER("ProfileUser"),
    ACCOUNT("Account"),
    BANK_CARD("BankCard"),
    BANK_CARD_ACCOUNT("BankCardAccount"),
    OPERATION("Operation"),
    REPEATABLE_OPERATION("RepeatableOperation"),
    REMIND_OPERATION("RemindOperation"),
    TAG("Tag"),
    OPERATION_TAG("OperationTag"),
    MAIN_TAG_TAG("MainTagTag"),
    MAIN_TAG_ORDER("MainTagOrder"),
    BANK("Bank"),
    MERCHANT("Merchant"),
    SMS("Sms"),
    BUDGET("Budget"),
    PROFILE_PROPERTY("ProfileProperty"),
    ANALYTICS("Analytics");

    companion object {
        /**
         * associateBy keeps only the last constant for a repeated key, so every label must stay
         * distinct for each constant to be found.
         */
        private val map = values().associateBy(EntityName::value)
        /**
         * Matching is exact and case-sensitive: fromValue("Budget") returns BUDGET, while "budget"
         * or "BUDGET" throws IllegalArgumentException.
         */
        fun fromValue(value: String): EntityName = map[value] ?: throw IllegalArgumentException("unknown EntityName. value=$value")
    }
}
