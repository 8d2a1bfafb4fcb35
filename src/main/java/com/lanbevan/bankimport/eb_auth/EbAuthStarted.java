/*
 * Stateless auth event; the private constructor leaves INSTANCE as its only object.
 */
package com.lanbevan.bankimport.eb_auth;

public final class EbAuthStarted extends AuthEvent {
    public static final EbAuthStarted INSTANCE = new EbAuthStarted();

    private EbAuthStarted() {
    }
}
