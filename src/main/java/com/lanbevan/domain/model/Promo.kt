/*
 * Holds one promotional banner's settings as strings and lists, and every one defaults to empty.
 * The values text is built once from every property. isMinPropertyFieldsFilled checks the fields a
 * usable promo needs, mapShowPeriod picks a frequency by tier name, setHtmlParams fills the HTML
 * placeholders in a copy, and isEmpty compares against a default instance.
 */
package com.lanbevan.domain.model

import kotlin.random.Random

data class Promo(
        val id: String = "",
        val places: List<String> = emptyList(),
        val startDate: String = "",
        val endDate: String = "",
        val link: String = "",
        val bannerBackgroundUrl: String = "",
        val bannerBackgroundHtml: String = "",
        val freeUsersFrequency: String = "",
        val premiumUsersFrequency: String = "",
        val platinumUsersFrequency: String = "",
        val supportedRegions: List<String> = emptyList(),
        val environment: String = "",
        val presenter: String = ""
) {
    /**
     * Built in init. As a body property it is left out of equals, hashCode and toString, though
     * copy runs init again and rebuilds it.
     */
    val values: String

    init {
        values = "id = $id\n" +
                "places = $places\n" +
                "startDate = $startDate\n" +
                "endDate = $endDate\n" +
                "link = $link\n" +
                "bannerBackgroundUrl = $bannerBackgroundUrl\n" +
                "bannerBackgroundHtml = $bannerBackgroundHtml\n" +
                "freeUsersFrequency = $freeUsersFrequency\n" +
                "premiumUsersFrequency = $premiumUsersFrequency\n" +
                "platinumUsersFrequency = $platinumUsersFrequency\n" +
                "supportedRegions = $supportedRegions\n" +
                "environment = $environment\n" +
                "presenter = $presenter\n" +
                "\n"
    }

    fun isMinPropertyFieldsFilled(): Boolean {
        // Either banner source is enough, and dates, frequencies and regions are not checked.
        return (environment.isNotEmpty()
                && id.isNotEmpty()
                && places.isNotEmpty()
                && link.isNotEmpty()
                && (bannerBackgroundUrl.isNotEmpty() || bannerBackgroundHtml.isNotEmpty()))
    }

    fun mapShowPeriod(showPeriod: String): String {
        return when (showPeriod) {
            "regular" -> freeUsersFrequency
            "premium" -> premiumUsersFrequency
            "platinum" -> platinumUsersFrequency
            else -> ""
        }
    }

    fun setHtmlParams(adsId: String): Promo {
        // Example: adsId "ab-12-cd" gives "ab12cd", so every ID_TAG becomes ID_TAG followed by
        // "ab12cd". Every TIMESTAMP_TAG gets the same single random Int, which may be negative.
        val templateId = adsId.replace("-", "")

        return copy(
                bannerBackgroundHtml = bannerBackgroundHtml
                        .replace(Promo.TIMESTAMP_TAG, Random.nextInt().toString())
                        .replace(Promo.ID_TAG, Promo.ID_TAG + templateId)
        )
    }

    fun isEmpty(): Boolean {
        // True only if every property, lists included, holds its default value.
        return this == Promo()
    }

    companion object {
        const val ID_TAG = "dc_rdid="
        const val TIMESTAMP_TAG = "[timestamp]"
    }
}
