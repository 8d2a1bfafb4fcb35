/*
 * Reads a page's zero-state flag from its extra map; the cast throws when the entry is missing or
 * not a Boolean.
 */
package com.lanbevan.statistics.bubbles

import app.chart.PageData

internal val PageData.hasZeroState: Boolean
    get() = extra["thisPageHasZeroState"] as Boolean
