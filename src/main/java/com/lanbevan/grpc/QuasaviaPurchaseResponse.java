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

public final class QuasaviaPurchaseResponse extends GeneratedMessageLite<QuasaviaPurchaseResponse,
        QuasaviaPurchaseResponse.PurchaseResponseBuilder> implements MessageLiteOrBuilder {
    private static final QuasaviaPurchaseResponse DEFAULT_INSTANCE;
    public static final int DECLINEDPURCHASE_FIELD_NUMBER = 3;
    public static final int LICENSEINFO_FIELD_NUMBER = 1;
    private static volatile Parser<QuasaviaPurchaseResponse> PARSER;
    public static final int REQUIRE3DS_FIELD_NUMBER = 2;
    private DeclinedPurchase declinedPurchase_;
    private LicenseInfo licenseInfo_;
    private Require3DS require3DS_;

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj,
                                         Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new QuasaviaPurchaseResponse();
            case NEW_BUILDER:
                return new PurchaseResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"licenseInfo_", "require3DS_", "declinedPurchase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<QuasaviaPurchaseResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (QuasaviaPurchaseResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private QuasaviaPurchaseResponse() {
    }

    static QuasaviaPurchaseResponse internalDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class PurchaseResponseBuilder extends GeneratedMessageLite.Builder<QuasaviaPurchaseResponse,
            PurchaseResponseBuilder> implements MessageLiteOrBuilder {
        private PurchaseResponseBuilder() {
            super(QuasaviaPurchaseResponse.internalDefaultInstance());
        }
    }

    public LicenseInfo getLicenseInfo() {
        LicenseInfo licenseInfo = this.licenseInfo_;
        return licenseInfo == null ? LicenseInfo.getDefaultInstance() : licenseInfo;
    }

    private void setLicenseInfo(LicenseInfo licenseInfo) {
        licenseInfo.getClass();
        this.licenseInfo_ = licenseInfo;
    }

    private void mergeLicenseInfo(LicenseInfo licenseInfo) {
        licenseInfo.getClass();
        LicenseInfo current = this.licenseInfo_;
        if (current != null && current != LicenseInfo.getDefaultInstance()) {
            this.licenseInfo_ = LicenseInfo.newBuilder(this.licenseInfo_).mergeFrom(licenseInfo).buildPartial();
        } else {
            this.licenseInfo_ = licenseInfo;
        }
    }

    public boolean hasLicenseInfo() {
        return this.licenseInfo_ != null;
    }

    private void clearLicenseInfo() {
        this.licenseInfo_ = null;
    }

    public Require3DS getRequire3DS() {
        Require3DS require3DS = this.require3DS_;
        return require3DS == null ? Require3DS.getDefaultInstance() : require3DS;
    }

    private void setRequire3DS(Require3DS require3DS) {
        require3DS.getClass();
        this.require3DS_ = require3DS;
    }

    private void mergeRequire3DS(Require3DS require3DS) {
        require3DS.getClass();
        Require3DS current = this.require3DS_;
        if (current != null && current != Require3DS.getDefaultInstance()) {
            this.require3DS_ = Require3DS.newBuilder(this.require3DS_).mergeFrom(require3DS).buildPartial();
        } else {
            this.require3DS_ = require3DS;
        }
    }

    public boolean hasRequire3DS() {
        return this.require3DS_ != null;
    }

    private void clearRequire3DS() {
        this.require3DS_ = null;
    }

    public DeclinedPurchase getDeclinedPurchase() {
        DeclinedPurchase declinedPurchase = this.declinedPurchase_;
        return declinedPurchase == null ? DeclinedPurchase.getDefaultInstance() : declinedPurchase;
    }

    private void setDeclinedPurchase(DeclinedPurchase declinedPurchase) {
        declinedPurchase.getClass();
        this.declinedPurchase_ = declinedPurchase;
    }

    private void mergeDeclinedPurchase(DeclinedPurchase declinedPurchase) {
        declinedPurchase.getClass();
        DeclinedPurchase current = this.declinedPurchase_;
        if (current != null && current != DeclinedPurchase.getDefaultInstance()) {
            this.declinedPurchase_ = DeclinedPurchase.newBuilder(this.declinedPurchase_).mergeFrom(declinedPurchase)
                    .buildPartial();
        } else {
            this.declinedPurchase_ = declinedPurchase;
        }
    }

    public boolean hasDeclinedPurchase() {
        return this.declinedPurchase_ != null;
    }

    private void clearDeclinedPurchase() {
        this.declinedPurchase_ = null;
    }

    public static QuasaviaPurchaseResponse parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static QuasaviaPurchaseResponse parseFrom(ByteBuffer byteBuffer,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistryLite);
    }

    public static QuasaviaPurchaseResponse parseFrom(ByteString byteString)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QuasaviaPurchaseResponse parseFrom(ByteString byteString,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistryLite);
    }

    public static QuasaviaPurchaseResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static QuasaviaPurchaseResponse parseFrom(byte[] bArr,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr,
                extensionRegistryLite);
    }

    public static QuasaviaPurchaseResponse parseFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuasaviaPurchaseResponse parseFrom(InputStream inputStream,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static QuasaviaPurchaseResponse parseFrom(CodedInputStream codedInputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static QuasaviaPurchaseResponse parseFrom(CodedInputStream codedInputStream,
                                                          ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream,
                extensionRegistryLite);
    }

    public static QuasaviaPurchaseResponse parseDelimitedFrom(InputStream inputStream)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuasaviaPurchaseResponse parseDelimitedFrom(InputStream inputStream,
                                                                   ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream,
                extensionRegistryLite);
    }

    public static PurchaseResponseBuilder newBuilder() {
        return (PurchaseResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PurchaseResponseBuilder newBuilder(QuasaviaPurchaseResponse quasaviaPurchaseResponse) {
        return (PurchaseResponseBuilder) DEFAULT_INSTANCE.createBuilder(quasaviaPurchaseResponse);
    }

    public static QuasaviaPurchaseResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<QuasaviaPurchaseResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        QuasaviaPurchaseResponse quasaviaPurchaseResponse = new QuasaviaPurchaseResponse();
        DEFAULT_INSTANCE = quasaviaPurchaseResponse;
        GeneratedMessageLite.registerDefaultInstance(QuasaviaPurchaseResponse.class, quasaviaPurchaseResponse);
    }
}
