/*
 * Stateless SealedOverview event that is only reachable through the private-constructed INSTANCE.
 */
package com.lanbevan.overview;

public final class ScreenClosed extends SealedOverview {
    public static final ScreenClosed INSTANCE = new ScreenClosed();

    private ScreenClosed() {
        super();
    }
}
