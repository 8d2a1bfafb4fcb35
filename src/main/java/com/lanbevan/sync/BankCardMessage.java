package com.lanbevan.sync;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BankCardMessage extends GeneratedMessageLite<BankCardMessage, BankCardMessage.Builder> implements BankCardMessageOrBuilder {
    public static final int CARDCREDITLIMIT_FIELD_NUMBER = 9;
    public static final int CARDDEBITLIMIT_FIELD_NUMBER = 8;
    public static final int CARDNUMBER_FIELD_NUMBER = 2;
    public static final int CREATEDAT_FIELD_NUMBER = 3;
    public static final int CVC_FIELD_NUMBER = 7;
    private static final BankCardMessage DEFAULT_INSTANCE;
    public static final int EXPIRATIONMONTH_FIELD_NUMBER = 4;
    public static final int EXPIRATIONYEAR_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISDELETED_FIELD_NUMBER = 6;
    private static volatile Parser<BankCardMessage> PARSER = null;
    public static final int STATE_FIELD_NUMBER = 10;
    private double cardCreditLimit_;
    private double cardDebitLimit_;
    private String cardNumber_ = "";
    private long createdAt_;
    private String cvc_ = "";
    private int expirationMonth_;
    private int expirationYear_;
    private String id_ = "";
    private boolean isDeleted_;
    private int state_;

    static {
        BankCardMessage bankCardMessage = new BankCardMessage();
        DEFAULT_INSTANCE = bankCardMessage;
        GeneratedMessageLite.registerDefaultInstance(BankCardMessage.class, bankCardMessage);
    }

    private BankCardMessage() {
    }

    public static BankCardMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BankCardMessage bankCardMessage) {
        return DEFAULT_INSTANCE.createBuilder(bankCardMessage);
    }

    public static BankCardMessage parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankCardMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankCardMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BankCardMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static BankCardMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BankCardMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static BankCardMessage parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BankCardMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static BankCardMessage parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BankCardMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static BankCardMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BankCardMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<BankCardMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCardNumber(String cardNumber) {
        cardNumber.getClass();
        this.cardNumber_ = cardNumber;
    }

    private void setCardNumberBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.cardNumber_ = byteString.toStringUtf8();
    }

    private void setCreatedAt(long createdAt) {
        this.createdAt_ = createdAt;
    }

    private void setCvc(String cvc) {
        cvc.getClass();
        this.cvc_ = cvc;
    }

    private void setCvcBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.cvc_ = byteString.toStringUtf8();
    }

    private void setExpirationMonth(int expirationMonth) {
        this.expirationMonth_ = expirationMonth;
    }

    private void setExpirationYear(int expirationYear) {
        this.expirationYear_ = expirationYear;
    }

    private void setId(String id) {
        id.getClass();
        this.id_ = id;
    }

    private void setIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setIsDeleted(boolean isDeleted) {
        this.isDeleted_ = isDeleted;
    }

    // Default instance handed to the Builder's constructor.
    static BankCardMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearCardCreditLimit() {
        this.cardCreditLimit_ = 0.0d;
    }

    private void clearCardDebitLimit() {
        this.cardDebitLimit_ = 0.0d;
    }

    private void clearCardNumber() {
        this.cardNumber_ = getDefaultInstance().getCardNumber();
    }

    private void clearCreatedAt() {
        this.createdAt_ = 0;
    }

    private void clearCvc() {
        this.cvc_ = getDefaultInstance().getCvc();
    }

    private void clearExpirationMonth() {
        this.expirationMonth_ = 0;
    }

    private void clearExpirationYear() {
        this.expirationYear_ = 0;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIsDeleted() {
        this.isDeleted_ = false;
    }

    private void clearState() {
        this.state_ = 0;
    }

    private void setCardCreditLimit(double cardCreditLimit) {
        this.cardCreditLimit_ = cardCreditLimit;
    }

    private void setCardDebitLimit(double cardDebitLimit) {
        this.cardDebitLimit_ = cardDebitLimit;
    }

    private void setState(BankProductState bankProductState) {
        this.state_ = bankProductState.getNumber();
    }

    private void setStateValue(int stateValue) {
        this.state_ = stateValue;
    }

    public double getCardCreditLimit() {
        return this.cardCreditLimit_;
    }

    public double getCardDebitLimit() {
        return this.cardDebitLimit_;
    }

    public String getCardNumber() {
        return this.cardNumber_;
    }

    public ByteString getCardNumberBytes() {
        return ByteString.copyFromUtf8(this.cardNumber_);
    }

    public long getCreatedAt() {
        return this.createdAt_;
    }

    public String getCvc() {
        return this.cvc_;
    }

    public ByteString getCvcBytes() {
        return ByteString.copyFromUtf8(this.cvc_);
    }

    public int getExpirationMonth() {
        return this.expirationMonth_;
    }

    public int getExpirationYear() {
        return this.expirationYear_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public boolean getIsDeleted() {
        return this.isDeleted_;
    }

    public BankProductState getState() {
        BankProductState state = BankProductState.forNumber(this.state_);
        return state == null ? BankProductState.UNRECOGNIZED : state;
    }

    public int getStateValue() {
        return this.state_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BankCardMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003\u0002\u0004\u0004\u0005\u0004\u0006\u0007\u0007Ȉ\b\u0000\t\u0000\n\f", new Object[]{"id_", "cardNumber_", "createdAt_", "expirationMonth_", "expirationYear_", "isDeleted_", "cvc_", "cardDebitLimit_", "cardCreditLimit_", "state_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BankCardMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BankCardMessage.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<BankCardMessage, Builder> implements BankCardMessageOrBuilder {
        private Builder() {
            super(BankCardMessage.defaultInstance());
        }
    }
}
