/*
 * Declares an empty final class with no fields or methods.
 */
package com.lanbevan.sync;

public final class AccountProto {
}
