/*
 * Reads the system wall clock, either as epoch milliseconds or as a Date for the current moment.
 */
package app.resources3;

import java.util.Date;

public final class SystemClock2 {

    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    public final Date now() {
        return new Date();
    }
}
