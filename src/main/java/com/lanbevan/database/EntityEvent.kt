/*
 * Sealed event types for created and deleted entities; EntityUpdated also extends it.
 */
package com.lanbevan.database

import model.DaoEntity

sealed class EntityEvent

data class CreateEvent(val entity: DaoEntity) : EntityEvent()

data class DeleteEvent(val entity: DaoEntity) : EntityEvent()
