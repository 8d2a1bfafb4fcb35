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
import java.util.Objects;

public final class Continue3DSPurchaseMessage extends GeneratedMessageLite<Continue3DSPurchaseMessage, Continue3DSPurchaseMessage.Builder> implements MessageLiteOrBuilder {
    public static final int ADJUSTID_FIELD_NUMBER = 4;
    public static final int ANALYTICS_FIELD_NUMBER = 8;
    public static final int ANDROIDID_FIELD_NUMBER = 6;
    private static final Continue3DSPurchaseMessage DEFAULT_INSTANCE = new Continue3DSPurchaseMessage();
    public static final int OAID_FIELD_NUMBER = 5;
    public static final int PARES_FIELD_NUMBER = 2;
    private static volatile Parser<Continue3DSPurchaseMessage> PARSER = null;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int STORE_FIELD_NUMBER = 7;
    public static final int TRANSACTIONID_FIELD_NUMBER = 1;
    private String adjustId_ = "";
    private AnalyticsData analytics_;
    private String androidId_ = "";
    private String oaid_ = "";
    private String paRes_ = "";
    private String source_ = "";
    private int store_;
    private long transactionId_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Continue3DSPurchaseMessage.class, DEFAULT_INSTANCE);
    }

    private Continue3DSPurchaseMessage() {
    }

    private void clearAdjustId() {
        this.adjustId_ = getDefaultInstance().getAdjustId();
    }

    private void clearAnalytics() {
        this.analytics_ = null;
    }

    private void clearAndroidId() {
        this.androidId_ = getDefaultInstance().getAndroidId();
    }

    private void clearOaid() {
        this.oaid_ = getDefaultInstance().getOaid();
    }

    private void clearPaRes() {
        this.paRes_ = getDefaultInstance().getPaRes();
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void clearStore() {
        this.store_ = 0;
    }

    private void clearTransactionId() {
        this.transactionId_ = 0;
    }

    public static Continue3DSPurchaseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAnalytics(AnalyticsData analyticsData) {
        Objects.requireNonNull(analyticsData);
        AnalyticsData analyticsData2 = this.analytics_;
        if (analyticsData2 == null || analyticsData2 == AnalyticsData.getDefaultInstance()) {
            this.analytics_ = analyticsData;
        } else {
            this.analytics_ = AnalyticsData.newBuilder(this.analytics_).mergeFrom(analyticsData).buildPartial();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Continue3DSPurchaseMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Continue3DSPurchaseMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setAdjustId(String str) {
        Objects.requireNonNull(str);
        this.adjustId_ = str;
    }

    private void setAdjustIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.adjustId_ = byteString.toStringUtf8();
    }

    private void setAnalytics(AnalyticsData analyticsData) {
        Objects.requireNonNull(analyticsData);
        this.analytics_ = analyticsData;
    }

    private void setAndroidId(String str) {
        Objects.requireNonNull(str);
        this.androidId_ = str;
    }

    private void setAndroidIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.androidId_ = byteString.toStringUtf8();
    }

    private void setOaid(String str) {
        Objects.requireNonNull(str);
        this.oaid_ = str;
    }

    private void setOaidBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.oaid_ = byteString.toStringUtf8();
    }

    private void setPaRes(String str) {
        Objects.requireNonNull(str);
        this.paRes_ = str;
    }

    private void setPaResBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.paRes_ = byteString.toStringUtf8();
    }

    private void setSource(String str) {
        Objects.requireNonNull(str);
        this.source_ = str;
    }

    private void setSourceBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.source_ = byteString.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Continue3DSPurchaseMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\f\b\t", new Object[]{"transactionId_", "paRes_", "source_", "adjustId_", "oaid_", "androidId_", "store_", "analytics_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Continue3DSPurchaseMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (Continue3DSPurchaseMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAdjustId() {
        return this.adjustId_;
    }

    public ByteString getAdjustIdBytes() {
        return ByteString.copyFromUtf8(this.adjustId_);
    }

    public AnalyticsData getAnalytics() {
        AnalyticsData analyticsData = this.analytics_;
        return analyticsData == null ? AnalyticsData.getDefaultInstance() : analyticsData;
    }

    public String getAndroidId() {
        return this.androidId_;
    }

    public ByteString getAndroidIdBytes() {
        return ByteString.copyFromUtf8(this.androidId_);
    }

    public String getOaid() {
        return this.oaid_;
    }

    public ByteString getOaidBytes() {
        return ByteString.copyFromUtf8(this.oaid_);
    }

    public String getPaRes() {
        return this.paRes_;
    }

    public ByteString getPaResBytes() {
        return ByteString.copyFromUtf8(this.paRes_);
    }

    public String getSource() {
        return this.source_;
    }

    public ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    public PurchaseStore getStore() {
        PurchaseStore forNumber = PurchaseStore.forNumber(this.store_);
        return forNumber == null ? PurchaseStore.UNRECOGNIZED : forNumber;
    }

    public int getStoreValue() {
        return this.store_;
    }

    public long getTransactionId() {
        return this.transactionId_;
    }

    public boolean hasAnalytics() {
        return this.analytics_ != null;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Continue3DSPurchaseMessage, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(Continue3DSPurchaseMessage.DEFAULT_INSTANCE);
        }

        public Builder setPaRes(String str) {
            copyOnWrite();
            instance.setPaRes(str);
            return this;
        }

        public Builder setTransactionId(long j) {
            copyOnWrite();
            instance.setTransactionId(j);
            return this;
        }
    }

    public static Continue3DSPurchaseMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Continue3DSPurchaseMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Parser<Continue3DSPurchaseMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder(Continue3DSPurchaseMessage continue3DSPurchaseMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(continue3DSPurchaseMessage);
    }

    public static Continue3DSPurchaseMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Continue3DSPurchaseMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Continue3DSPurchaseMessage parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Continue3DSPurchaseMessage parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Continue3DSPurchaseMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Continue3DSPurchaseMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Continue3DSPurchaseMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Continue3DSPurchaseMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    private void setStore(PurchaseStore purchaseStore) {
        this.store_ = purchaseStore.getNumber();
    }

    private void setStoreValue(int i) {
        this.store_ = i;
    }

    private void setTransactionId(long j) {
        this.transactionId_ = j;
    }
}
