/*
 * Provides a final class whose only method, run, has an empty body.
 */
package com.lanbevan.domain;

public final class Placeholder {
    public final void run() {
    }
}
