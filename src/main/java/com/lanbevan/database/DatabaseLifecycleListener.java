/*
 * Receives database create and upgrade calls with a table registry, as well as entity events and
 * close.
 */
package com.lanbevan.database;

/**
 * Слушатель событий базы данных
 */
public interface DatabaseLifecycleListener {
    void onCreate(TableRegistry registry);
    
    void onUpgrade(TableRegistry registry);
    
    void onEvent(EntityEvent source);
    
    void onClose();
}
