package com.lanbevan.sync;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BankCardAccountMessage extends GeneratedMessageLite<BankCardAccountMessage, BankCardAccountMessage.Builder> implements BankCardAccountMessageOrBuilder {
    public static final int ACCOUNTID_FIELD_NUMBER = 2;
    public static final int BANKCARDID_FIELD_NUMBER = 1;
    public static final int ISDELETED_FIELD_NUMBER = 3;
    private static final BankCardAccountMessage DEFAULT_INSTANCE;
    private static volatile Parser<BankCardAccountMessage> PARSER;
    private String accountId_ = "";
    private String bankCardId_ = "";
    private boolean isDeleted_;

    static {
        BankCardAccountMessage bankCardAccountMessage = new BankCardAccountMessage();
        DEFAULT_INSTANCE = bankCardAccountMessage;
        GeneratedMessageLite.registerDefaultInstance(BankCardAccountMessage.class, bankCardAccountMessage);
    }

    private BankCardAccountMessage() {
    }

    // Default instance handed to the Builder's constructor.
    static BankCardAccountMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearAccountId() {
        this.accountId_ = getDefaultInstance().getAccountId();
    }

    private void clearBankCardId() {
        this.bankCardId_ = getDefaultInstance().getBankCardId();
    }

    private void clearIsDeleted() {
        this.isDeleted_ = false;
    }

    public static BankCardAccountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankCardAccountMessage bankCardAccountMessage) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(bankCardAccountMessage);
    }

    public static BankCardAccountMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankCardAccountMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankCardAccountMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BankCardAccountMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BankCardAccountMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BankCardAccountMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BankCardAccountMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BankCardAccountMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BankCardAccountMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankCardAccountMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankCardAccountMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankCardAccountMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<BankCardAccountMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccountId(String accountId) {
        accountId.getClass();
        this.accountId_ = accountId;
    }

    private void setAccountIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.accountId_ = byteString.toStringUtf8();
    }

    private void setBankCardId(String bankCardId) {
        bankCardId.getClass();
        this.bankCardId_ = bankCardId;
    }

    private void setBankCardIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.bankCardId_ = byteString.toStringUtf8();
    }

    private void setIsDeleted(boolean isDeleted) {
        this.isDeleted_ = isDeleted;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BankCardAccountMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0007", new Object[]{"bankCardId_", "accountId_", "isDeleted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BankCardAccountMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BankCardAccountMessage.class) {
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

    public String getAccountId() {
        return this.accountId_;
    }

    public ByteString getAccountIdBytes() {
        return ByteString.copyFromUtf8(this.accountId_);
    }

    public String getBankCardId() {
        return this.bankCardId_;
    }

    public ByteString getBankCardIdBytes() {
        return ByteString.copyFromUtf8(this.bankCardId_);
    }

    public boolean getIsDeleted() {
        return this.isDeleted_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BankCardAccountMessage, Builder> implements BankCardAccountMessageOrBuilder {
        private Builder() {
            super(BankCardAccountMessage.defaultInstance());
        }
    }
}
