/*
 * Interface extending MessageLiteOrBuilder that declares no methods of its own.
 */
package com.lanbevan.grpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AuxMessageOrBuilderIndia extends MessageLiteOrBuilder {
}
