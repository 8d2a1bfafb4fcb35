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

public final class ApplePurchaseMessage extends GeneratedMessageLite<ApplePurchaseMessage, ApplePurchaseMessage.ApplePurchaseMessageBuilder> implements MessageLiteOrBuilder
{
    public static final int ADJUSTID_FIELD_NUMBER = 2;
    private static final ApplePurchaseMessage DEFAULT_INSTANCE = new ApplePurchaseMessage();
    public static final int CURRENCY_FIELD_NUMBER = 6;
    public static final int IDFA_FIELD_NUMBER = 3;
    public static final int IDFV_FIELD_NUMBER = 4;
    public static final int INTRODUCTORYPRICE_FIELD_NUMBER = 8;
    private static volatile Parser<ApplePurchaseMessage> PARSER = null;
    public static final int PRICE_FIELD_NUMBER = 5;
    public static final int RECEIPTDATA_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 7;
    private String adjustId_;
    private String currency_;
    private String idfa_;
    private String idfv_;
    private double introductoryPrice_;
    private double price_;
    private String receiptData_;
    private String source_;

    public static final class ApplePurchaseMessageBuilder extends Builder<ApplePurchaseMessage, ApplePurchaseMessageBuilder> implements MessageLiteOrBuilder
    {
        private ApplePurchaseMessageBuilder()
        {
            super(ApplePurchaseMessage.defaultInstanceForBuilder());
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1)
    {
        switch (methodToInvoke)
        {
            case NEW_MUTABLE_INSTANCE:
                return new ApplePurchaseMessage();
            case NEW_BUILDER:
                return new ApplePurchaseMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\0\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\0\u0006\u0208\u0007\u0208\b\0", new Object[]{"receiptData_", "adjustId_", "idfa_", "idfv_", "price_", "currency_", "source_", "introductoryPrice_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ApplePurchaseMessage> tmp = PARSER;
                if (tmp == null) {
                    synchronized (ApplePurchaseMessage.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static
    {
        GeneratedMessageLite.registerDefaultInstance(ApplePurchaseMessage.class, DEFAULT_INSTANCE);
    }

    private ApplePurchaseMessage()
    {
        this.receiptData_ = "";
        this.adjustId_ = "";
        this.idfa_ = "";
        this.idfv_ = "";
        this.currency_ = "";
        this.source_ = "";
    }

    public static ApplePurchaseMessageBuilder newBuilder()
    {
        return (ApplePurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ApplePurchaseMessageBuilder newBuilder(ApplePurchaseMessage prototype)
    {
        return (ApplePurchaseMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ApplePurchaseMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplePurchaseMessage parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplePurchaseMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplePurchaseMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApplePurchaseMessage parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ApplePurchaseMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplePurchaseMessage parseFrom(CodedInputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplePurchaseMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplePurchaseMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ApplePurchaseMessage parseFrom(InputStream input) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ApplePurchaseMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ApplePurchaseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    static ApplePurchaseMessage defaultInstanceForBuilder()
    {
        return DEFAULT_INSTANCE;
    }

    private void clearAdjustId()
    {
        this.adjustId_ = getDefaultInstance().getAdjustId();
    }

    private void clearCurrency()
    {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void clearIdfa()
    {
        this.idfa_ = getDefaultInstance().getIdfa();
    }

    private void clearIdfv()
    {
        this.idfv_ = getDefaultInstance().getIdfv();
    }

    private void clearIntroductoryPrice()
    {
        this.introductoryPrice_ = 0.0d;
    }

    private void clearPrice()
    {
        this.price_ = 0.0d;
    }

    private void clearReceiptData()
    {
        this.receiptData_ = getDefaultInstance().getReceiptData();
    }

    private void clearSource()
    {
        this.source_ = getDefaultInstance().getSource();
    }

    public static ApplePurchaseMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ApplePurchaseMessage> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAdjustId(String value)
    {
        value.getClass();
        this.adjustId_ = value;
    }

    private void setAdjustIdBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.adjustId_ = value.toStringUtf8();
    }

    private void setCurrency(String value)
    {
        value.getClass();
        this.currency_ = value;
    }

    private void setCurrencyBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    private void setIdfa(String value)
    {
        value.getClass();
        this.idfa_ = value;
    }

    private void setIdfaBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.idfa_ = value.toStringUtf8();
    }

    private void setIdfv(String value)
    {
        value.getClass();
        this.idfv_ = value;
    }

    private void setIdfvBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.idfv_ = value.toStringUtf8();
    }

    private void setIntroductoryPrice(double value)
    {
        this.introductoryPrice_ = value;
    }

    private void setPrice(double value)
    {
        this.price_ = value;
    }

    private void setReceiptData(String value)
    {
        value.getClass();
        this.receiptData_ = value;
    }

    private void setReceiptDataBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.receiptData_ = value.toStringUtf8();
    }

    private void setSource(String value)
    {
        value.getClass();
        this.source_ = value;
    }

    private void setSourceBytes(ByteString value)
    {
        checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    public String getAdjustId()
    {
        return this.adjustId_;
    }

    public ByteString getAdjustIdBytes()
    {
        return ByteString.copyFromUtf8(this.adjustId_);
    }

    public String getCurrency()
    {
        return this.currency_;
    }

    public ByteString getCurrencyBytes()
    {
        return ByteString.copyFromUtf8(this.currency_);
    }

    public String getIdfa()
    {
        return this.idfa_;
    }

    public ByteString getIdfaBytes()
    {
        return ByteString.copyFromUtf8(this.idfa_);
    }

    public String getIdfv()
    {
        return this.idfv_;
    }

    public ByteString getIdfvBytes()
    {
        return ByteString.copyFromUtf8(this.idfv_);
    }

    public double getIntroductoryPrice()
    {
        return this.introductoryPrice_;
    }

    public double getPrice()
    {
        return this.price_;
    }

    public String getReceiptData()
    {
        return this.receiptData_;
    }

    public ByteString getReceiptDataBytes()
    {
        return ByteString.copyFromUtf8(this.receiptData_);
    }

    public String getSource()
    {
        return this.source_;
    }

    public ByteString getSourceBytes()
    {
        return ByteString.copyFromUtf8(this.source_);
    }
}
