/*
 * Stateless SubscribeEvent shared through the single INSTANCE field.
 */
package com.lanbevan.subscribe;

public final class Subscribed extends SubscribeEvent {
    public static final Subscribed INSTANCE = new Subscribed();

    private Subscribed() {
        super(null);
    }
}
