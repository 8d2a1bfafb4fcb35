/*
 * Stateless DragAction that is only available as the shared INSTANCE, because its constructor is
 * private.
 */
package com.lanbevan.overview;

final class InactivePlatinumAction extends DragAction {
    public static final InactivePlatinumAction INSTANCE = new InactivePlatinumAction();

    private InactivePlatinumAction() {
        super();
    }
}
