/*
 * Field-free edit-operation event whose single instance, INSTANCE, is built once in the static
 * block behind a private constructor.
 */
package events;

public final class CancelClicked extends edit.operation.EditOperationEvent {
    
    public static final CancelClicked INSTANCE;
    
    private CancelClicked() {
        super();
    }
    
    static {
        CancelClicked instance = new CancelClicked();
        INSTANCE = instance;
    }
}
