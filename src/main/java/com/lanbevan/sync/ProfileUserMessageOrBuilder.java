/*
 * Interface extending MessageLiteOrBuilder; its body adds no methods.
 */
package com.lanbevan.sync;

public interface ProfileUserMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
