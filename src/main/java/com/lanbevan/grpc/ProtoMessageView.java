/*
 * Declares an empty interface that adds nothing to protobuf's MessageLiteOrBuilder.
 */
package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProtoMessageView extends MessageLiteOrBuilder {

}
