package com.lanbevan.overview;

public final class ScreenOpened extends SealedOverview {
    /**
     * Stateless event, so this single shared instance serves every use.
     */
    public static final ScreenOpened INSTANCE = new ScreenOpened();

    // Prevents instantiation from outside this class to make sure [INSTANCE] is the only instance ever.
    private ScreenOpened() {
        super();
    }
}
