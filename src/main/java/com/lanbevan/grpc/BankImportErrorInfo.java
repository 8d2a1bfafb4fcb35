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
import java.util.Objects;

public final class BankImportErrorInfo extends GeneratedMessageLite<BankImportErrorInfo, BankImportErrorInfo.BankImportErrorInfoBuilder> implements MessageLiteOrBuilder {
    public static final int APPINFO_FIELD_NUMBER = 2;
    public static final int BANKNAME_FIELD_NUMBER = 3;
    public static final int FULLLOG_FIELD_NUMBER = 5;
    private static volatile Parser<BankImportErrorInfo> PARSER = null;
    public static final int SHORTERROR_FIELD_NUMBER = 4;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int USEREMAIL_FIELD_NUMBER = 1;
    private static final BankImportErrorInfo DEFAULT_INSTANCE;
    private int type_;
    private String userEmail_ = "";
    private String appInfo_ = "";
    private String bankName_ = "";
    private String shortError_ = "";
    private String fullLog_ = "";

    private BankImportErrorInfo() {
    }

    // Static bridges that let the builder reach the private setters.
    static void applyUserEmail(BankImportErrorInfo bankImportErrorInfo, String str) {
        bankImportErrorInfo.setUserEmail(str);
    }

    static void applyAppInfo(BankImportErrorInfo bankImportErrorInfo, String str) {
        bankImportErrorInfo.setAppInfo(str);
    }

    static void applyBankName(BankImportErrorInfo bankImportErrorInfo, String str) {
        bankImportErrorInfo.setBankName(str);
    }

    static void applyShortError(BankImportErrorInfo bankImportErrorInfo, String str) {
        bankImportErrorInfo.setShortError(str);
    }

    static void applyFullLog(BankImportErrorInfo bankImportErrorInfo, String str) {
        bankImportErrorInfo.setFullLog(str);
    }

    static void applyType(BankImportErrorInfo bankImportErrorInfo, BankImportType bankImportType) {
        bankImportErrorInfo.setType(bankImportType);
    }

    private void clearAppInfo() {
        this.appInfo_ = getDefaultInstance().getAppInfo();
    }

    private void clearBankName() {
        this.bankName_ = getDefaultInstance().getBankName();
    }

    private void clearFullLog() {
        this.fullLog_ = getDefaultInstance().getFullLog();
    }

    private void clearShortError() {
        this.shortError_ = getDefaultInstance().getShortError();
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearUserEmail() {
        this.userEmail_ = getDefaultInstance().getUserEmail();
    }

    static BankImportErrorInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static BankImportErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BankImportErrorInfoBuilder newBuilder() {
        return (BankImportErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BankImportErrorInfoBuilder newBuilder(BankImportErrorInfo bankImportErrorInfo) {
        return (BankImportErrorInfoBuilder) DEFAULT_INSTANCE.createBuilder(bankImportErrorInfo);
    }

    public static BankImportErrorInfo parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankImportErrorInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankImportErrorInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BankImportErrorInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BankImportErrorInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BankImportErrorInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BankImportErrorInfo parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BankImportErrorInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BankImportErrorInfo parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankImportErrorInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankImportErrorInfo parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BankImportErrorInfo parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    private void setAppInfo(String str) {
        Objects.requireNonNull(str);
        this.appInfo_ = str;
    }

    private void setAppInfoBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.appInfo_ = byteString.toStringUtf8();
    }

    private void setBankName(String str) {
        Objects.requireNonNull(str);
        this.bankName_ = str;
    }

    private void setBankNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bankName_ = byteString.toStringUtf8();
    }

    private void setFullLog(String str) {
        Objects.requireNonNull(str);
        this.fullLog_ = str;
    }

    private void setFullLogBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.fullLog_ = byteString.toStringUtf8();
    }

    private void setShortError(String str) {
        Objects.requireNonNull(str);
        this.shortError_ = str;
    }

    private void setShortErrorBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.shortError_ = byteString.toStringUtf8();
    }

    private void setType(BankImportType bankImportType) {
        this.type_ = bankImportType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    private void setUserEmail(String str) {
        Objects.requireNonNull(str);
        this.userEmail_ = str;
    }

    private void setUserEmailBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userEmail_ = byteString.toStringUtf8();
    }

    public static Parser<BankImportErrorInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BankImportErrorInfo();
            case NEW_BUILDER:
                return new BankImportErrorInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006\f", new Object[]{"userEmail_", "appInfo_", "bankName_", "shortError_", "fullLog_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BankImportErrorInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BankImportErrorInfo.class) {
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

    public String getAppInfo() {
        return this.appInfo_;
    }

    public ByteString getAppInfoBytes() {
        return ByteString.copyFromUtf8(this.appInfo_);
    }

    public String getBankName() {
        return this.bankName_;
    }

    public ByteString getBankNameBytes() {
        return ByteString.copyFromUtf8(this.bankName_);
    }

    public String getFullLog() {
        return this.fullLog_;
    }

    public ByteString getFullLogBytes() {
        return ByteString.copyFromUtf8(this.fullLog_);
    }

    public String getShortError() {
        return this.shortError_;
    }

    public ByteString getShortErrorBytes() {
        return ByteString.copyFromUtf8(this.shortError_);
    }

    public BankImportType getType() {
        BankImportType forNumber = BankImportType.forNumber(this.type_);
        return forNumber == null ? BankImportType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public String getUserEmail() {
        return this.userEmail_;
    }

    public ByteString getUserEmailBytes() {
        return ByteString.copyFromUtf8(this.userEmail_);
    }

    public static final class BankImportErrorInfoBuilder extends GeneratedMessageLite.Builder<BankImportErrorInfo, BankImportErrorInfoBuilder> implements MessageLiteOrBuilder {
        private BankImportErrorInfoBuilder() {
            super(BankImportErrorInfo.getDefaultInstanceForBuilder());
        }

        public BankImportErrorInfoBuilder setAppInfo(String str) {
            copyOnWrite();
            BankImportErrorInfo.applyAppInfo(this.instance, str);
            return this;
        }

        public BankImportErrorInfoBuilder setBankName(String str) {
            copyOnWrite();
            BankImportErrorInfo.applyBankName(this.instance, str);
            return this;
        }

        public BankImportErrorInfoBuilder setFullLog(String str) {
            copyOnWrite();
            BankImportErrorInfo.applyFullLog(this.instance, str);
            return this;
        }

        public BankImportErrorInfoBuilder setShortError(String str) {
            copyOnWrite();
            BankImportErrorInfo.applyShortError(this.instance, str);
            return this;
        }

        public BankImportErrorInfoBuilder setType(BankImportType bankImportType) {
            copyOnWrite();
            BankImportErrorInfo.applyType(this.instance, bankImportType);
            return this;
        }

        public BankImportErrorInfoBuilder setUserEmail(String str) {
            copyOnWrite();
            BankImportErrorInfo.applyUserEmail(this.instance, str);
            return this;
        }
    }

    static {
        BankImportErrorInfo bankImportErrorInfo = new BankImportErrorInfo();
        DEFAULT_INSTANCE = bankImportErrorInfo;
        GeneratedMessageLite.registerDefaultInstance(BankImportErrorInfo.class, bankImportErrorInfo);
    }
}
