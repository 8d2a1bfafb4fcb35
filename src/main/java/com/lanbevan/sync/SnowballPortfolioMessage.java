package com.lanbevan.sync;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code SnowballPortfolioMessage}
 */
public final class SnowballPortfolioMessage extends
        GeneratedMessageLite<SnowballPortfolioMessage,
                SnowballPortfolioMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:SnowballPortfolioMessage)
        SnowballPortfolioMessageOrBuilder {
    private SnowballPortfolioMessage() {
        id_ = "";
        name_ = "";
        currency_ = "";
        profileId_ = "";
    }

    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     */
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    public static final int CURRENCY_FIELD_NUMBER = 3;
    private String currency_;
    /**
     * <code>string currency = 3;</code>
     */
    public String getCurrency() {
        return currency_;
    }
    /**
     * <code>string currency = 3;</code>
     */
    public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }
    /**
     * <code>string currency = 3;</code>
     */
    private void setCurrency(
            String value) {
        value.getClass();

        currency_ = value;
    }
    /**
     * <code>string currency = 3;</code>
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();
    }
    /**
     * <code>string currency = 3;</code>
     */
    private void clearCurrency() {
        currency_ = getDefaultInstance().getCurrency();
    }

    public static final int CURRENTCOST_FIELD_NUMBER = 4;
    private double currentCost_;
    /**
     * <code>double currentCost = 4;</code>
     */
    public double getCurrentCost() {
        return currentCost_;
    }
    /**
     * <code>double currentCost = 4;</code>
     */
    private void setCurrentCost(double value) {
        currentCost_ = value;
    }
    /**
     * <code>double currentCost = 4;</code>
     */
    private void clearCurrentCost() {
        currentCost_ = 0.0;
    }

    public static final int BASIS_FIELD_NUMBER = 5;
    private double basis_;
    /**
     * <code>double basis = 5;</code>
     */
    public double getBasis() {
        return basis_;
    }
    /**
     * <code>double basis = 5;</code>
     */
    private void setBasis(double value) {
        basis_ = value;
    }
    /**
     * <code>double basis = 5;</code>
     */
    private void clearBasis() {
        basis_ = 0.0;
    }

    public static final int INCOMETOTAL_FIELD_NUMBER = 6;
    private double incomeTotal_;
    /**
     * <code>double incomeTotal = 6;</code>
     */
    public double getIncomeTotal() {
        return incomeTotal_;
    }
    /**
     * <code>double incomeTotal = 6;</code>
     */
    private void setIncomeTotal(double value) {
        incomeTotal_ = value;
    }
    /**
     * <code>double incomeTotal = 6;</code>
     */
    private void clearIncomeTotal() {
        incomeTotal_ = 0.0;
    }

    public static final int PROFILEID_FIELD_NUMBER = 7;
    private String profileId_;
    /**
     * <code>string profileId = 7;</code>
     */
    public String getProfileId() {
        return profileId_;
    }
    /**
     * <code>string profileId = 7;</code>
     */
    public com.google.protobuf.ByteString
    getProfileIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
    }
    /**
     * <code>string profileId = 7;</code>
     */
    private void setProfileId(
            String value) {
        value.getClass();

        profileId_ = value;
    }
    /**
     * <code>string profileId = 7;</code>
     */
    private void setProfileIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        profileId_ = value.toStringUtf8();
    }
    /**
     * <code>string profileId = 7;</code>
     */
    private void clearProfileId() {
        profileId_ = getDefaultInstance().getProfileId();
    }

    public static SnowballPortfolioMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SnowballPortfolioMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SnowballPortfolioMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SnowballPortfolioMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SnowballPortfolioMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static SnowballPortfolioMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SnowballPortfolioMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SnowballPortfolioMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SnowballPortfolioMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SnowballPortfolioMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SnowballPortfolioMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static SnowballPortfolioMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SnowballPortfolioMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SnowballPortfolioMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SnowballPortfolioMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:SnowballPortfolioMessage)
            SnowballPortfolioMessageOrBuilder {
        // Construct using com.lanbevan.sync.SnowballPortfolioMessage.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SnowballPortfolioMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "id_",
                        "name_",
                        "currency_",
                        "currentCost_",
                        "basis_",
                        "incomeTotal_",
                        "profileId_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208" +
                                "\u0002\u0208\u0003\u0208\u0004\u0000\u0005\u0000\u0006\u0000\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SnowballPortfolioMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (SnowballPortfolioMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SnowballPortfolioMessage>(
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


    // @@protoc_insertion_point(class_scope:SnowballPortfolioMessage)
    private static final SnowballPortfolioMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SnowballPortfolioMessage();
        GeneratedMessageLite.registerDefaultInstance(
                SnowballPortfolioMessage.class, DEFAULT_INSTANCE);
    }

    public static SnowballPortfolioMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SnowballPortfolioMessage> PARSER;

    public static com.google.protobuf.Parser<SnowballPortfolioMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
