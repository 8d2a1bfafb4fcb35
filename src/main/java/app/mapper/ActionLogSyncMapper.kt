/*
 * Converts a list of logged actions into sync requests, keeping their order.
 */
package app.mapper

import com.lanbevan.database.entity.ActionLogEntity

class ActionLogSyncMapper {
    fun toSyncRequests(entities: List<ActionLogEntity>) = entities.map { it.toSyncRequest() }
}
