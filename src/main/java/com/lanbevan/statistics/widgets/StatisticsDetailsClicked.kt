/*
 * Event for the details button, carrying view and transition-name pairs used for shared-element
 * navigation.
 */
package com.lanbevan.statistics.widgets

import android.view.View
import androidx.core.util.Pair

data class StatisticsDetailsClicked(val viewToNameList: List<Pair<View, String>>) : ViewEvent()
