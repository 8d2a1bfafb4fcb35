package events;

public final class EndDateClicked extends DbAccessGuard {
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final EndDateClicked INSTANCE;
    
    private EndDateClicked() {
        super(null);
    }
    
    static {
        EndDateClicked instance = new EndDateClicked();
        INSTANCE = instance;
    }
}
