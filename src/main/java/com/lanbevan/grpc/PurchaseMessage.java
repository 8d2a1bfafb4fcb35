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

public final class PurchaseMessage extends GeneratedMessageLite<PurchaseMessage, PurchaseMessage.PurchaseMessageBuilder> implements MessageLiteOrBuilder {
    public static final int APPLEPURCHASEINFO_FIELD_NUMBER = 1;
    private ApplePurchaseMessage applePurchaseInfo_;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int GOOGLEPURCHASEINFO_FIELD_NUMBER = 2;
    public static final int HUAWEIPURCHASEMESSAGE_FIELD_NUMBER = 4;
    private static volatile Parser<PurchaseMessage> PARSER;
    private static final PurchaseMessage DEFAULT_INSTANCE;
    private GooglePurchaseMessage googlePurchaseInfo_;
    private HuaweiPurchaseMessage huaweiPurchaseMessage_;
    private String email_ = "";

    public static final class PurchaseMessageBuilder extends GeneratedMessageLite.Builder<PurchaseMessage, PurchaseMessageBuilder> implements MessageLiteOrBuilder {
        private PurchaseMessageBuilder() {
            super(PurchaseMessage.defaultInstanceForBuilder());
        }

        public PurchaseMessageBuilder setEmail(String value) {
            copyOnWrite();
            PurchaseMessage.applyEmail(this.instance, value);
            return this;
        }

        public PurchaseMessageBuilder setGooglePurchaseInfo(GooglePurchaseMessage value) {
            copyOnWrite();
            PurchaseMessage.applyGooglePurchaseInfo(this.instance, value);
            return this;
        }

        public PurchaseMessageBuilder setHuaweiPurchaseMessage(HuaweiPurchaseMessage value) {
            copyOnWrite();
            PurchaseMessage.applyHuaweiPurchaseMessage(this.instance, value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new PurchaseMessage();
        registerDefaultInstance(PurchaseMessage.class, DEFAULT_INSTANCE);
    }

    private PurchaseMessage() {
    }

    private void mergeApplePurchaseInfo(ApplePurchaseMessage value) {
        value.getClass();
        if (this.applePurchaseInfo_ == null || this.applePurchaseInfo_ == ApplePurchaseMessage.getDefaultInstance()) {
            this.applePurchaseInfo_ = value;
        } else {
            this.applePurchaseInfo_ = ApplePurchaseMessage.newBuilder(this.applePurchaseInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeGooglePurchaseInfo(GooglePurchaseMessage value) {
        value.getClass();
        if (this.googlePurchaseInfo_ == null || this.googlePurchaseInfo_ == GooglePurchaseMessage.getDefaultInstance()) {
            this.googlePurchaseInfo_ = value;
        } else {
            this.googlePurchaseInfo_ = GooglePurchaseMessage.newBuilder(this.googlePurchaseInfo_).mergeFrom(value).buildPartial();
        }
    }

    private void mergeHuaweiPurchaseMessage(HuaweiPurchaseMessage value) {
        value.getClass();
        if (this.huaweiPurchaseMessage_ == null || this.huaweiPurchaseMessage_ == HuaweiPurchaseMessage.getDefaultInstance()) {
            this.huaweiPurchaseMessage_ = value;
        } else {
            this.huaweiPurchaseMessage_ = HuaweiPurchaseMessage.newBuilder(this.huaweiPurchaseMessage_).mergeFrom(value).buildPartial();
        }
    }

    public static PurchaseMessageBuilder newBuilder() {
        return (PurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchaseMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setApplePurchaseInfo(ApplePurchaseMessage value) {
        value.getClass();
        this.applePurchaseInfo_ = value;
    }

    private void setEmail(String value) {
        value.getClass();
        this.email_ = value;
    }

    private void setEmailBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.email_ = value.toStringUtf8();
    }

    private void setGooglePurchaseInfo(GooglePurchaseMessage value) {
        value.getClass();
        this.googlePurchaseInfo_ = value;
    }

    private void setHuaweiPurchaseMessage(HuaweiPurchaseMessage value) {
        value.getClass();
        this.huaweiPurchaseMessage_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PurchaseMessage();
            case NEW_BUILDER:
                return new PurchaseMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"applePurchaseInfo_", "googlePurchaseInfo_", "email_", "huaweiPurchaseMessage_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\t\u0003\u0208\u0004\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily create the parser with double-checked locking.
                Parser<PurchaseMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PurchaseMessage.class) {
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

    public static PurchaseMessageBuilder newBuilder(PurchaseMessage prototype) {
        return (PurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PurchaseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PurchaseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PurchaseMessage parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PurchaseMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PurchaseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    // Accessors used by the builder to reach the private setters.
    static void applyEmail(PurchaseMessage message, String value) {
        message.setEmail(value);
    }

    static void applyGooglePurchaseInfo(PurchaseMessage message, GooglePurchaseMessage value) {
        message.setGooglePurchaseInfo(value);
    }

    static void applyHuaweiPurchaseMessage(PurchaseMessage message, HuaweiPurchaseMessage value) {
        message.setHuaweiPurchaseMessage(value);
    }

    private void clearApplePurchaseInfo() {
        applePurchaseInfo_ = null;
    }

    private void clearEmail() {
        email_ = getDefaultInstance().getEmail();
    }

    private void clearGooglePurchaseInfo() {
        googlePurchaseInfo_ = null;
    }

    private void clearHuaweiPurchaseMessage() {
        huaweiPurchaseMessage_ = null;
    }

    static PurchaseMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static PurchaseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PurchaseMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public ApplePurchaseMessage getApplePurchaseInfo() {
        ApplePurchaseMessage value = this.applePurchaseInfo_;
        return value == null ? ApplePurchaseMessage.getDefaultInstance() : value;
    }

    public String getEmail() {
        return email_;
    }

    public ByteString getEmailBytes() {
        return ByteString.copyFromUtf8(email_);
    }

    public GooglePurchaseMessage getGooglePurchaseInfo() {
        GooglePurchaseMessage value = this.googlePurchaseInfo_;
        return value == null ? GooglePurchaseMessage.getDefaultInstance() : value;
    }

    public HuaweiPurchaseMessage getHuaweiPurchaseMessage() {
        HuaweiPurchaseMessage value = this.huaweiPurchaseMessage_;
        return value == null ? HuaweiPurchaseMessage.getDefaultInstance() : value;
    }

    public boolean hasApplePurchaseInfo() {
        return applePurchaseInfo_ != null;
    }

    public boolean hasGooglePurchaseInfo() {
        return googlePurchaseInfo_ != null;
    }

    public boolean hasHuaweiPurchaseMessage() {
        return huaweiPurchaseMessage_ != null;
    }
}
