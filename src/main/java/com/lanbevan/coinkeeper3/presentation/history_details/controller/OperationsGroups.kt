package com.lanbevan.coinkeeper3.presentation.history_details.controller

import tariff.Operation

/** Разделение операций на 3 группы. */
private data class Operations(
    val future: List<Operation>,
    val unsorted: List<Operation>,
    val usual: List<Operation>
) {
    /** Список операций с сохранением группировки. */
    val all: List<Operation>
        get() = future + unsorted + usual
}
