package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class OperationsMessage extends
        GeneratedMessageLite<
                OperationsMessage, OperationsMessage.OperationsMessageBuilder>
        implements
        MessageLiteOrBuilder {
    private OperationsMessage() {}
    public static final int OPERATIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Operation> operations_ = emptyProtobufList();

    public static OperationsMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static OperationsMessageBuilder newBuilder(
            OperationsMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class OperationsMessageBuilder
            extends Builder<OperationsMessage, OperationsMessageBuilder>
            implements
            MessageLiteOrBuilder {
        private OperationsMessageBuilder() {
            super(OperationsMessage.getDefaultInstanceForBuilder());
        }

        public OperationsMessageBuilder addAllOperations(
                Iterable<? extends Operation> values) {
            copyOnWrite();
            OperationsMessage.addAllOperationsTo(instance, values);
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                         Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperationsMessage();
            case NEW_BUILDER:
                return new OperationsMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "operations_",
                        Operation.class, };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001"
                        + "\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OperationsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (OperationsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OperationsMessage>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    public List<Operation> getOperationsList() {
        return operations_;
    }
    public List<? extends OperationOrBuilder> getOperationsOrBuilderList() {
        return operations_;
    }
    public int getOperationsCount() {
        return operations_.size();
    }
    public Operation getOperations(int index) {
        return operations_.get(index);
    }
    public OperationOrBuilder getOperationsOrBuilder(int index) {
        return operations_.get(index);
    }
    private void ensureOperationsIsMutable() {
        Internal.ProtobufList<Operation> tmp = operations_;
        if (!tmp.isModifiable()) {
            operations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setOperations(int index, Operation value) {
        value.getClass();
        ensureOperationsIsMutable();
        operations_.set(index, value);
    }
    private void addOperations(Operation value) {
        value.getClass();
        ensureOperationsIsMutable();
        operations_.add(value);
    }
    private void addOperations(int index, Operation value) {
        value.getClass();
        ensureOperationsIsMutable();
        operations_.add(index, value);
    }
    private void addAllOperations(
            Iterable<? extends Operation> values) {
        ensureOperationsIsMutable();
        AbstractMessageLite.addAll(values, operations_);
    }
    // Lets the builder append to the message it wraps.
    @SuppressWarnings("unchecked")
    static void addAllOperationsTo(OperationsMessage message, Iterable values) {
        message.addAllOperations(values);
    }
    @SuppressWarnings("unused")
    private void clearOperations() {
        operations_ = emptyProtobufList();
    }
    private void removeOperations(int index) {
        ensureOperationsIsMutable();
        operations_.remove(index);
    }
    private static final OperationsMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new OperationsMessage();
        GeneratedMessageLite.registerDefaultInstance(OperationsMessage.class,
                DEFAULT_INSTANCE);
    }
    public static OperationsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<OperationsMessage> PARSER;
    public static OperationsMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationsMessage parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    static OperationsMessage getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
    public static OperationsMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationsMessage parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OperationsMessage parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OperationsMessage parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperationsMessage parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OperationsMessage parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperationsMessage parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OperationsMessage parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperationsMessage parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationsMessage parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Parser<OperationsMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
