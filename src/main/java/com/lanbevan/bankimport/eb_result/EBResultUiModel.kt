/*
 * Holds the bank shown on the result screen; it is null until the creation event sets it.
 */
package com.lanbevan.bankimport.eb_result

import app.model.EBBank

data class EBResultUiModel(
    val bank: EBBank? = null,
)
