/*
 * Holds an optional reset listener behind a single instance. reset() calls onReset when a listener
 * is set and does nothing when it is null.
 */
package com.lanbevan.database;

/**
 * Вызывает слушатель сброса, если он задан
 */
public final class DatabaseRegistry {
    public static final DatabaseRegistry INSTANCE = new DatabaseRegistry();
    
    private static OnResetListener resetListener;
    
    private DatabaseRegistry() {
    
    }
    
    public static void reset() {
        OnResetListener listener = resetListener;
        if (listener != null) {
            listener.onReset();
        }
    }
    
    public interface OnResetListener {
        void onReset();
    }
}
