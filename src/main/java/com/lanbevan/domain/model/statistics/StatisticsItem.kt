/*
 * One statistics entry and its hidden flag, serialized by Gson under the keys "t" and "h".
 */
package com.lanbevan.domain.model.statistics

import com.google.gson.annotations.SerializedName

data class StatisticsItem(
    @SerializedName("t") val type: StatisticsType,
    @SerializedName("h") val isHidden: Boolean
)
