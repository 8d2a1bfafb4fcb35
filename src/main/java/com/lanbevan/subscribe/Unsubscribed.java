/*
 * Stateless SubscribeEvent shared through the single INSTANCE field.
 */
package com.lanbevan.subscribe;

public final class Unsubscribed extends SubscribeEvent {
    public static final Unsubscribed INSTANCE = new Unsubscribed();

    private Unsubscribed() {
        super(null);
    }
}
