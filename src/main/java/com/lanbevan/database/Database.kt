package com.lanbevan.database

/**
 * The app's database as a whole; delete removes its files (on logout).
 */
interface Database {
    fun delete()
}

typealias DbRemover = Database

typealias DBWrapper = SqlDatabaseAccess

typealias EntityMonitor = DatabaseLifecycleListener
