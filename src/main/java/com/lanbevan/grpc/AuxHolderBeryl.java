/*
 * Final class with an empty body and no declared state.
 */
package com.lanbevan.grpc;

public final class AuxHolderBeryl {
}
