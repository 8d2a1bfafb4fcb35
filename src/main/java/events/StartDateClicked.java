/*
 * Field-free edit-operation event; a private constructor and the static initializer make INSTANCE
 * its only instance.
 */
package events;

public final class StartDateClicked extends edit.operation.EditOperationEvent {
    public static final StartDateClicked INSTANCE;
    
    private StartDateClicked() {
        super();
    }
    
    static {
        StartDateClicked instance = new StartDateClicked();
        INSTANCE = instance;
    }
}
