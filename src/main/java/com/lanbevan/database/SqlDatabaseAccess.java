/*
 * Declares the low-level operations: entity insert, replace and delete, deletion by where clause
 * with bound arguments, raw SQL execution, and queries returning an Android Cursor.
 */
package com.lanbevan.database;

import android.database.Cursor;

import model.DaoEntity;

/**
 * Низкоуровневая работа с БД.
 */
public interface SqlDatabaseAccess {
    void delete(DaoEntity $context);
    
    void deleteWhere(String $table, String whereClause, String[] whereArgs);
    
    void execute(String sql, String[] bindArgs);
    
    Cursor query(String sql, String[] selectionArgs);
    
    void insert(DaoEntity $context);
    
    void replace(DaoEntity $context, DaoEntity args);
}
