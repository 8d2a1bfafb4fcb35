/*
 * Field-free edit-operation event; the private constructor leaves INSTANCE, created in the static
 * initializer, as its only instance.
 */
package events;

public final class SaveClicked extends edit.operation.EditOperationEvent {
    
    public static final SaveClicked INSTANCE;
    
    private SaveClicked() {
        super();
    }
    
    static {
        SaveClicked instance = new SaveClicked();
        INSTANCE = instance;
    }
}
