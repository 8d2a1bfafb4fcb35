/*
 * Stateless SealedOverview event that is only reachable through the private-constructed INSTANCE.
 */
package com.lanbevan.overview;

public final class RetryRequested extends SealedOverview {
    public static final RetryRequested INSTANCE = new RetryRequested();

    private RetryRequested() {
        super();
    }
}
