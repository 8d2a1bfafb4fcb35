/*
 * Declares an empty final class: no fields, no methods, only the implicit constructor.
 */
package com.lanbevan.grpc;

public final class GrpcReservedSlotY0 {
}
