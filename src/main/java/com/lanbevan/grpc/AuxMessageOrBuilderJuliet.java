/*
 * Adds nothing to MessageLiteOrBuilder; implementers need only that interface's methods.
 */
package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuxMessageOrBuilderJuliet extends MessageLiteOrBuilder {
}
