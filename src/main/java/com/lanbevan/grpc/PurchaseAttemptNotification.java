package com.lanbevan.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PurchaseAttemptNotification extends
        GeneratedMessageLite<PurchaseAttemptNotification, PurchaseAttemptNotification.PurchaseAttemptNotificationBuilder> implements
        MessageLiteOrBuilder {
    public static final int ATTEMPTTIME_FIELD_NUMBER = 1;
    private static final PurchaseAttemptNotification DEFAULT_INSTANCE;
    private static volatile Parser<PurchaseAttemptNotification> PARSER;
    private long attemptTime_;

    public static PurchaseAttemptNotification.PurchaseAttemptNotificationBuilder newBuilder() {
        return (PurchaseAttemptNotificationBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchaseAttemptNotification parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseAttemptNotification parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        switch (arg0) {
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";
                Object[] types = new Object[]{"attemptTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, types);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseAttemptNotification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PurchaseAttemptNotification();
            }
            case NEW_BUILDER: {
                return new PurchaseAttemptNotificationBuilder();
            }
        }
        throw new UnsupportedOperationException();
    }

    public static PurchaseAttemptNotification.PurchaseAttemptNotificationBuilder newBuilder(PurchaseAttemptNotification prototype) {
        return (PurchaseAttemptNotificationBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PurchaseAttemptNotification parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseAttemptNotification parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseAttemptNotification parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseAttemptNotification parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseAttemptNotification parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseAttemptNotification parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseAttemptNotification parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseAttemptNotification parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseAttemptNotification parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseAttemptNotification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private PurchaseAttemptNotification() {
    }

    static PurchaseAttemptNotification defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearAttemptTime() {
        this.attemptTime_ = 0L;
    }

    public static PurchaseAttemptNotification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseAttemptNotification> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttemptTime(long value) {
        this.attemptTime_ = value;
    }

    public long getAttemptTime() {
        return this.attemptTime_;
    }

    static {
        DEFAULT_INSTANCE = new PurchaseAttemptNotification();
        GeneratedMessageLite.registerDefaultInstance(PurchaseAttemptNotification.class, DEFAULT_INSTANCE);
    }

    public static final class PurchaseAttemptNotificationBuilder extends
            GeneratedMessageLite.Builder<PurchaseAttemptNotification, PurchaseAttemptNotification.PurchaseAttemptNotificationBuilder> implements
            MessageLiteOrBuilder {
        private PurchaseAttemptNotificationBuilder() {
            super(PurchaseAttemptNotification.defaultInstanceForBuilder());
        }
    }
}
