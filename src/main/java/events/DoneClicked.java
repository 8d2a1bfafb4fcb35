/*
 * Field-free edit-operation event; a private constructor and the static initializer make INSTANCE
 * its only instance.
 */
package events;

public final class DoneClicked extends edit.operation.EditOperationEvent {
    
    public static final DoneClicked INSTANCE;
    
    private DoneClicked() {
        super();
    }
    
    static {
        DoneClicked instance = new DoneClicked();
        INSTANCE = instance;
    }
}
