package com.lanbevan.coinkeeper3.utils.extensions

import app.model.IdentifiedItem
import com.lanbevan.domain.utils.isBlocked

/**
 * Blocked items are drawn at half opacity, e.g. 0.5; all others at 1.0.
 */
fun IdentifiedItem.disabledAlpha(): Float =
    if (isBlocked(this))
        0.5f
    else 1.0f
