/*
 * Declares an empty final class that has no members at all.
 */
package com.lanbevan.sync;

public final class PrimaryKeyProto {
}
