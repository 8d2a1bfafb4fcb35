/*
 * Opens the SQLite database under a fixed name at schema version 26, building it from
 * database/initial.sql on first creation and passing upgrades to migrate with the injected
 * migration map. Each connection gets write-ahead logging and foreign key checks as
 * enforceForeignKeys says. delete closes the writable handle before removing the database file.
 */
package com.lanbevan.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(
    private val context: Context,
    migrationActions: Map<Int, (SQLiteDatabase) -> Unit>,
    private val enforceForeignKeys: Boolean,
) : SQLiteOpenHelper(context, name, null, version), Database {
    companion object {
        private const val name = "CK3"
        private const val version = 26
    }

    private val migrations: Map<Int, (SQLiteDatabase) -> Unit> = migrationActions

    override fun delete() {
        writableDatabase.close()
        context.deleteDatabase(name)
    }

    override fun onConfigure(db: SQLiteDatabase) {
        db.enableWriteAheadLogging()
        db.setForeignKeyConstraintsEnabled(enforceForeignKeys)
        super.onConfigure(db)
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.executeCommands(context.readScript("database/initial.sql"))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.migrate(context, oldVersion, newVersion, migrations)
    }
}
