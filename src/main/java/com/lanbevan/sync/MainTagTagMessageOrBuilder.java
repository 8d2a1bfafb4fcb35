/*
 * Interface extending MessageLiteOrBuilder; it declares no methods of its own.
 */
package com.lanbevan.sync;

public interface MainTagTagMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
