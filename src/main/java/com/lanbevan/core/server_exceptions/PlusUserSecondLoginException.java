/*
 * Checked exception type with no fields or message of its own.
 */
package com.lanbevan.core.server_exceptions;

public final class PlusUserSecondLoginException extends Exception {
}
