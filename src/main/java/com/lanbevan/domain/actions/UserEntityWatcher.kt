/*
 * Declares a class that keeps a database lifecycle listener and a user DAO, with no body.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.UserDAO

class UserEntityWatcher(private val entityMonitor: DatabaseLifecycleListener,
                        private val userDAO: UserDAO
)
