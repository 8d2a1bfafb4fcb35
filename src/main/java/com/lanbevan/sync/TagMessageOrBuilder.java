/*
 * Interface extending MessageLiteOrBuilder; it declares no methods of its own.
 */
package com.lanbevan.sync;

public interface TagMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
