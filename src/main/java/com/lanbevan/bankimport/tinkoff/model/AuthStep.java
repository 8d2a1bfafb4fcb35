package com.lanbevan.bankimport.tinkoff.model;

/**
 * Стадия авторизации - перечень возможных стадий авторизации
 */
public enum AuthStep {
    /**
     * The constants are lowercase, so valueOf expects lowercase input such as otp.
     */
    entry,
    fingerprint,
    otp,
    phone,
    password,
    complete
}
