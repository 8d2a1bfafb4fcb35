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

public final class ChangePasswordRequest
        extends GeneratedMessageLite<ChangePasswordRequest, ChangePasswordRequest.ChangePasswordRequestBuilder>
        implements MessageLiteOrBuilder {
    public static final int NEWPASSWORD_FIELD_NUMBER = 2;
    public static final int OLDPASSWORD_FIELD_NUMBER = 1;
    private static final ChangePasswordRequest DEFAULT_INSTANCE;
    private static volatile Parser<ChangePasswordRequest> PARSER;
    private String oldPassword_ = "";
    private String newPassword_ = "";

    private ChangePasswordRequest() {
    }

    public static ChangePasswordRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ChangePasswordRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangePasswordRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    static {
        ChangePasswordRequest defaultInstance = new ChangePasswordRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChangePasswordRequest.class, defaultInstance);
    }

    private void setNewPassword(String value) {
        value.getClass();
        this.newPassword_ = value;
    }

    private void setNewPasswordBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.newPassword_ = value.toStringUtf8();
    }

    private void setOldPassword(String value) {
        value.getClass();
        this.oldPassword_ = value;
    }

    private void setOldPasswordBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.oldPassword_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChangePasswordRequest();
            case NEW_BUILDER:
                return new ChangePasswordRequestBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"oldPassword_", "newPassword_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChangePasswordRequest> p = PARSER;
                if (p == null) {
                    synchronized (ChangePasswordRequest.class) {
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

    public static final class ChangePasswordRequestBuilder extends GeneratedMessageLite.Builder<ChangePasswordRequest, ChangePasswordRequestBuilder> implements MessageLiteOrBuilder {
        private ChangePasswordRequestBuilder() {
            super(ChangePasswordRequest.DEFAULT_INSTANCE);
        }

        public ChangePasswordRequestBuilder setNewPassword(String value) {
            copyOnWrite();
            instance.setNewPassword(value);
            return this;
        }

        public ChangePasswordRequestBuilder setOldPassword(String value) {
            copyOnWrite();
            instance.setOldPassword(value);
            return this;
        }

    }

    public static ChangePasswordRequestBuilder newBuilder(ChangePasswordRequest prototype) {
        return (ChangePasswordRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChangePasswordRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangePasswordRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangePasswordRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangePasswordRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangePasswordRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChangePasswordRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChangePasswordRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangePasswordRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChangePasswordRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChangePasswordRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ChangePasswordRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearNewPassword() {
        this.newPassword_ = getDefaultInstance().getNewPassword();
    }

    private void clearOldPassword() {
        this.oldPassword_ = getDefaultInstance().getOldPassword();
    }

    public static ChangePasswordRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ChangePasswordRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getNewPassword() {
        return this.newPassword_;
    }

    public ByteString getNewPasswordBytes() {
        return ByteString.copyFromUtf8(this.newPassword_);
    }

    public String getOldPassword() {
        return this.oldPassword_;
    }

    public ByteString getOldPasswordBytes() {
        return ByteString.copyFromUtf8(this.oldPassword_);
    }
}
