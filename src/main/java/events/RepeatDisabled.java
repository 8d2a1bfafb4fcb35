/*
 * Field-free edit-operation event; a private constructor and static initializer make INSTANCE its
 * single instance.
 */
package events;

public final class RepeatDisabled extends edit.operation.EditOperationEvent {
    
    public static final RepeatDisabled INSTANCE;
    
    private RepeatDisabled() {
        super();
    }
    
    static {
        RepeatDisabled instance = new RepeatDisabled();
        INSTANCE = instance;
    }
}
