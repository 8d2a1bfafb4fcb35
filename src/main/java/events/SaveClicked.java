package events;

public final class SaveClicked extends DbAccessGuard {
    
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final SaveClicked INSTANCE;
    
    private SaveClicked() {
        super(null);
    }
    
    static {
        SaveClicked instance = new SaveClicked();
        INSTANCE = instance;
    }
}
