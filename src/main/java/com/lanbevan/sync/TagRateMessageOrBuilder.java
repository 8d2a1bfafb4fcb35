/*
 * Interface extending MessageLiteOrBuilder; its body adds no methods.
 */
package com.lanbevan.sync;

public interface TagRateMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
