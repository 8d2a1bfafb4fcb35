/*
 * Joins tariff purchase IDs, with the prefix stripped, using commas; an empty list makes reduce
 * throw.
 */
package com.lanbevan.coinkeeper3.presentation.pitch

import app.model.Tariff

object TariffListFormatter {

    fun joinNames(tariffs: List<Tariff>): String = tariffs
        .map { it.purchaseID.replace("com.lanbevan.coinkeeper.", "") }
        .reduce { acc, value -> "$acc, $value" }
}
