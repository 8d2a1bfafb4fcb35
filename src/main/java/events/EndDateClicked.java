/*
 * Field-free edit-operation event exposed as INSTANCE, created once in the static block behind a
 * private constructor.
 */
package events;

public final class EndDateClicked extends edit.operation.EditOperationEvent {
    public static final EndDateClicked INSTANCE;
    
    private EndDateClicked() {
        super();
    }
    
    static {
        EndDateClicked instance = new EndDateClicked();
        INSTANCE = instance;
    }
}
