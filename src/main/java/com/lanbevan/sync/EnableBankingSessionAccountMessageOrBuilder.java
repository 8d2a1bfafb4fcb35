/*
 * Interface extending MessageLiteOrBuilder; its body adds no methods.
 */
package com.lanbevan.sync;

public interface EnableBankingSessionAccountMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
