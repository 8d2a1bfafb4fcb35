/*
 * Stateless SealedOverview event that is only reachable through the private-constructed INSTANCE.
 */
package com.lanbevan.overview;

public final class Refreshed extends SealedOverview {
    public static final Refreshed INSTANCE = new Refreshed();

    private Refreshed() {
        super();
    }
}
