/*
 * Empty final class; it declares no members and cannot be subclassed.
 */
package com.lanbevan.grpc;

public final class AuxHolderIvory {
}
