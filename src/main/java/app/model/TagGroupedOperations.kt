/*
 * Pairs a tags string with the operations grouped under it.
 */
package app.model

import tariff.Operation
data class TagGroupedOperations(val tags: String, val operations: List<Operation>)
