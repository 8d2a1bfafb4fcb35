package com.lanbevan.database;

/**
 * Слушатель, который подключается к событиям.
 */
public interface DatabaseListener {
    /**
     * This interface has a single method, so a lambda can implement it.
     */
    void onEvent(EntityEvent source);
}
