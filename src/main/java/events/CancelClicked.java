package events;

public final class CancelClicked extends DbAccessGuard {
    
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final CancelClicked INSTANCE;
    
    private CancelClicked() {
        super(null);
    }
    
    static {
        CancelClicked instance = new CancelClicked();
        INSTANCE = instance;
    }
}
