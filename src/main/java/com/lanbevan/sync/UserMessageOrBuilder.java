/*
 * Common supertype that both UserMessage and its Builder implement; it adds no methods.
 */
package com.lanbevan.sync;

public interface UserMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
