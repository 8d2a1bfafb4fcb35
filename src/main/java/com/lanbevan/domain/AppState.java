/*
 * Holds process-wide values behind a singleton. The getters and setters on instance read and write
 * static fields, so every reference sees the same counter, timestamp and two flags.
 */
package com.lanbevan.domain;

public final class AppState {

    public static final AppState instance = new AppState();

    /**
     * timestamp and counter start at -1 until a setter runs; both flags start false.
     */
    private static long timestamp = -1L;
    private static int counter = -1;
    private static boolean firstFlag;
    private static boolean secondFlag;

    private AppState() {
    }

    public final int getCounter() {
        return counter;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean isFirstFlag() {
        return firstFlag;
    }

    public final boolean isSecondFlag() {
        return secondFlag;
    }

    public final void setCounter(int value) {
        counter = value;
    }

    public final void setTimestamp(long value) {
        timestamp = value;
    }

    public final void setFirstFlag(boolean value) {
        firstFlag = value;
    }

    public final void setSecondFlag(boolean value) {
        secondFlag = value;
    }
}
