/*
 * Sealed root of the events that StatisticsListViewModel.handleEvent dispatches on.
 */
package com.lanbevan.statistics.widgets

sealed class ViewEvent
