/*
 * Contract for a step object that exposes its authorization stage and its cid.
 */
package com.lanbevan.bankimport.tinkoff.model;

public interface CommonStep {
    AuthStep getStep();

    String getCid();
}
