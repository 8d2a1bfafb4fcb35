/*
 * Chart types that Gson serialises under short codes instead of constant names, so AREA_CHART
 * reads and writes as ac and BUBBLES as bb.
 */
package com.lanbevan.domain.model.statistics;

import com.google.gson.annotations.SerializedName;

public enum StatisticsType {
    @SerializedName(value = "ac") AREA_CHART,
    @SerializedName(value = "dt") DONUT_TAGS,
    @SerializedName(value = "bc") BAR_CHART,
    @SerializedName(value = "l") LINE_CHART,
    @SerializedName(value = "de") DONUT_EXPENSES,
    @SerializedName(value = "di") DONUT_INCOMES,
    @SerializedName(value = "bb") BUBBLES,

}
