/*
 * Accepts a collection of entity classes whose tables are to be registered.
 */
package com.lanbevan.database;

import java.util.Collection;

import model.DaoEntity;

public interface TableRegistry {
    void registerTables(Collection<? extends Class<? extends DaoEntity>> kClasses);
}
