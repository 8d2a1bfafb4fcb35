package com.lanbevan.coinkeeper3.presentation.pitch

import app.model.Tariff2

object TariffListFormatter {

    /**
     * reduce throws on an empty list, and a single tariff gives no comma.
     */
    fun joinNames(tariffs: List<Tariff2>): String = tariffs
        .map { it.purchaseId.replace("com.lanbevan.coinkeeper.", "") }
        .reduce { acc, value -> "$acc, $value" }
}
