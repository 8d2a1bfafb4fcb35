package com.lanbevan.grpc;

import com.google.protobuf.GeneratedMessageLite;

public final class CurrencyMessage extends
        com.google.protobuf.GeneratedMessageLite<CurrencyMessage, CurrencyMessage.Builder> implements
        CurrencyMessageOrBuilder {
    private CurrencyMessage() {
        base_ = "";
        pair_ = "";
    }

    public static final int BASE_FIELD_NUMBER = 1;
    private String base_;
    /**
     * <code>string base = 1;</code>
     *
     * @return The base.
     */
    public String getBase() {
        return base_;
    }

    /**
     * <code>string base = 1;</code>
     *
     * @return The bytes for base.
     */
    public com.google.protobuf.ByteString
    getBaseBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(base_);
    }

    /**
     * <code>string base = 1;</code>
     *
     * @param value The base to set.
     */
    private void setBase(
            String value) {
        value.getClass();

        base_ = value;
    }

    /**
     * <code>string base = 1;</code>
     */
    private void clearBase() {
        base_ = getDefaultInstance().getBase();
    }

    /**
     * <code>string base = 1;</code>
     *
     * @param value The bytes for base to set.
     */
    private void setBaseBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        base_ = value.toStringUtf8();

    }

    public static final int PAIR_FIELD_NUMBER = 2;
    private String pair_;
    /**
     * <code>string pair = 2;</code>
     *
     * @return The pair.
     */
    public String getPair() {
        return pair_;
    }

    /**
     * <code>string pair = 2;</code>
     *
     * @return The bytes for pair.
     */
    public com.google.protobuf.ByteString
    getPairBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(pair_);
    }

    /**
     * <code>string pair = 2;</code>
     *
     * @param value The pair to set.
     */
    private void setPair(
            String value) {
        value.getClass();

        pair_ = value;
    }

    /**
     * <code>string pair = 2;</code>
     */
    private void clearPair() {
        pair_ = getDefaultInstance().getPair();
    }

    /**
     * <code>string pair = 2;</code>
     *
     * @param value The bytes for pair to set.
     */
    private void setPairBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        pair_ = value.toStringUtf8();

    }

    public static final int CURRENCYRATE_FIELD_NUMBER = 3;
    private double currencyRate_;
    /**
     * <code>double currencyRate = 3;</code>
     *
     * @return The currencyRate.
     */
    public double getCurrencyRate() {
        return currencyRate_;
    }

    /**
     * <code>double currencyRate = 3;</code>
     *
     * @param value The currencyRate to set.
     */
    private void setCurrencyRate(double value) {

        currencyRate_ = value;
    }

    /**
     * <code>double currencyRate = 3;</code>
     */
    private void clearCurrencyRate() {

        currencyRate_ = 0D;
    }

    public static CurrencyMessage parseFrom(
            java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CurrencyMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyMessage parseFrom(
            com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CurrencyMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyMessage parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CurrencyMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CurrencyMessage parseFrom(
            java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CurrencyMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CurrencyMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CurrencyMessage parseFrom(
            com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CurrencyMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.lanbevan.grpc.CurrencyMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CurrencyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<CurrencyMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CurrencyMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "base_",
                        "pair_",
                        "currencyRate_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CurrencyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (CurrencyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CurrencyMessage>(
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

    private static final CurrencyMessage DEFAULT_INSTANCE;

    static {
        CurrencyMessage defaultInstance = new CurrencyMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CurrencyMessage.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<CurrencyMessage> PARSER;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    CurrencyMessage, Builder> implements
            CurrencyMessageOrBuilder {
        // Construct using com.lanbevan.grpc.CurrencyMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
