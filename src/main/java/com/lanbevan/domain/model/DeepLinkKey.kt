/*
 * Maps deep link type strings to keys and groups keys into tariff and onboarding sets.
 */
package com.lanbevan.domain.model

/**
 * Ключи для ДипЛинков
 */
enum class DeepLinkKey(val type: String) {
    CARD_PITCH("ckcard_promo"),
    ONBOARDING1_TARIFF_PITCH("pitch_onb1"),
    ONBOARDING2_TARIFF_PITCH("pitch_onb2"),
    SALE_TARIFF_PITCH("pitch_sale"),
    BASE_TARIFF_PITCH("pitch_base");

    companion object {
        /**
         * Returns null for null or unmatched strings.
         */
        fun fromType(type: String?) = entries.find { it.type == type }

        /**
         * True for every key except CARD_PITCH; null gives false.
         */
        fun isTariffPitch(key: DeepLinkKey?): Boolean =
            listOf(ONBOARDING1_TARIFF_PITCH, ONBOARDING2_TARIFF_PITCH, SALE_TARIFF_PITCH, BASE_TARIFF_PITCH).contains(key)

        fun isOnboardingKey(key: DeepLinkKey?): Boolean = key == ONBOARDING1_TARIFF_PITCH || key == ONBOARDING2_TARIFF_PITCH
    }
}
