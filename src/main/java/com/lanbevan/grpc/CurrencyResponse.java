package com.lanbevan.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class CurrencyResponse extends
        GeneratedMessageLite<CurrencyResponse, CurrencyResponse.Builder> implements
        MessageLiteOrBuilder {
    private CurrencyResponse() {
        currencies_ = emptyProtobufList();
    }

    public static final int LASTUPDATEAT_FIELD_NUMBER = 1;
    private long lastUpdateAt_;

    /**
     * <code>int64 lastUpdateAt = 1;</code>
     *
     * @return The lastUpdateAt.
     */

    public long getLastUpdateAt() {
        return lastUpdateAt_;
    }

    /**
     * <code>int64 lastUpdateAt = 1;</code>
     *
     * @param value The lastUpdateAt to set.
     */
    private void setLastUpdateAt(long value) {

        lastUpdateAt_ = value;
    }

    /**
     * <code>int64 lastUpdateAt = 1;</code>
     */
    private void clearLastUpdateAt() {

        lastUpdateAt_ = 0L;
    }

    public static final int CURRENCIES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<CurrencyMessage> currencies_;

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    public List<CurrencyMessage> getCurrenciesList() {
        return currencies_;
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    public List<? extends CurrencyMessageOrBuilder>
    getCurrenciesOrBuilderList() {
        return currencies_;
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    public int getCurrenciesCount() {
        return currencies_.size();
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    public CurrencyMessage getCurrencies(int index) {
        return currencies_.get(index);
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    public CurrencyMessageOrBuilder getCurrenciesOrBuilder(
            int index) {
        return currencies_.get(index);
    }

    private void ensureCurrenciesIsMutable() {
        Internal.ProtobufList<CurrencyMessage> tmp = currencies_;
        if (!tmp.isModifiable()) {
            currencies_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    private void setCurrencies(
            int index, CurrencyMessage value) {
        value.getClass();
        ensureCurrenciesIsMutable();
        currencies_.set(index, value);
    }


    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    private void addCurrencies(CurrencyMessage value) {
        value.getClass();
        ensureCurrenciesIsMutable();
        currencies_.add(value);
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    private void addCurrencies(
            int index, CurrencyMessage value) {
        value.getClass();
        ensureCurrenciesIsMutable();
        currencies_.add(index, value);
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    private void addAllCurrencies(
            Iterable<? extends CurrencyMessage> values) {
        ensureCurrenciesIsMutable();
        AbstractMessageLite.addAll(
                values, currencies_);
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    private void clearCurrencies() {
        currencies_ = emptyProtobufList();
    }

    /**
     * <code>repeated CurrencyMessage currencies = 2;</code>
     */
    private void removeCurrencies(int index) {
        ensureCurrenciesIsMutable();
        currencies_.remove(index);
    }

    public static CurrencyResponse parseFrom(
            java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CurrencyResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyResponse parseFrom(
            com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CurrencyResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyResponse parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CurrencyResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyResponse parseFrom(
            java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CurrencyResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyResponse parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrencyResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyResponse parseFrom(
            com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CurrencyResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CurrencyResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CurrencyResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CurrencyResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CurrencyResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "lastUpdateAt_",
                        "currencies_",
                        CurrencyMessage.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0002" +
                                "\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CurrencyResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CurrencyResponse>(
                                            DEFAULT_INSTANCE);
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

    private static final CurrencyResponse DEFAULT_INSTANCE;

    static {
        CurrencyResponse defaultInstance = new CurrencyResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CurrencyResponse.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<CurrencyResponse> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CurrencyResponse, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.CurrencyResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
