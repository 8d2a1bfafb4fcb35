package com.lanbevan.coinkeeper3.presentation.pitch

import app.model.Tariff as Tariff2

object TariffListFormatter {

    /**
     * reduce throws on an empty list, and a single tariff gives no comma.
     */
    fun joinNames(tariffs: List<Tariff2>): String = tariffs
        .map { it.purchaseID.replace("com.lanbevan.coinkeeper.", "") }
        .reduce { acc, value -> "$acc, $value" }
}
