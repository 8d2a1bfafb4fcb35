/*
 * Field-free edit-operation event; the private constructor leaves INSTANCE, built in the static
 * initializer, as its only instance.
 */
package events;

public final class ReminderDisabled extends edit.operation.EditOperationEvent {
    public static final ReminderDisabled INSTANCE;
    
    private ReminderDisabled() {
        super();
    }
    
    static {
        ReminderDisabled instance = new ReminderDisabled();
        INSTANCE = instance;
    }
}
