/*
 * Builds string keys by prefixing an id, or a StatisticsType's string form, with a fixed text. For
 * example, cardKey("42") gives "Card42".
 */
package com.lanbevan.core.utils

import com.lanbevan.domain.model.statistics.StatisticsType

object KeyPrefixes {

    fun totalKey(id: String) =
        "Total$id"

    fun backgroundKey(id: String) =
        "BACKGROUND_PREFIX$id"

    fun cardKey(id: String) =
        "Card$id"

    fun logoKey(id: String) =
        "Logo$id"

    fun nameKey(id: String) =
        "Name$id"

    fun statSubtitleKey(type: StatisticsType) =
        "stat_subtitle_$type"

    fun statTitleKey(type: StatisticsType) =
        "stat_title_$type"
}
