/*
 * Interface extending MessageLiteOrBuilder; it declares no methods of its own.
 */
package com.lanbevan.sync;

public interface EnableBankingSessionMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
