package com.lanbevan.grpc;

/**
 * <pre>
 * Represents Card information
 * </pre>
 *
 * Protobuf type {@code CardInfoMessage}
 */
public final class CardInfoMessage extends
        com.google.protobuf.GeneratedMessageLite<
                com.lanbevan.grpc.CardInfoMessage, com.lanbevan.grpc.CardInfoMessage.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    private CardInfoMessage() {
        id_ = "";
        maskedPan_ = "";
        maskedUserName_ = "";
        paymentSystem_ = "";
        expirationDate_ = "";
    }

    /**
     * Protobuf type {@code CardInfoMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.lanbevan.grpc.CardInfoMessage, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        // Construct using com.lanbevan.grpc.CardInfoMessage.newBuilder()
        private Builder() {
            super(CardInfoMessage.builderDefaultInstance());
        }
    }



    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.lanbevan.grpc.CardInfoMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "id_",
                        "maskedPan_",
                        "maskedUserName_",
                        "paymentSystem_",
                        "expirationDate_",
                        "status_",
                };
                java.lang.String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.lanbevan.grpc.CardInfoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (com.lanbevan.grpc.CardInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.lanbevan.grpc.CardInfoMessage>(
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


    private static final com.lanbevan.grpc.CardInfoMessage DEFAULT_INSTANCE;
    static {
        CardInfoMessage defaultInstance = new CardInfoMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                CardInfoMessage.class, defaultInstance);
    }

    // Default instance handed to the builder
    static com.lanbevan.grpc.CardInfoMessage builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.lanbevan.grpc.CardInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.lanbevan.grpc.CardInfoMessage> PARSER;

    public static com.google.protobuf.Parser<com.lanbevan.grpc.CardInfoMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    /**
     * <pre>
     *Card Id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    public java.lang.String getId() {
        return id_;
    }
    /**
     * <pre>
     *Card Id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     *Card Id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <pre>
     *Card Id
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     *Card Id
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();

    }

    public static final int MASKEDPAN_FIELD_NUMBER = 2;
    private java.lang.String maskedPan_;
    /**
     * <pre>
     *Masked Pan
     * </pre>
     *
     * <code>string maskedPan = 2;</code>
     * @return The maskedPan.
     */
    public java.lang.String getMaskedPan() {
        return maskedPan_;
    }
    /**
     * <pre>
     *Masked Pan
     * </pre>
     *
     * <code>string maskedPan = 2;</code>
     * @return The bytes for maskedPan.
     */
    public com.google.protobuf.ByteString
    getMaskedPanBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maskedPan_);
    }
    /**
     * <pre>
     *Masked Pan
     * </pre>
     *
     * <code>string maskedPan = 2;</code>
     * @param value The maskedPan to set.
     */
    private void setMaskedPan(
            java.lang.String value) {
        value.getClass();

        maskedPan_ = value;
    }
    /**
     * <pre>
     *Masked Pan
     * </pre>
     *
     * <code>string maskedPan = 2;</code>
     */
    private void clearMaskedPan() {
        maskedPan_ = getDefaultInstance().getMaskedPan();
    }
    /**
     * <pre>
     *Masked Pan
     * </pre>
     *
     * <code>string maskedPan = 2;</code>
     * @param value The bytes for maskedPan to set.
     */
    private void setMaskedPanBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        maskedPan_ = value.toStringUtf8();

    }

    public static final int MASKEDUSERNAME_FIELD_NUMBER = 3;
    private java.lang.String maskedUserName_;
    /**
     * <pre>
     *Masked User name
     * </pre>
     *
     * <code>string maskedUserName = 3;</code>
     * @return The maskedUserName.
     */
    public java.lang.String getMaskedUserName() {
        return maskedUserName_;
    }
    /**
     * <pre>
     *Masked User name
     * </pre>
     *
     * <code>string maskedUserName = 3;</code>
     * @return The bytes for maskedUserName.
     */
    public com.google.protobuf.ByteString
    getMaskedUserNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(maskedUserName_);
    }
    /**
     * <pre>
     *Masked User name
     * </pre>
     *
     * <code>string maskedUserName = 3;</code>
     * @param value The maskedUserName to set.
     */
    private void setMaskedUserName(
            java.lang.String value) {
        value.getClass();

        maskedUserName_ = value;
    }
    /**
     * <pre>
     *Masked User name
     * </pre>
     *
     * <code>string maskedUserName = 3;</code>
     */
    private void clearMaskedUserName() {
        maskedUserName_ = getDefaultInstance().getMaskedUserName();
    }
    /**
     * <pre>
     *Masked User name
     * </pre>
     *
     * <code>string maskedUserName = 3;</code>
     * @param value The bytes for maskedUserName to set.
     */
    private void setMaskedUserNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        maskedUserName_ = value.toStringUtf8();

    }

    public static final int PAYMENTSYSTEM_FIELD_NUMBER = 4;
    private java.lang.String paymentSystem_;
    /**
     * <pre>
     *Payment System
     * </pre>
     *
     * <code>string paymentSystem = 4;</code>
     * @return The paymentSystem.
     */
    public java.lang.String getPaymentSystem() {
        return paymentSystem_;
    }
    /**
     * <pre>
     *Payment System
     * </pre>
     *
     * <code>string paymentSystem = 4;</code>
     * @return The bytes for paymentSystem.
     */
    public com.google.protobuf.ByteString
    getPaymentSystemBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(paymentSystem_);
    }
    /**
     * <pre>
     *Payment System
     * </pre>
     *
     * <code>string paymentSystem = 4;</code>
     * @param value The paymentSystem to set.
     */
    private void setPaymentSystem(
            java.lang.String value) {
        value.getClass();

        paymentSystem_ = value;
    }
    /**
     * <pre>
     *Payment System
     * </pre>
     *
     * <code>string paymentSystem = 4;</code>
     */
    private void clearPaymentSystem() {
        paymentSystem_ = getDefaultInstance().getPaymentSystem();
    }
    /**
     * <pre>
     *Payment System
     * </pre>
     *
     * <code>string paymentSystem = 4;</code>
     * @param value The bytes for paymentSystem to set.
     */
    private void setPaymentSystemBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        paymentSystem_ = value.toStringUtf8();

    }

    public static final int EXPIRATIONDATE_FIELD_NUMBER = 5;
    private java.lang.String expirationDate_;
    /**
     * <pre>
     *Expiration date
     * </pre>
     *
     * <code>string expirationDate = 5;</code>
     * @return The expirationDate.
     */
    public java.lang.String getExpirationDate() {
        return expirationDate_;
    }
    /**
     * <pre>
     *Expiration date
     * </pre>
     *
     * <code>string expirationDate = 5;</code>
     * @return The bytes for expirationDate.
     */
    public com.google.protobuf.ByteString
    getExpirationDateBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(expirationDate_);
    }
    /**
     * <pre>
     *Expiration date
     * </pre>
     *
     * <code>string expirationDate = 5;</code>
     * @param value The expirationDate to set.
     */
    private void setExpirationDate(
            java.lang.String value) {
        value.getClass();

        expirationDate_ = value;
    }
    /**
     * <pre>
     *Expiration date
     * </pre>
     *
     * <code>string expirationDate = 5;</code>
     */
    private void clearExpirationDate() {
        expirationDate_ = getDefaultInstance().getExpirationDate();
    }
    /**
     * <pre>
     *Expiration date
     * </pre>
     *
     * <code>string expirationDate = 5;</code>
     * @param value The bytes for expirationDate to set.
     */
    private void setExpirationDateBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        expirationDate_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 6;
    private int status_;
    /**
     * <pre>
     *Card Status
     * </pre>
     *
     * <code>.CardStatusEnum status = 6;</code>
     * @return The enum numeric value on the wire for status.
     */
    public int getStatusValue() {
        return status_;
    }
    /**
     * <pre>
     *Card Status
     * </pre>
     *
     * <code>.CardStatusEnum status = 6;</code>
     * @return The status.
     */
    public com.lanbevan.grpc.CardStatusEnum getStatus() {
        com.lanbevan.grpc.CardStatusEnum result = com.lanbevan.grpc.CardStatusEnum.forNumber(status_);
        return result == null ? com.lanbevan.grpc.CardStatusEnum.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     *Card Status
     * </pre>
     *
     * <code>.CardStatusEnum status = 6;</code>
     * @param value The enum numeric value on the wire for status to set.
     */
    private void setStatusValue(int value) {
        status_ = value;
    }
    /**
     * <pre>
     *Card Status
     * </pre>
     *
     * <code>.CardStatusEnum status = 6;</code>
     * @param value The status to set.
     */
    private void setStatus(com.lanbevan.grpc.CardStatusEnum value) {
        status_ = value.getNumber();
    }
    /**
     * <pre>
     *Card Status
     * </pre>
     *
     * <code>.CardStatusEnum status = 6;</code>
     */
    private void clearStatus() {
        status_ = 0;
    }

    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.lanbevan.grpc.CardInfoMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanbevan.grpc.CardInfoMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

}
