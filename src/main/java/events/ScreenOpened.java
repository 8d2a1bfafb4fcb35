package events;

public final class ScreenOpened extends DbAccessGuard {
    /**
     * Carries no data, so one shared INSTANCE is used; equality is by identity.
     */
    public static final ScreenOpened INSTANCE;
    
    private ScreenOpened() {
        super(null);
    }
    
    static {
        ScreenOpened instance = new ScreenOpened();
        INSTANCE = instance;
    }
}
