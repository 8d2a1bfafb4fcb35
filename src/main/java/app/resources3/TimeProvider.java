/*
 * Contract supplying two long time readings: elapsed milliseconds and a time value.
 */
package app.resources3;

public interface TimeProvider {
    public long getElapsedMillis();

    public long getTime();
}
