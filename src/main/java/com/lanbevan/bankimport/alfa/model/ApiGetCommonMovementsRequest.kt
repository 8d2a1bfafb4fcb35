/*
 * Builds the serializable request body for fetching common account movements, paged by offset and
 * count within a start and end date window.
 */
package com.lanbevan.bankimport.alfa.model

import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.parse
import kotlinx.serialization.Serializable

/**
 * The secondary constructor fills in the fixed operation names, reparses the day-first start date
 * into the same timestamp pattern used for endDate, and leaves filters, tagsCloud and forceCache
 * at their defaults.
 */
@Serializable
data class ApiGetCommonMovementsRequest(
    val operationId: String,
    val operation: String,
    val filters: List<String> = listOf(),
    val tagsCloud: List<String> = listOf(),
    val startDate: String?,
    val endDate: String?,
    val offset: Int,
    val count: Int,
    val forceCache: Boolean = false,
) {
    // Requests movements from a "dd.MM.yyyy" start date up to the current moment.
    constructor(startDate: String, offset: Int, count: Int) : this(
        operationId = "Budget:GetCommonMovements",
        operation = "commonStatement",
        startDate = DateFormat("dd.MM.yyyy").parse(startDate)
            .format(DateFormat("yyyy-MM-ddTHH:mm:ss.SSSxx")),
        endDate = DateTime.now().format(DateFormat("yyyy-MM-ddTHH:mm:ss.SSSxx")),
        offset = offset,
        count = count,
    )
}
