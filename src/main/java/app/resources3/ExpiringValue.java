/*
 * Keeps one value with the time it was stored and returns it only while it is no older than the
 * lifetime given at construction.
 */
package app.resources3;

public final class ExpiringValue<T> {
    private T value;
    private long storedAt;
    private final long lifetimeMillis;

    // Returns null once the stored value is older than the lifetime.
    public final T getValue() {
        // With a lifetime of 1000, a value stored at 5000 is returned at 6000 and null at 6001;
        // each setValue restarts that window.
        if (this.value == null || System.currentTimeMillis() - this.storedAt > this.lifetimeMillis) {
            return null;
        }
        return this.value;
    }

    public final void setValue(T value) {
        this.value = value;
        this.storedAt = System.currentTimeMillis();
    }

    public ExpiringValue(long lifetimeMillis) {
        this.lifetimeMillis = lifetimeMillis;
    }
}
