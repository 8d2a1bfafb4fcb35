/*
 * Finds the current profile's non-deleted service tag matched by the name part "correction" and
 * keeps it in memory until clearCache, which logout calls.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.LocalData

class CorrectionTagProvider(
    private val tagDAO: TagDAO,
    private val localData: LocalData
) {

    private var cachedCorrectionTag: TagEntity? = null

    fun findCorrectionTag(): TagEntity? {
        return tagDAO.listByKindAndNamePart(
            localData.realProfileId,
            TagKind.SERVICE,
            "correction"
        )
            .filterNot { it.isDeleted }
            .firstOrNull()
    }

    fun getCorrectionTag(): TagEntity? {
        // A lookup that finds nothing leaves the cache null, so later calls query the DAO again
        // until a tag exists.
        if (cachedCorrectionTag == null) {
            cachedCorrectionTag = findCorrectionTag()
        }
        return cachedCorrectionTag
    }

    fun clearCache() {
        cachedCorrectionTag = null
    }
}
