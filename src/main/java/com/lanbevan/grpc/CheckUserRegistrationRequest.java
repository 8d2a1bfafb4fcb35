package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CheckUserRegistrationRequest
        extends GeneratedMessageLite<CheckUserRegistrationRequest, CheckUserRegistrationRequest.CheckUserRegistrationRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int EMAIL_FIELD_NUMBER = 1;
    private static final CheckUserRegistrationRequest DEFAULT_INSTANCE;
    private static volatile Parser<CheckUserRegistrationRequest> PARSER;
    private String email_ = "";

    private CheckUserRegistrationRequest() {
    }

    public static CheckUserRegistrationRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static CheckUserRegistrationRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckUserRegistrationRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        CheckUserRegistrationRequest defaultInstance = new CheckUserRegistrationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CheckUserRegistrationRequest.class, defaultInstance);
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckUserRegistrationRequest();
            case NEW_BUILDER:
                return new CheckUserRegistrationRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"email_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CheckUserRegistrationRequest> p = PARSER;
                if (p == null) {
                    synchronized (CheckUserRegistrationRequest.class) {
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

    public static final class CheckUserRegistrationRequestBuilder extends GeneratedMessageLite.Builder<CheckUserRegistrationRequest, CheckUserRegistrationRequestBuilder> implements MessageLiteOrBuilder {
        private CheckUserRegistrationRequestBuilder() {
            super(CheckUserRegistrationRequest.DEFAULT_INSTANCE);
        }

    }

    public static CheckUserRegistrationRequestBuilder newBuilder(CheckUserRegistrationRequest prototype) {
        return (CheckUserRegistrationRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CheckUserRegistrationRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckUserRegistrationRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckUserRegistrationRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckUserRegistrationRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckUserRegistrationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckUserRegistrationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckUserRegistrationRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckUserRegistrationRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckUserRegistrationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckUserRegistrationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CheckUserRegistrationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearEmail() {
        this.email_ = getDefaultInstance().getEmail();
    }

    public static CheckUserRegistrationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckUserRegistrationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getEmail() {
        return this.email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(this.email_);
    }
}
