/*
 * Declares another empty interface that only extends protobuf's MessageLiteOrBuilder.
 */
package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageViewW extends MessageLiteOrBuilder {

}
