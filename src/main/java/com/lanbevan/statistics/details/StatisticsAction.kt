/*
 * Root of the action types above; because it is sealed, its subclasses must be in the same package
 * and module.
 */
package com.lanbevan.statistics.details

sealed class StatisticsAction
