package com.lanbevan.coinkeeper3.presentation.history_details.controller

import tariff.Operation

/** Разделение операций на 3 группы. */
internal data class OperationsGroups(
    val futureItems: List<Operation>,
    val unspecifiedItems: List<Operation>,
    val nonFutureItems: List<Operation>
) {
    /** Список операций с сохранением группировки. */
    val allItems: List<Operation>
        get() = futureItems + unspecifiedItems + nonFutureItems
}
