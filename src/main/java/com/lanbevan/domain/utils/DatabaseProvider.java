/*
 * Hands out the database object, typed as DatabaseLifecycleListener, through getDatabase.
 */
package com.lanbevan.domain.utils;

import com.lanbevan.database.DatabaseLifecycleListener;

public interface DatabaseProvider {

    DatabaseLifecycleListener getDatabase();
}
