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

public final class OperationsResponse extends
        GeneratedMessageLite<
                OperationsResponse, OperationsResponse.OperationsResponseBuilder>
        implements
        MessageLiteOrBuilder {
    private OperationsResponse() {}
    public static final int OPERATIONS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<CategorizedOperation> operations_ = emptyProtobufList();

    public static OperationsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static OperationsResponseBuilder newBuilder(
            OperationsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class OperationsResponseBuilder
            extends Builder<OperationsResponse, OperationsResponseBuilder>
            implements
            MessageLiteOrBuilder {
        private OperationsResponseBuilder() {
            super(OperationsResponse.getDefaultInstanceForBuilder());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0,
                                         Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OperationsResponse();
            case NEW_BUILDER:
                return new OperationsResponseBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] { "operations_",
                        CategorizedOperation.class, };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001"
                        + "\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OperationsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OperationsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<OperationsResponse>(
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
    public List<CategorizedOperation> getOperationsList() {
        return operations_;
    }
    public List<? extends CategorizedOperationOrBuilder>
    getOperationsOrBuilderList() {
        return operations_;
    }
    public int getOperationsCount() {
        return operations_.size();
    }
    public CategorizedOperation getOperations(int index) {
        return operations_.get(index);
    }
    public CategorizedOperationOrBuilder getOperationsOrBuilder(
            int index) {
        return operations_.get(index);
    }
    @SuppressWarnings("unused")
    private void ensureOperationsIsMutable() {
        Internal.ProtobufList<CategorizedOperation> tmp = operations_;
        if (!tmp.isModifiable()) {
            operations_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    @SuppressWarnings("unused")
    private void setOperations(int index, CategorizedOperation value) {
        value.getClass();
        ensureOperationsIsMutable();
        operations_.set(index, value);
    }
    @SuppressWarnings("unused")
    private void addOperations(CategorizedOperation value) {
        value.getClass();
        ensureOperationsIsMutable();
        operations_.add(value);
    }
    @SuppressWarnings("unused")
    private void addOperations(int index, CategorizedOperation value) {
        value.getClass();
        ensureOperationsIsMutable();
        operations_.add(index, value);
    }
    @SuppressWarnings("unused")
    private void addAllOperations(
            Iterable<? extends CategorizedOperation> values) {
        ensureOperationsIsMutable();
        AbstractMessageLite.addAll(values, operations_);
    }
    @SuppressWarnings("unused")
    private void clearOperations() {
        operations_ = emptyProtobufList();
    }
    @SuppressWarnings("unused")
    private void removeOperations(int index) {
        ensureOperationsIsMutable();
        operations_.remove(index);
    }
    private static final OperationsResponse DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new OperationsResponse();
        GeneratedMessageLite.registerDefaultInstance(
                OperationsResponse.class, DEFAULT_INSTANCE);
    }
    public static OperationsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser<OperationsResponse> PARSER;
    public static OperationsResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationsResponse parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    static OperationsResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
    public static OperationsResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationsResponse parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OperationsResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OperationsResponse parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperationsResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OperationsResponse parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperationsResponse parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OperationsResponse parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OperationsResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OperationsResponse parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Parser<OperationsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
