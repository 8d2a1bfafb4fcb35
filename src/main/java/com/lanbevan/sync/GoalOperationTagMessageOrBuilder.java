/*
 * Interface extending MessageLiteOrBuilder; its body adds no methods.
 */
package com.lanbevan.sync;

public interface GoalOperationTagMessageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
