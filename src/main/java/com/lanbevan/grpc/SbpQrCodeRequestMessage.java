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

public final class SbpQrCodeRequestMessage extends GeneratedMessageLite<SbpQrCodeRequestMessage, SbpQrCodeRequestMessage.RequestMessageBuilder> implements MessageLiteOrBuilder {
    public static final int PRICEID_FIELD_NUMBER = 1;
    public static final int LOGINNAME_FIELD_NUMBER = 2;
    public static final int EMAILFORRECEIPT_FIELD_NUMBER = 3;
    public static final int ISSUBSCRIPTION_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 5;
    public static final int ANALYTICS_FIELD_NUMBER = 6;
    private static final SbpQrCodeRequestMessage DEFAULT_INSTANCE;
    private static volatile Parser<SbpQrCodeRequestMessage> PARSER;
    private long priceId_;
    private String loginName_;
    private String emailForReceipt_;
    private boolean isSubscription_;
    private String source_;
    private AnalyticsData analytics_;

    private SbpQrCodeRequestMessage() {
        this.loginName_ = "";
        this.emailForReceipt_ = "";
        this.source_ = "";
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SbpQrCodeRequestMessage();
            }
            case NEW_BUILDER: {
                return new SbpQrCodeRequestMessage.RequestMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = new Object[]{
                        "priceId_",
                        "loginName_",
                        "emailForReceipt_",
                        "isSubscription_",
                        "source_",
                        "analytics_",
                };
                final String info =
                        "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0007\u0005\u0208\u0006\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<SbpQrCodeRequestMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SbpQrCodeRequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static SbpQrCodeRequestMessage.RequestMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SbpQrCodeRequestMessage.RequestMessageBuilder newBuilder(final SbpQrCodeRequestMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SbpQrCodeRequestMessage parseDelimitedFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static SbpQrCodeRequestMessage parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SbpQrCodeRequestMessage parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SbpQrCodeRequestMessage parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SbpQrCodeRequestMessage parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SbpQrCodeRequestMessage parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SbpQrCodeRequestMessage parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SbpQrCodeRequestMessage parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SbpQrCodeRequestMessage parseFrom(final InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SbpQrCodeRequestMessage parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SbpQrCodeRequestMessage parseFrom(final CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SbpQrCodeRequestMessage parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static void applyEmailForReceipt(final SbpQrCodeRequestMessage instance, final String email) {
        instance.setEmailForReceipt(email);
    }

    static void applyLoginName(final SbpQrCodeRequestMessage instance, final String loginNameParam) {
        instance.setLoginName(loginNameParam);
    }

    static void applyPriceId(final SbpQrCodeRequestMessage instance, final long priceIdParam) {
        instance.setPriceId(priceIdParam);
    }

    private void clearAnalytics() {
        this.analytics_ = null;
    }

    private void clearEmailForReceipt() {
        this.emailForReceipt_ = getDefaultInstance().getEmailForReceipt();
    }

    private void clearIsSubscription() {
        this.isSubscription_ = false;
    }

    private void clearLoginName() {
        this.loginName_ = getDefaultInstance().getLoginName();
    }

    private void clearPriceId() {
        this.priceId_ = 0L;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    static SbpQrCodeRequestMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static SbpQrCodeRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SbpQrCodeRequestMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void mergeAnalytics(final AnalyticsData analytics) {
        analytics.getClass();
        if (this.analytics_ != null && this.analytics_ != AnalyticsData.getDefaultInstance()) {
            this.analytics_ = AnalyticsData.newBuilder(this.analytics_)
                    .mergeFrom(analytics)
                    .buildPartial();
        } else {
            this.analytics_ = analytics;
        }
    }

    private void setAnalytics(final AnalyticsData analytics) {
        analytics.getClass();
        this.analytics_ = analytics;
    }

    private void setEmailForReceipt(final String value) {
        value.getClass();
        this.emailForReceipt_ = value;
    }

    private void setEmailForReceiptBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.emailForReceipt_ = value.toStringUtf8();
    }

    private void setIsSubscription(final boolean valueParam) {
        this.isSubscription_ = valueParam;
    }

    private void setLoginName(final String value) {
        value.getClass();
        this.loginName_ = value;
    }

    private void setLoginNameBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.loginName_ = value.toStringUtf8();
    }

    private void setPriceId(final long valueParam) {
        this.priceId_ = valueParam;
    }

    private void setSource(final String value) {
        value.getClass();
        this.source_ = value;
    }

    private void setSourceBytes(final ByteString value) {
        checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public AnalyticsData getAnalytics() {
        return this.analytics_ == null ? AnalyticsData.getDefaultInstance() : this.analytics_;
    }

    public String getEmailForReceipt() {
        return this.emailForReceipt_;
    }

    public ByteString getEmailForReceiptBytes() {
        return ByteString.copyFromUtf8(this.emailForReceipt_);
    }

    public boolean getIsSubscription() {
        return this.isSubscription_;
    }

    public String getLoginName() {
        return this.loginName_;
    }

    public ByteString getLoginNameBytes() {
        return ByteString.copyFromUtf8(this.loginName_);
    }

    public long getPriceId() {
        return this.priceId_;
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public boolean hasAnalytics() {
        return this.analytics_ != null;
    }

    static {
        DEFAULT_INSTANCE = new SbpQrCodeRequestMessage();
        GeneratedMessageLite.registerDefaultInstance(
                SbpQrCodeRequestMessage.class,
                DEFAULT_INSTANCE
        );
    }

    public static final class RequestMessageBuilder extends GeneratedMessageLite.Builder<SbpQrCodeRequestMessage, SbpQrCodeRequestMessage.RequestMessageBuilder> implements MessageLiteOrBuilder {
        private RequestMessageBuilder() {
            super(SbpQrCodeRequestMessage.defaultInstanceForBuilder());
        }

        public SbpQrCodeRequestMessage.RequestMessageBuilder withEmailForReceipt(final String email) {
            copyOnWrite();
            applyEmailForReceipt(instance, email);
            return this;
        }

        public SbpQrCodeRequestMessage.RequestMessageBuilder withLoginName(final String loginName) {
            copyOnWrite();
            applyLoginName(instance, loginName);
            return this;
        }

        public SbpQrCodeRequestMessage.RequestMessageBuilder withPriceId(final long priceId) {
            copyOnWrite();
            applyPriceId(instance, priceId);
            return this;
        }
    }
}
