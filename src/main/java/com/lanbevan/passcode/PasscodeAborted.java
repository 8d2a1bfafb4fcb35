/*
 * Immutable PassCodeUtils subclass that carries two independent boolean flags, cancelled and
 * triesExceeded. Equality and hashing use both flags, so instances with matching flags are
 * interchangeable.
 */
package com.lanbevan.passcode;

public final class PasscodeAborted extends PassCodeUtils {
    private final boolean cancelled;
    private final boolean triesExceeded;

    // Constructs [PasscodeAborted] and initializes [cancelled] and [triesExceeded].
    public PasscodeAborted(boolean cancelled, boolean triesExceeded) {
        super(null);
        this.cancelled = cancelled;
        this.triesExceeded = triesExceeded;
    }

    public final boolean getCancelled() {
        return this.cancelled;
    }

    public final boolean getTriesExceeded() {
        return this.triesExceeded;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PasscodeAborted) {
                PasscodeAborted aborted = (PasscodeAborted)other;
                // Both flags must match. A null or other-typed argument fails instanceof and
                // yields false.
                return this.cancelled == aborted.cancelled && this.triesExceeded == aborted.triesExceeded;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int cancelledValue = this.cancelled ? 1 : 0;
        // Computes cancelled*31 + triesExceeded. For example, (true,false) gives 31, (false,true)
        // gives 1 and (true,true) gives 32, so all four flag pairs hash differently.
        int result = (cancelledValue != 0 ? 1 : cancelledValue) * 31;
        int triesExceededValue = this.triesExceeded ? 1 : 0;
        return result + (triesExceededValue == 0 ? triesExceededValue : 1);
    }

    @Override
    public String toString() {
        // The text uses the labels "Aborted" and "triesExceed", so anything matching log output
        // must use those spellings.
        return "Aborted(cancelled=" + this.cancelled + ", triesExceed=" + this.triesExceeded + ")";
    }
}
