package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CategorizedOperation
        extends GeneratedMessageLite<CategorizedOperation, CategorizedOperation.CategorizedOperationBuilder>
        implements CategorizedOperationOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MAINTAGID_FIELD_NUMBER = 2;
    public static final int SUGGESTEDTAGID_FIELD_NUMBER = 3;
    private static final CategorizedOperation DEFAULT_INSTANCE;
    private static volatile Parser<CategorizedOperation> PARSER;
    private String id_ = "";
    private String mainTagId_ = "";
    private String suggestedTagId_ = "";

    private CategorizedOperation() {
    }

    public static CategorizedOperationBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CategorizedOperation parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CategorizedOperation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        CategorizedOperation defaultInstance = new CategorizedOperation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CategorizedOperation.class, defaultInstance);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setMainTagId(String value) {
        value.getClass();
        this.mainTagId_ = value;
    }

    private void setMainTagIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mainTagId_ = value.toStringUtf8();
    }

    private void setSuggestedTagId(String value) {
        value.getClass();
        this.suggestedTagId_ = value;
    }

    private void setSuggestedTagIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.suggestedTagId_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CategorizedOperation();
            case NEW_BUILDER:
                return new CategorizedOperationBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"id_", "mainTagId_", "suggestedTagId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CategorizedOperation> p = PARSER;
                if (p == null) {
                    synchronized (CategorizedOperation.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class CategorizedOperationBuilder extends GeneratedMessageLite.Builder<CategorizedOperation, CategorizedOperationBuilder> implements CategorizedOperationOrBuilder {
        private CategorizedOperationBuilder() {
            super(CategorizedOperation.DEFAULT_INSTANCE);
        }

    }

    public static CategorizedOperationBuilder newBuilder(CategorizedOperation prototype) {
        return (CategorizedOperationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CategorizedOperation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CategorizedOperation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategorizedOperation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategorizedOperation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategorizedOperation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CategorizedOperation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CategorizedOperation parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CategorizedOperation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CategorizedOperation parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CategorizedOperation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CategorizedOperation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMainTagId() {
        this.mainTagId_ = getDefaultInstance().getMainTagId();
    }

    private void clearSuggestedTagId() {
        this.suggestedTagId_ = getDefaultInstance().getSuggestedTagId();
    }

    public static CategorizedOperation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CategorizedOperation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getMainTagId() {
        return this.mainTagId_;
    }

    public ByteString getMainTagIdBytes() {
        return ByteString.copyFromUtf8(this.mainTagId_);
    }

    public String getSuggestedTagId() {
        return this.suggestedTagId_;
    }

    public ByteString getSuggestedTagIdBytes() {
        return ByteString.copyFromUtf8(this.suggestedTagId_);
    }
}
