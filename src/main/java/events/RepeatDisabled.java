package events;

public final class RepeatDisabled extends DbAccessGuard {
    
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final RepeatDisabled INSTANCE;
    
    private RepeatDisabled() {
        super(null);
    }
    
    static {
        RepeatDisabled instance = new RepeatDisabled();
        INSTANCE = instance;
    }
}
