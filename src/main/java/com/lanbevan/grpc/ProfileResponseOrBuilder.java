package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no accessors beyond those inherited from MessageLiteOrBuilder.
 */
public interface ProfileResponseOrBuilder extends MessageLiteOrBuilder {
}
