/*
 * Holds private constants naming the blocked and expired session statuses.
 */
package com.lanbevan.bankimport.alfa.model;

public final class ApiResponseKt {

    private static final String SESSION_BLOCKED = "SESSION_BLOCKED";
    private static final String SESSION_EXPIRED = "SESSION_EXPIRED";
}
