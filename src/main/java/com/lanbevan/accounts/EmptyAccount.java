package com.lanbevan.accounts;

/**
 * Only one instance exists, because the class is final and its constructor is private. Callers can
 * therefore test for it with == against instance.
 */
public final class EmptyAccount extends AccountEvent {

    public static final EmptyAccount INSTANCE = new EmptyAccount();

    private EmptyAccount() {
        // The single instance passes null to the AccountEvent constructor.
        super();
    }

}
