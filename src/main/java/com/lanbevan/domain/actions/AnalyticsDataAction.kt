/*
 * Reads and writes analytics records through the DAO, wrapping every write in a transaction.
 * Lookups find records by event name, or by name, parameter and value with the newest first.
 * setLastSentTime stores a new record stamped with the current clock, and updateEntities marks the
 * given records as sent.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AnalyticsDAO
import com.lanbevan.database.entity.AnalyticsEntity
import app.mapper.toTimestamp
import app.resources3.SystemClock2

class AnalyticsDataAction(
    private val analyticsDAO: AnalyticsDAO,
    private val dateProvider: SystemClock2,
    private val transactionRunner: TransactionRunner
) {

    fun findSortedByParams(
        eventName: String,
        param: String,
        value: String
    ): List<AnalyticsEntity> {
        return analyticsDAO.findByParams(eventName, param, value).sortedByDescending { it.createdAt }
    }

    fun findLatestByName(name: String): AnalyticsEntity? {
        val analyticsEntities = analyticsDAO.findByName(name)
        // Returns the first record in the order the DAO gives, or null when there are none.
        return if (analyticsEntities.isEmpty()) null else analyticsEntities.take(1)[0]
    }

    fun findToLog(name: String, time: Long): List<AnalyticsEntity> {
        return analyticsDAO.findListToLog(name, time)
    }

    fun setLastSentTime(name: String, param: String, value: String, isSent: Boolean) {
        transactionRunner.transaction {
            val timestamp = dateProvider.currentMillis().toTimestamp()
            val analyticsEntity = AnalyticsEntity(name, timestamp, param, value, isSent)

            analyticsDAO.create(analyticsEntity)
        }
    }

    fun updateEntities(entities: List<AnalyticsEntity>) {
        transactionRunner.transaction {
            // Each record is copied with isSent = true, and all updates share one transaction.
            for (entity in entities) {
                analyticsDAO.update(
                    (entity.copy(
                        isSent = true
                    ))
                )
            }
        }
    }
}
