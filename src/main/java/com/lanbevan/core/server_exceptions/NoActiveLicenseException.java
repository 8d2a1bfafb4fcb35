package com.lanbevan.core.server_exceptions;

/**
 * The server refused the request because the account has no active licence; the message names the
 * last licence type it had.
 */
public final class NoActiveLicenseException extends Exception {
    public NoActiveLicenseException(String message) {
        super(message);
    }
}
