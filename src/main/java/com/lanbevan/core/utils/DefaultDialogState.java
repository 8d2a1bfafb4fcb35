package com.lanbevan.core.utils;

/**
 * Единственный экземпляр ToggleState, созданный со значением false
 */
public final class DefaultDialogState extends ToggleState {
    public static final DefaultDialogState INSTANCE = new DefaultDialogState();
    
    /**
     * The private constructor keeps INSTANCE as the only object of this class.
     */
    private DefaultDialogState() {
        super(false, null);
    }
}
