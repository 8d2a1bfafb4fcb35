/*
 * Field-free edit-operation event exposed as INSTANCE, built once in the static block behind a
 * private constructor.
 */
package events;

public final class RepeatEnabled extends edit.operation.EditOperationEvent {
    public static final RepeatEnabled INSTANCE;
    
    private RepeatEnabled() {
        super();
    }
    
    static {
        RepeatEnabled instance = new RepeatEnabled();
        INSTANCE = instance;
    }
}
