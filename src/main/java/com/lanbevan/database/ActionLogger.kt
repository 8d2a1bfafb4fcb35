/*
 * Records each create, update and delete reported through onEvent as an ActionLogEntity row in
 * actionLogDao, stamped with dateProvider's current time. onEvent drops events whose entity class
 * carries SyncIgnore, then routes to logCreate, logUpdate or logDelete. All three serialize with
 * one shared Gson instance that keeps nulls, omits SyncIgnore fields, and writes dates as epoch
 * milliseconds and boxed booleans as 1 or 0. Creates store the whole entity, deletes only its keys
 * under "PK", and updates a "PK" plus a "DATA" object holding just the changed fields, writing no
 * row when nothing changed.
 */
package com.lanbevan.database

import annotations.SyncIgnore
import com.lanbevan.database.dao.ActionLogDAO
import com.lanbevan.database.entity.ActionLogEntity
import com.lanbevan.database.entity.EntityName
import com.lanbevan.database.entity.SyncAction
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.sql.Timestamp
import java.util.Date
import model.DaoEntity
import app.resources3.SystemClock2

internal class ActionLogger(
    private val actionLogDao: ActionLogDAO,
    private val dateProvider: SystemClock2,
) : DatabaseListener {
    /**
     * Filters at field level only; a SyncIgnore annotation on the entity class is checked in
     * onEvent instead.
     */
    private val exclusionStrategy = AnnotationExclusionStrategy()
    private val dateSerializer: JsonSerializer<Date> = JsonSerializer(::serializeDate)
    private val booleanSerializer = JsonSerializer(::serializeBoolean)
    /**
     * serializeNulls keeps fields set to null in the tree, so a change from a value to null still
     * appears in the update diff. Timestamp is registered on its own because registerTypeAdapter
     * matches only the exact type, not subclasses of Date.
     */
    private val gson: Gson = GsonBuilder()
        .serializeNulls()
        .setExclusionStrategies(exclusionStrategy)
        .registerTypeAdapter(Date::class.java, dateSerializer)
        .registerTypeAdapter(Timestamp::class.java, dateSerializer)
        .registerTypeAdapter(Boolean::class.javaObjectType, booleanSerializer)
        .create()

    /**
     * Yields {"PK": key}; delete rows carry nothing else.
     */
    private fun buildKeyJson(key: JsonObject): String {
        val obj = JsonObject()
        obj.add("PK", key)
        return gson.toJson(obj)
    }

    private fun buildDataJson(key: JsonObject, data: JsonObject): String {
        val obj = JsonObject()
        obj.add("PK", key)
        obj.add("DATA", data)
        return gson.toJson(obj)
    }

    /**
     * The whole entity goes into data, so every non-ignored field, nulls included, is recorded.
     */
    private fun logCreate(event: CreateEvent) {
        actionLogDao.create(
            ActionLogEntity(
                id = null,
                createdAt = Timestamp(dateProvider.currentMillis()),
                action = SyncAction.CREATE,
                entity = resolveEntityName(event.entity),
                data = gson.toJson(event.entity),
            ),
        )
    }

    private fun logDelete(event: DeleteEvent) {
        actionLogDao.create(
            ActionLogEntity(
                id = null,
                createdAt = Timestamp(dateProvider.currentMillis()),
                action = SyncAction.DELETE,
                entity = resolveEntityName(event.entity),
                data = buildKeyJson(keysToJson(event.entity)),
            ),
        )
    }

    // Builds a {"old", "new"} pair for every field that changed; null when nothing changed.
    private fun buildUpdateJson(oldEntity: DaoEntity, newEntity: DaoEntity): String? {
        // For old {name:"a", n:3} and new {name:"b", n:3} the result is
        // {"PK":{...},"DATA":{"name":{"old":"a","new":"b"}}}. Only the new entity's fields are
        // walked, and the keys come from the old entity.
        val oldJson = gson.toJsonTree(oldEntity).asJsonObject
        val newJson = gson.toJsonTree(newEntity).asJsonObject
        val diff = JsonObject()
        for ((field, newValue) in newJson.entrySet()) {
            val oldValue = oldJson.get(field)
            if (!jsonEquals(newValue, oldValue)) {
                val changeObj = JsonObject()
                changeObj.add("old", oldValue)
                changeObj.add("new", newValue)
                diff.add(field, changeObj)
            }
        }
        return if (diff.size() == 0) null else buildDataJson(keysToJson(oldEntity), diff)
    }

    // Class name without a trailing "Entity" suffix.
    private fun resolveEntityName(entity: DaoEntity): EntityName = EntityName.fromValue(
        entity.javaClass.simpleName.let {
            // 6 is the length of "Entity", so "OrderEntity" becomes "Order"; a name without the
            // suffix passes unchanged.
            if (it.endsWith("Entity")) it.substring(0, it.length - 6) else it
        },
    )

    private fun keysToJson(entity: DaoEntity): JsonObject {
        val obj = JsonObject()
        // Adds one property for each key pair the entity exposes.
        entity.keys.forEach { (key, value) ->
            obj.addProperty(key, value)
        }
        return obj
    }

    private fun jsonEquals(a: JsonElement, b: JsonElement) = normalizeJson(a) == normalizeJson(b)

    /**
     * JsonNull maps to Kotlin null so that two nulls compare equal; primitives compare by
     * JsonPrimitive equality.
     */
    private fun normalizeJson(value: JsonElement): JsonElement? = when {
        value.isJsonNull -> null
        value is JsonPrimitive -> value
        else -> value.asJsonArray
    }

    private fun logUpdate(event: EntityUpdated<*>) {
        // A null result means no field changed, so no log row is written.
        val data = buildUpdateJson(event.oldEntity, event.newEntity) ?: return
        actionLogDao.create(
            ActionLogEntity(
                id = null,
                createdAt = Timestamp(dateProvider.currentMillis()),
                action = SyncAction.UPDATE,
                entity = resolveEntityName(event.newEntity),
                data = data,
            ),
        )
    }

    override fun onEvent(event: EntityEvent) {
        // For updates the old entity's class decides whether the event is ignored.
        val source = when (event) {
            is CreateEvent -> event.entity
            is EntityUpdated<*> -> event.oldEntity
            is DeleteEvent -> event.entity
        }
        if (source::class.java.isAnnotationPresent(SyncIgnore::class.java)) return
        when (event) {
            is CreateEvent -> logCreate(event)
            is EntityUpdated<*> -> logUpdate(event)
            is DeleteEvent -> logDelete(event)
        }
    }

    /**
     * true becomes 1 and false becomes 0.
     */
    private fun serializeBoolean(src: Boolean, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? = JsonPrimitive(if (src) 1 else 0)

    /**
     * Date.time is milliseconds since the epoch.
     */
    private fun serializeDate(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? = JsonPrimitive(src.time)

    // Leaves fields annotated with SyncIgnore out of the serialized JSON.
    private class AnnotationExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipClass(clazz: Class<*>): Boolean = false

        override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(SyncIgnore::class.java) != null
    }
}
