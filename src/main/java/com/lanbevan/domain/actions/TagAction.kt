/*
 * Manages tags of the current real profile inside database transactions: it finds operations by
 * part of a tag name, reuses or creates a tag, soft-deletes a tag together with its operation
 * links, and renames a tag. Only create is deferred into a Single; the other methods run on the
 * calling thread.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.TagDAO
import com.lanbevan.database.entity.TagEntity
import com.lanbevan.database.entity.TagKind
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import app.resources3.SystemClock2
import io.reactivex.Single
import io.reactivex.Single.fromCallable
import app.mapper.toTimestamp
import app.model.Tag

class TagAction(
    private val transactionRunner: TransactionRunner,
    private val tagDAO: TagDAO,
    private val operationTagDAO: OperationTagDAO,
    private val idGenerator: IdGenerator,
    private val localData: LocalData,
    private val dateProvider: SystemClock2,
) {

    fun findOperationIdsByTagName(namePart: String): List<String> {
        // Returns the operation id of each link the DAO matches for namePart in the real profile.
        return operationTagDAO.listByTagNamePart(localData.realProfileId, namePart).map { it.operationId }
    }

    fun create(name: String): Single<Tag> {
        // Nothing runs until subscription, and the lookup and the insert share one transaction, so
        // find-or-create happens as one unit.
        return fromCallable {
            transactionRunner.transaction {
                // The lookup trims the name, so create(" Food ") returns an existing "Food" tag
                // instead of adding another; a new entity keeps the name exactly as passed.
                val tagEntity = tagDAO.findByName(localData.realProfileId, name.trim(), false)
                val newTag = if (tagEntity != null) {
                    val tag = Tag(tagEntity.id, tagEntity.name.trim())
                    tag
                } else {
                    val entity = TagEntity(
                        id = idGenerator.generateId(),
                        name = name,
                        kind = TagKind.UNIVERSAL,
                        profileId = localData.realProfileId,
                        createdAt = dateProvider.currentMillis().toTimestamp(),
                    )
                    tagDAO.create(entity)
                    Tag(entity.id, entity.name)
                }
                newTag
            }
        }
    }

    fun delete(tagId: String) {
        transactionRunner.transaction {
            val tagEntity = tagDAO.findById(tagId)
            if (tagEntity != null) {
                // Links are flagged as deleted rather than removed, before the tag itself and in
                // the same transaction; an unknown id changes nothing.
                operationTagDAO.listByTagId(tagId).forEach { operationTagEntity ->
                    operationTagDAO.update(operationTagEntity.copy(isDeleted = true))
                }
                tagDAO.update(tagEntity.copy(isDeleted = true))
            }
        }
    }

    fun rename(tagId: String, newName: String) {
        transactionRunner.transaction {
            val tagEntity = tagDAO.findById(tagId)
            if (tagEntity != null) {
                // The new name is stored as given, without trimming.
                tagDAO.update(tagEntity.copy(name = newName))
            }
        }
    }
}
