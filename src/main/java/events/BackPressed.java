package events;

public final class BackPressed extends DbAccessGuard {
    
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final BackPressed INSTANCE;
    
    private BackPressed() {
        super(null);
    }
    
    static {
        BackPressed instance = new BackPressed();
        INSTANCE = instance;
    }
}
