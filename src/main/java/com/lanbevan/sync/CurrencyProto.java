/*
 * Declares an empty final class that has no members or constructors.
 */
package com.lanbevan.sync;

public final class CurrencyProto {
}
