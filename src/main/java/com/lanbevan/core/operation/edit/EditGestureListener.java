package com.lanbevan.core.operation.edit;

/**
 * Слушатель событий, связанных с касанием
 */
public interface EditGestureListener {
    /**
     * onDown and onMove receive x and y coordinates; onUp receives none.
     */
    void onDown(float x, float y);
    
    void onUp();
    
    void onMove(float x, float y);
}
