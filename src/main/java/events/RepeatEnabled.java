package events;

public final class RepeatEnabled extends DbAccessGuard {
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final RepeatEnabled INSTANCE;
    
    private RepeatEnabled() {
        super(null);
    }
    
    static {
        RepeatEnabled instance = new RepeatEnabled();
        INSTANCE = instance;
    }
}
