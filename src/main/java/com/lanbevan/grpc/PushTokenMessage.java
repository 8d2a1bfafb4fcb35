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

public final class PushTokenMessage extends GeneratedMessageLite<PushTokenMessage, PushTokenMessage.PushTokenMessageBuilder> implements MessageLiteOrBuilder {
    public static final int MESSAGESERVICETOKEN_FIELD_NUMBER = 2;
    public static final int NATIVETOKEN_FIELD_NUMBER = 1;
    private static volatile Parser<PushTokenMessage> PARSER;
    public static final int TOKENTYPE_FIELD_NUMBER = 3;
    private static final PushTokenMessage DEFAULT_INSTANCE;
    private String messageServiceToken_ = "";
    private String nativeToken_ = "";
    private int tokenType_;

    public static final class PushTokenMessageBuilder extends GeneratedMessageLite.Builder<PushTokenMessage, PushTokenMessageBuilder> implements MessageLiteOrBuilder {
        private PushTokenMessageBuilder() {
            super(PushTokenMessage.defaultInstanceForBuilder());
        }

        public PushTokenMessageBuilder setMessageServiceToken(String value) {
            copyOnWrite();
            PushTokenMessage.applyMessageServiceToken(this.instance, value);
            return this;
        }

        public PushTokenMessageBuilder setNativeToken(String value) {
            copyOnWrite();
            PushTokenMessage.applyNativeToken(this.instance, value);
            return this;
        }

        public PushTokenMessageBuilder setTokenType(PushMessagingServiceType value) {
            copyOnWrite();
            PushTokenMessage.applyTokenType(this.instance, value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new PushTokenMessage();
        registerDefaultInstance(PushTokenMessage.class, DEFAULT_INSTANCE);
    }

    private PushTokenMessage() {
    }

    public static PushTokenMessageBuilder newBuilder() {
        return (PushTokenMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PushTokenMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PushTokenMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMessageServiceToken(String value) {
        value.getClass();
        this.messageServiceToken_ = value;
    }

    private void setMessageServiceTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.messageServiceToken_ = value.toStringUtf8();
    }

    private void setNativeToken(String value) {
        value.getClass();
        this.nativeToken_ = value;
    }

    private void setNativeTokenBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.nativeToken_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PushTokenMessage();
            case NEW_BUILDER:
                return new PushTokenMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"nativeToken_", "messageServiceToken_", "tokenType_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                Parser<PushTokenMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PushTokenMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public PushMessagingServiceType getTokenType() {
        PushMessagingServiceType result = PushMessagingServiceType.forNumber(this.tokenType_);
        return result == null ? PushMessagingServiceType.UNRECOGNIZED : result;
    }

    public static PushTokenMessageBuilder newBuilder(PushTokenMessage prototype) {
        return (PushTokenMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PushTokenMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushTokenMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushTokenMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PushTokenMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushTokenMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PushTokenMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PushTokenMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PushTokenMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PushTokenMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PushTokenMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Accessors used by the builder to reach the private setters.
    static void applyMessageServiceToken(PushTokenMessage message, String value) {
        message.setMessageServiceToken(value);
    }

    static void applyNativeToken(PushTokenMessage message, String value) {
        message.setNativeToken(value);
    }

    static void applyTokenType(PushTokenMessage message, PushMessagingServiceType value) {
        message.setTokenType(value);
    }

    private void clearMessageServiceToken() {
        messageServiceToken_ = getDefaultInstance().getMessageServiceToken();
    }

    private void clearNativeToken() {
        nativeToken_ = getDefaultInstance().getNativeToken();
    }

    private void clearTokenType() {
        tokenType_ = 0;
    }

    static PushTokenMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PushTokenMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PushTokenMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTokenType(PushMessagingServiceType value) {
        tokenType_ = value.getNumber();
    }

    private void setTokenTypeValue(int value) {
        this.tokenType_ = value;
    }

    public String getMessageServiceToken() {
        return messageServiceToken_;
    }

    public ByteString getMessageServiceTokenBytes() {
        return ByteString.copyFromUtf8(messageServiceToken_);
    }

    public String getNativeToken() {
        return nativeToken_;
    }

    public ByteString getNativeTokenBytes() {
        return ByteString.copyFromUtf8(nativeToken_);
    }

    public int getTokenTypeValue() {
        return tokenType_;
    }
}
