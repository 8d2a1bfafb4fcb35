package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class PromoCodeTariffsResponse extends
        GeneratedMessageLite<PromoCodeTariffsResponse, PromoCodeTariffsResponse.PromoCodeTariffsResponseBuilder> implements
        MessageLiteOrBuilder {
    public static final int STATUSCODE_FIELD_NUMBER = 1;
    public static final int PROMOCODETARIFFS_FIELD_NUMBER = 2;
    private static final PromoCodeTariffsResponse DEFAULT_INSTANCE;
    private static volatile Parser<PromoCodeTariffsResponse> PARSER;
    private int statusCode_;
    private Internal.ProtobufList<Tariff> promoCodeTariffs_ = GeneratedMessageLite.emptyProtobufList();

    private PromoCodeTariffsResponse() {
    }

    private void addAllPromoCodeTariffs(Iterable<? extends Tariff> values) {
        this.ensurePromoCodeTariffsIsMutable();
        AbstractMessageLite.addAll(values, this.promoCodeTariffs_);
    }

    private void addPromoCodeTariffs(Tariff value) {
        value.getClass();
        this.ensurePromoCodeTariffsIsMutable();
        this.promoCodeTariffs_.add(value);
    }

    private void ensurePromoCodeTariffsIsMutable() {
        Internal.ProtobufList<Tariff> tmp = this.promoCodeTariffs_;
        if (!tmp.isModifiable()) {
            this.promoCodeTariffs_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static PromoCodeTariffsResponse.PromoCodeTariffsResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PromoCodeTariffsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCodeTariffsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void removePromoCodeTariffs(int index) {
        this.ensurePromoCodeTariffsIsMutable();
        this.promoCodeTariffs_.remove(index);
    }

    private void setPromoCodeTariffs(int index, Tariff value) {
        value.getClass();
        this.ensurePromoCodeTariffsIsMutable();
        this.promoCodeTariffs_.set(index, value);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke arg0, Object arg1, Object arg2) {
        switch (arg0) {
            case BUILD_MESSAGE_INFO: {
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\f\u0002\u001b";
                Object[] types = new Object[]{"statusCode_", "promoCodeTariffs_", Tariff.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, types);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PromoCodeTariffsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            case NEW_MUTABLE_INSTANCE: {
                return new PromoCodeTariffsResponse();
            }
            case NEW_BUILDER: {
                return new PromoCodeTariffsResponseBuilder();
            }
        }
        throw new UnsupportedOperationException();
    }

    public PromoCodeStatus getStatusCode() {
        PromoCodeStatus result = PromoCodeStatus.forNumber(this.statusCode_);
        return result == null ? PromoCodeStatus.UNRECOGNIZED : result;
    }

    public static PromoCodeTariffsResponse.PromoCodeTariffsResponseBuilder newBuilder(PromoCodeTariffsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PromoCodeTariffsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PromoCodeTariffsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCodeTariffsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addPromoCodeTariffs(int index, Tariff value) {
        value.getClass();
        this.ensurePromoCodeTariffsIsMutable();
        this.promoCodeTariffs_.add(index, value);
    }

    public static PromoCodeTariffsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCodeTariffsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PromoCodeTariffsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PromoCodeTariffsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCodeTariffsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PromoCodeTariffsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PromoCodeTariffsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static PromoCodeTariffsResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void clearPromoCodeTariffs() {
        this.promoCodeTariffs_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStatusCode() {
        this.statusCode_ = 0;
    }

    public static PromoCodeTariffsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PromoCodeTariffsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStatusCode(PromoCodeStatus value) {
        this.statusCode_ = value.getNumber();
    }

    private void setStatusCodeValue(int value) {
        this.statusCode_ = value;
    }

    public Tariff getPromoCodeTariffs(int index) {
        return this.promoCodeTariffs_.get(index);
    }

    public int getPromoCodeTariffsCount() {
        return this.promoCodeTariffs_.size();
    }

    public List<Tariff> getPromoCodeTariffsList() {
        return this.promoCodeTariffs_;
    }

    public TariffOrBuilder getPromoCodeTariffsOrBuilder(int index) {
        return this.promoCodeTariffs_.get(index);
    }

    public List<? extends TariffOrBuilder> getPromoCodeTariffsOrBuilderList() {
        return this.promoCodeTariffs_;
    }

    public int getStatusCodeValue() {
        return this.statusCode_;
    }

    static {
        DEFAULT_INSTANCE = new PromoCodeTariffsResponse();
        GeneratedMessageLite.registerDefaultInstance(PromoCodeTariffsResponse.class, DEFAULT_INSTANCE);
    }


    public static final class PromoCodeTariffsResponseBuilder extends
            GeneratedMessageLite.Builder<PromoCodeTariffsResponse, PromoCodeTariffsResponse.PromoCodeTariffsResponseBuilder> implements
            MessageLiteOrBuilder {
        private PromoCodeTariffsResponseBuilder() {
            super(PromoCodeTariffsResponse.defaultInstanceForBuilder());
        }
    }
}
