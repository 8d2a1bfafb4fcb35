/*
 * Immutable pair of operation id and account id lists, both empty by default.
 */
package com.lanbevan.domain.history_search

data class HistorySearchData(
  val operationsId: List<String> = listOf(),
  val accountsId: List<String> = listOf()
)
