/*
 * Holds a one-way cancel flag; volatile makes markCanceled on one thread visible to isCanceled on
 * others.
 */
package com.lanbevan.imports.lib.model;

import androidx.annotation.Keep;

@Keep
public final class BankImportTask {

    private volatile boolean isCanceled;

    public final void markCanceled() {
        this.isCanceled = true;
    }

    public final boolean isCanceled() {
        return this.isCanceled;
    }
}
