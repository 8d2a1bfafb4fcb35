package events;

public final class DoneClicked extends DbAccessGuard {
    
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final DoneClicked INSTANCE;
    
    private DoneClicked() {
        super(null);
    }
    
    static {
        DoneClicked instance = new DoneClicked();
        INSTANCE = instance;
    }
}
