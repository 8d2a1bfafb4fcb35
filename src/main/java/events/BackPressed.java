/*
 * Field-free edit-operation event; the private constructor leaves INSTANCE, created in the static
 * initializer, as its only instance.
 */
package events;

public final class BackPressed extends edit.operation.EditOperationEvent {
    
    public static final BackPressed INSTANCE;
    
    private BackPressed() {
        super();
    }
    
    static {
        BackPressed instance = new BackPressed();
        INSTANCE = instance;
    }
}
