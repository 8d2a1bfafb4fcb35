/*
 * Declares EmptyGrpcNu as a final class with an empty body.
 */
package com.lanbevan.grpc;

public final class EmptyGrpcNu {
}
