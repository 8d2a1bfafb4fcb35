/*
 * Shared idle state object whose constructor passes null to PassCodeUtils.
 */
package com.lanbevan.passcode;

public final class IdleState extends PassCodeUtils {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(null);
    }
}
