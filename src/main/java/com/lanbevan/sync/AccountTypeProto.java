/*
 * Declares an empty final class; it has no members at all.
 */
package com.lanbevan.sync;

public final class AccountTypeProto {
}
