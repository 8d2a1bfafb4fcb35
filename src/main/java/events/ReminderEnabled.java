/*
 * Field-free edit-operation event offered as INSTANCE, created once in the static block behind a
 * private constructor.
 */
package events;

public final class ReminderEnabled extends edit.operation.EditOperationEvent {
    public static final ReminderEnabled INSTANCE;
    
    private ReminderEnabled() {
        super();
    }
    
    static {
        ReminderEnabled instance = new ReminderEnabled();
        INSTANCE = instance;
    }
}
