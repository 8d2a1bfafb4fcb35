/*
 * Closed base type for statistics list entries, so that a when over its subclasses can be
 * exhaustive.
 */
package app.statistics

sealed class StatisticsItem2
