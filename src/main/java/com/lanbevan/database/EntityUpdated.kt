/*
 * Update event carrying an entity's state before and after the change.
 */
package com.lanbevan.database

import model.DaoEntity

data class EntityUpdated<T : DaoEntity>(val oldEntity: T, val newEntity: T) : EntityEvent()
