/*
 * Final class declaring nothing; only the implicit default constructor exists.
 */
package com.lanbevan.grpc;

public final class AuxHolderOlive {
}
