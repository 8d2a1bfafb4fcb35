/*
 * Immutable DragAction that carries one boolean flag, activePlatinum. Equality and hashing depend
 * only on that flag, so two instances built with the same value compare equal.
 */
package com.lanbevan.overview;

// Action carrying whether Platinum is active.
final class ActivePlatinumAction extends DragAction {
    private final boolean activePlatinum;

    // Constructs [ActivePlatinumAction] for the given [isActivePlatinum] value and initializes [activePlatinum].
    public ActivePlatinumAction(boolean isActivePlatinum) {
        super();
        this.activePlatinum = isActivePlatinum;
    }

    public final boolean getActivePlatinum() {
        return activePlatinum;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // A null argument fails instanceof, so it returns false.
            if (other instanceof ActivePlatinumAction) {
                ActivePlatinumAction action = (ActivePlatinumAction)other;
                return this.activePlatinum == action.activePlatinum;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // True gives 1 and false gives 0. The next line keeps that mapping, so equal instances
        // always hash alike.
        int value = this.activePlatinum ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString() {
        return "ActivePlatinumAction(isActivePlatinum=" + this.activePlatinum + ")";
    }
}
