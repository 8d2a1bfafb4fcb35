/*
 * Wraps the writable SQLite database from the helper: raw queries, statements and deletes go
 * straight to it, each after a DatabaseRegistry.reset() call. The transaction method starts a
 * nested-capable non-exclusive SQLite transaction under a lock. Inside it, insert, replace and
 * delete write nothing themselves; they only publish an event to the entity monitor and, when
 * logging is on, to the action log. The outermost transaction decides whether logging is on, and
 * the monitor's onClose fires once that transaction commits.
 */
package com.lanbevan.database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import model.DaoEntity

class DBWrapperImpl(
        private val openHelper: DatabaseHelper,
        private val entityMonitor: DatabaseLifecycleListener,
        private val actionLog: Lazy<DatabaseListener>
) : SqlDatabaseAccess, TransactionRunner {
    private val lock = Any()
    private fun getDatabase(): SQLiteDatabase = openHelper.writableDatabase

    /**
     * Set only by an outermost transaction and read by insert, replace and delete.
     */
    private var logEnabled = true


    /**
     * JVM monitors are reentrant, so a thread already holding the lock, such as insert called from
     * inside transaction, does not deadlock.
     */
    override fun <T> runInTransaction(block: () -> T): T {
        return synchronized(lock) {
            block()
        }
    }

    override fun query(sql: String, args: Array<String>): Cursor {
        DatabaseRegistry.reset()
        return getDatabase().rawQuery(sql, args)
    }

    override fun execute(sql: String, args: Array<String>) {
        DatabaseRegistry.reset()
        getDatabase().execSQL(sql, args)
    }

    override fun deleteWhere(table: String, where: String, whereArgs: Array<String>) {
        DatabaseRegistry.reset()
        getDatabase().delete(table, where, whereArgs)
    }

    override fun replace(oldEntity: DaoEntity, newEntity: DaoEntity) = runInTransaction {

        // The check fails unless the caller is already inside a transaction call, so the event is
        // never published outside one.
        if (!getDatabase().inTransaction()) {
            throw IllegalStateException("Trying to update without transaction: $newEntity")
        }

        val event = EntityUpdated(oldEntity, newEntity)

        if (logEnabled) {
            // Because actionLog is Lazy, the listener is resolved only when the first event is
            // logged.
            actionLog.value.onEvent(event)
        }
        entityMonitor.onEvent(event)
    }

    override fun insert(entity: DaoEntity) = runInTransaction {
        if (!getDatabase().inTransaction()) throw IllegalStateException("Trying to create without transaction: $entity")
        val event = CreateEvent(entity)
        if (logEnabled) {
            actionLog.value.onEvent(event)
        }
        entityMonitor.onEvent(event)
    }

    override fun delete(entity: DaoEntity) = runInTransaction {
        if (!getDatabase().inTransaction()) throw IllegalStateException("Trying to delete without transaction: $entity")
        val event = DeleteEvent(entity)
        if (logEnabled) {
            actionLog.value.onEvent(event)
        }
        entityMonitor.onEvent(event)
    }

    override fun <T> transaction(changeActionLog: Boolean, block: () -> T): T {
        return runInTransaction {
            DatabaseRegistry.reset()
            with(getDatabase()) {

                // Nested calls keep the outer setting; for example, an outer false with an inner
                // true still leaves logging off.
                if (!inTransaction()) {
                    logEnabled = changeActionLog
                }

                beginTransactionNonExclusive()
                var success = false
                try {
                    val result = block()
                    setTransactionSuccessful()

                    success = true

                    return@runInTransaction result
                } finally {
                    endTransaction()
                    // notify only once the outermost transaction has committed
                    if (success and !inTransaction()) {
                        entityMonitor.onClose()
                    }
                }
            }
        }
    }
}
