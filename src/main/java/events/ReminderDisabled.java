package events;

public final class ReminderDisabled extends DbAccessGuard {
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final ReminderDisabled INSTANCE;
    
    private ReminderDisabled() {
        super(null);
    }
    
    static {
        ReminderDisabled instance = new ReminderDisabled();
        INSTANCE = instance;
    }
}
