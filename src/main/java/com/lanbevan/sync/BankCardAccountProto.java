/*
 * Declares an empty final class; nothing is defined inside it.
 */
package com.lanbevan.sync;

public final class BankCardAccountProto {
}
